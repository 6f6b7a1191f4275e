/*
 * Renders the selected order receipt as an image and lets the driver share it. On each resume the
 * receipt item is read from the app document, and its Base64 signature is decoded into the item's
 * bitmap. setReceiptBitmap then draws the item's text fields and the scaled signature onto a
 * 320x480 background, and the result is shown in the image view. The send button writes what the
 * image view currently shows to a JPEG file and opens a share chooser. When the chooser returns,
 * the screen closes. bindViews must run in onCreate before sharing, because sharing reads the
 * image view field without a null check.
 */
package norsaria.driver.mobileapp.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.custom.CustomToastView;
import norsaria.driver.mobileapp.databinding.ActivityReceiptBinding;
import norsaria.driver.mobileapp.object.ObjOrderReceipt;
import norsaria.driver.mobileapp.ui.base.BaseActivity;

public class ReceiptActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the share chooser; onActivityResult matches it to close the screen after
     * sharing.
     */
    private final static int START_RECEIPT_SEND = 100;

    /**
     * Bound in bindViews; it displays the rendered receipt, and its drawing cache is the source of
     * the shared file.
     */
    private ImageView m_ivw_receipt = null;
    /**
     * Replaced from the app document on every onResume. When it is null there, the screen shows a
     * toast and goes back, so the drawing and sharing code can assume it is set.
     */
    private ObjOrderReceipt.Item m_sel_receipt = null;

    /////////////////////////////////////////////////////////////////////////////////////////////////

    private void shareReceiptImage() {
        // On API 24 (N) and up, the file goes to app-private storage and is exposed through
        // FileProvider with a temporary read grant, since plain file Uris cannot be handed to
        // other apps there. Older versions write to the external storage root and pass a file Uri.
        File file;
        if(Build.VERSION_CODES.N <= Build.VERSION.SDK_INT) {
            file = new File(getFilesDir(), "receipt.jpg");
        } else {
            String sdCard = Environment.getExternalStorageDirectory().toString();
            file = new File(sdCard + "/receipt.jpg");
        }

        // Removes the receipt left by an earlier share so the stream writes a fresh file.
        if (file.exists()) file.delete();

        try (OutputStream out = new FileOutputStream(file)) {
            // The bitmap comes from the view's drawing cache, so the file holds exactly what the
            // view shows, at JPEG quality 100.
            m_ivw_receipt.buildDrawingCache();
            m_ivw_receipt.getDrawingCache().compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            // Any write failure, such as unwritable storage, ends the method silently: no chooser
            // opens and no message is shown.
            return;
        }

        // 폴더 Uri 액세스 권한부여하고 공유
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri uri = null;

        if(Build.VERSION_CODES.N <= Build.VERSION.SDK_INT) {
            // The authority must match a provider declared for the app, otherwise getUriForFile
            // throws.
            uri = FileProvider.getUriForFile(this, "vroong.norsaria.driver.mobileapp.provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }

        if(uri != null) {
            intent.setType("image/*");
            intent.putExtra("address", m_sel_receipt.customer_tel);    // phone number 전송
            intent.putExtra(Intent.EXTRA_STREAM, uri);  // put image location

            // The chooser's result returns to onActivityResult under START_RECEIPT_SEND, and the
            // screen then closes.
            startActivityForResult(Intent.createChooser(intent, getString(R.string.button_request_receipt)), START_RECEIPT_SEND);
        }
    }

    /**
     * The signature is decoded into the item first so setReceiptBitmap can pick it up through
     * item.getBitmap(). An exception from malformed Base64 is not caught here.
     */
    private void showReceiptImage() {
        // base64 --> bitmap
        m_sel_receipt.m_bitmap = decodeBase64(m_sel_receipt.res_sign_data);

        Bitmap receiptBitmap = setReceiptBitmap(m_sel_receipt);
        if (receiptBitmap != null && m_ivw_receipt != null) {
            m_ivw_receipt.setImageBitmap(receiptBitmap);
        }
    }

    /**
     * Bold black paint at size 10 for ordinary fields. A new instance is created for each drawText
     * call.
     */
    private Paint createSmallTextPaint() {
        Paint mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#000000"));
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        mPaint.setTextSize(10f);

        return mPaint;
    }

    /**
     * Bold black paint at size 14, used only for the three amount figures.
     */
    private Paint createLargeTextPaint() {
        Paint mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#000000"));
        mPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        mPaint.setTextSize(14f);

        return mPaint;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**************************************************
     *          LifeCycle 처리
     **************************************************/

    private void bindViews() {
        // Only the send and close buttons get this activity as their click listener here.
        m_ivw_receipt = findViewById(R.id.ivw_receipt);

        findViewById(R.id.btn_request_receipt).setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);
    }

    public Bitmap decodeBase64(String input) {
        // Malformed Base64 throws IllegalArgumentException, and bytes
        // that are not an image make decodeByteArray return null.
        byte[] decodedBytes = Base64.decode(input, Base64.DEFAULT);
        // A null return leaves the signature area of the drawn receipt blank.
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the share chooser's request code is acted on; any other code is ignored.
        switch(requestCode) {
            case START_RECEIPT_SEND:
                // Closes the receipt screen once the chooser returns, whatever the resultCode.
                onBackPressed();
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_btn_back) {   // 뒤로가기
            onBackPressed();
        } else if (id == R.id.btn_request_receipt) {  // 전자영수증 전송
            shareReceiptImage();
        } else if (id == R.id.btn_close) {    // 닫기
            onBackPressed();
        }
    }

    /**************************************************
     *          Application LifeCycle 처리
     **************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If checkAppLife fails, views are not bound and checkAppErrorExit handles the exit.
        if(checkAppLife()) {
            bindViews();
        }
        else {
            checkAppErrorExit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (checkAppLife()) {
            // Read again on every resume, so the image is rebuilt each time the screen comes back
            // to the foreground.
            m_sel_receipt = getAppCore().getAppDoc().getSelOrderReceipt();

            if(m_sel_receipt != null) {
                showReceiptImage();
            } else {
                CustomToastView.show(ReceiptActivity.this, R.string.failed_order_detail);
                onBackPressed();
            }
        }
        else {
            checkAppErrorExit();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public Bitmap setReceiptBitmap(ObjOrderReceipt.Item item) {
        // The drawable is scaled to 320x480 so the fixed coordinates below line up. It is then
        // copied as mutable because a Canvas can only draw into a mutable bitmap. Each y passed to
        // drawText is the text baseline, not its top.
        Bitmap backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_receipt);
        backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, 320, 480, false);
        // The signature is scaled to 128x64. Drawn at (111, 341), it covers x 111 to 239 and y 341
        // to 405, inside the 480-high background.
        Bitmap signBitmap = item.getBitmap() == null ? null : Bitmap.createScaledBitmap(item.getBitmap(), 128, 64, false);
        Bitmap mutableBitmap = backgroundBitmap.copy(backgroundBitmap.getConfig(), true);
        Canvas canvas = new Canvas(mutableBitmap);

        canvas.drawText(getString(R.string.text_receipt) + item.receipt_name + "-" + item.index, 130, 34, createSmallTextPaint());

        canvas.drawText(item.card_name, 28, 80, createSmallTextPaint());
        canvas.drawText(item.card_num, 161, 80, createSmallTextPaint());

        canvas.drawText(item.expiry_date, 28, 110, createSmallTextPaint());
        canvas.drawText(item.customer_name, 161, 110, createSmallTextPaint());

        canvas.drawText(item.approval_date, 28, 140, createSmallTextPaint());
        canvas.drawText(item.cancel_date, 161, 140, createSmallTextPaint());

        // res_tran_type appears here and again at y 200.
        canvas.drawText(item.res_tran_type, 28, 170, createSmallTextPaint());
        canvas.drawText(item.res_installment, 72, 170, createSmallTextPaint());

        // Amounts that fail to parse fall back to 0 instead of aborting the draw. For example,
        // total "" with tax "1000" gives a delta of -1000.
        int res_total_amount = 0;
        try {
            res_total_amount = Integer.parseInt(item.res_total_amount);
        } catch (NumberFormatException e) {
            // empty
        }

        int res_amount_tax = 0;
        try {
            res_amount_tax = Integer.parseInt(item.res_amount_tax);
        } catch (NumberFormatException e) {
            // empty
        }

        // Amount before tax. For example, total "11000" minus tax "1000" gives 10000, drawn at y
        // 163 above the tax (193) and total (223).
        int delta = res_total_amount - res_amount_tax;
        String str_delta = "" + delta;

        canvas.drawText(str_delta, 197, 163, createLargeTextPaint());
        canvas.drawText(item.res_tran_type, 28, 200, createSmallTextPaint());
        // Tax and total are drawn from the raw strings, so they appear as received even when
        // parsing fell back to 0.
        canvas.drawText(item.res_amount_tax, 197, 193, createLargeTextPaint());

        canvas.drawText(item.approval_num, 28, 230, createSmallTextPaint());
        canvas.drawText(item.res_total_amount, 197, 223, createLargeTextPaint());

        canvas.drawText(item.res_shop_name, 52, 260, createSmallTextPaint());
        canvas.drawText(item.res_shop_biz_num, 195, 260, createSmallTextPaint());

        canvas.drawText(item.res_shop_owner, 52, 290, createSmallTextPaint());
        canvas.drawText(item.res_shop_tel, 110, 290, createSmallTextPaint());
        canvas.drawText(item.res_shop_phone_num, 199, 290, createSmallTextPaint());

        canvas.drawText(item.res_shop_address, 52, 320, createSmallTextPaint());

        // With no decoded signature, this area of the receipt stays blank.
        if (signBitmap != null) {
            canvas.drawBitmap(signBitmap, 111, 341, null);
        }

        return mutableBitmap;
    }

    @NonNull
    @Override
    public ActivityReceiptBinding bindingInflater(@NonNull LayoutInflater inflater) {
        // Returns the view binding inflated for this screen.
        return ActivityReceiptBinding.inflate(inflater);
    }
}
