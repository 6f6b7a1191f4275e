/*
 * Shows the selected order's receipt as an image and lets the user share it as a JPEG. onResume
 * reloads the receipt from the app document. If there is none, it shows a toast and leaves.
 * Otherwise bindReceipt draws the card fields onto a scaled background image and puts the result
 * in the ImageView. Sharing captures what that ImageView shows into a file in internal storage,
 * turns the file into a URI and opens a chooser. Once the chooser returns under request code 100,
 * the screen closes. bindViews must run in onCreate before onResume so the ImageView reference is
 * set.
 */
package norsaria.driver.mobileapp.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream

import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomToastView
import norsaria.driver.mobileapp.databinding.ActivityReceiptBinding
import norsaria.driver.mobileapp.`object`.ObjOrderReceipt
import norsaria.driver.mobileapp.ui.base.BaseActivity

class ReceiptKtActivity: BaseActivity<ActivityReceiptBinding>(), View.OnClickListener {


    /**
     * Set in bindViews. It stays null if onCreate stopped at the app-life check, and every use
     * goes through safe calls, so nothing is drawn then.
     */
    private var m_ivw_receipt: ImageView? = null
    /**
     * Reloaded on every onResume, so a selection changed elsewhere is picked up when the screen
     * returns.
     */
    private var m_sel_receipt: ObjOrderReceipt.Item? = null

    /**
     * Malformed Base64 throws. Bytes that are not an image make
     * decodeByteArray return null.
     */
    private fun decodeBase64(src: String): Bitmap? {
        val b = Base64.decode(src, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(b, 0, b.size);
    }

    /**
     * Canvas needs a mutable bitmap and decoded resources are immutable, so the text is drawn on a
     * copy. Scaling to 320x480 fixes the coordinate space that the hard-coded positions below
     * depend on.
     */
    private fun setReceiptBitmap(item: ObjOrderReceipt.Item): Bitmap {
        val bitmapReceipt =
            BitmapFactory.decodeResource(resources, R.drawable.img_receipt)
        val scaledReceipt = Bitmap.createScaledBitmap(bitmapReceipt, 320, 480, false)
        val receipt =
            scaledReceipt.copy(scaledReceipt.config ?: Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(receipt)

        //전체적인 텍스트 크기 14
        //세로 간격 30
        //x 좌표 20 : 160
        //y 좌표 80 : 110 : 140 : 170
        //결제 금액 : 채번 1개 : y : 300 : x : 200 이동


        val textPaint = createTextPaint()
        // Each y value is the text baseline, so glyphs extend upward from it.
        canvas.drawText(item.card_name, 20f, 80f, textPaint)
        canvas.drawText(item.card_num, 160f, 110f, textPaint)
        canvas.drawText(item.expiry_date, 20f, 140f, textPaint)
        canvas.drawText(item.customer_name, 160f, 140f, textPaint)
        canvas.drawText(item.approval_date, 20f, 170f, textPaint)
        canvas.drawText(item.cancel_date, 160f, 170f, textPaint)
        // The amount uses the 18px paint. The other fields use the 14px one.
        canvas.drawText(item.res_total_amount, 200f, 300f, createAmountPaint())
        return receipt
    }

    private fun shareReceipt() {
        val path = filesDir
        val offscreen = File(path, "receipt.jpg")
        offscreen.apply {
            // Any existing receipt.jpg is removed first. The value of the if-expression is not
            // used.
            val default = if (exists()) {
                delete()
                false
            } else {
                false
            }
            default
        }

        try {
            // This captures what the ImageView currently shows, at JPEG quality 100. A write
            // failure is logged and the share does not go ahead.
            FileOutputStream(offscreen).use { fos ->
                m_ivw_receipt?.buildDrawingCache()
                if (m_ivw_receipt?.drawingCache?.compress(Bitmap.CompressFormat.JPEG, 100, fos) != true) {
                    // error() throws IllegalStateException. The throw happens even when the
                    // ImageView is null, because null != true; use then closes the stream and the
                    // catch below handles it.
                    error("Receipt image could not be written")
                }
                fos.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val shareIntent = Intent(Intent.ACTION_SEND)
        val imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, "vroong.norsaria.driver.mobileapp.provider", offscreen)
        } else {
            Uri.fromFile(offscreen)
        }

        imageUri?.let {
            shareIntent.run {
                action = Intent.ACTION_SEND
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, it)
                // This lets the receiving app read the content URI without holding its own storage
                // permission.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // Request code 100 ties into onActivityResult, which closes this screen when the
                // chooser returns.
                startActivityForResult(Intent.createChooser(this, getString(R.string.button_request_receipt)), 100)
            }
        }

    }

    private fun bindReceipt(){
        m_sel_receipt?.run {
            // Stores the decoded signature on the selected item. It is null when the bytes are not
            // an image.
            this.m_bitmap = decodeBase64(this.res_sign_data)
            val bitmap = setReceiptBitmap(this)
            m_ivw_receipt?.setImageBitmap(bitmap)
        }
    }

    /**
     * A new Paint is made on each call. The only difference from createAmountPaint is the 14
     * versus 18 text size.
     */
    private fun createTextPaint(): Paint {
        return Paint().apply {
            color = Color.BLACK
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            textSize = 14f
        }
    }

    private fun createAmountPaint(): Paint {
        return Paint().apply {
            color = Color.BLACK
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            textSize = 18f
        }
    }

    private fun bindViews(){
        m_ivw_receipt = findViewById(R.id.ivw_receipt)
        // The !! turns a missing view id into a NullPointerException during onCreate.
        findViewById<View>(R.id.btn_request_receipt)!!.setOnClickListener(this)
        findViewById<View>(R.id.btn_close)!!.setOnClickListener(this)
    }

    override fun bindingInflater(inflater: LayoutInflater): ActivityReceiptBinding {
        return ActivityReceiptBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the check fails, the error-exit path runs and the views are never bound.
        if (!checkAppLife()) {
            checkAppErrorExit()
            return
        }

        bindViews()
    }

    override fun onResume() {
        super.onResume()

        if (!checkAppLife()) {
            checkAppErrorExit()
            return
        }
        // The value is null when appCore, appDoc or the selection is null, and any of these takes
        // the toast-and-leave branch below.
        m_sel_receipt = appCore?.appDoc?.selOrderReceipt

        m_sel_receipt?.let {
            bindReceipt()
        } ?: run{
            CustomToastView.show(this, R.string.failed_order_detail)
            onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            // Every result from the chooser, including cancel, closes the receipt screen.
            100 -> onBackPressed()
        }
    }

    override fun onClick(view: View) {
        when(view.id){
            // Both the back button and the close button leave the screen the same way.
            R.id.toolbar_btn_back ,R.id.btn_close  -> {
                onBackPressed()
            }
            R.id.btn_request_receipt -> {
                shareReceipt()
            }
        }
    }

}
