/*
 * Builds explicit Intents that launch an external card-payment activity for approvals and
 * cancellations, then turns what that activity returns into the app's own result object. Each of
 * the four builders fills a HashMap of byte arrays, sent under the extra "AdminInfo_Hash", with
 * telegram fields. Requests use TelegramType "0200" and cancels use "0420", while the action
 * "paymentRequest" or "vanPayment" picks the PG or VAN route. Amounts are written as 12-digit
 * zero-padded strings, either inline or through getStrMoneytoTgAmount. On return,
 * getPayRequestResultData reads the result Bundle and a string map into a PayResult, and
 * getOrderCardPayResultKsNet merges that with the original request into an ObjOrderCardPayResult.
 */
package norsaria.driver.mobileapp.ui.card.ksnet;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import norsaria.driver.mobileapp.object.ObjOrderCardPayApprovalList;
import norsaria.driver.mobileapp.object.ObjOrderCardPayInfo;
import norsaria.driver.mobileapp.object.ObjOrderCardPayRequestInfo;
import norsaria.driver.mobileapp.object.ObjOrderCardPayResult;

/**
 * Holds only static helpers and no state, so calls can come in any order; the only coupling is
 * that the PayResult from one round trip feeds getOrderCardPayResultKsNet.
 */
public class ObjCardPayKsNet
{

    public static class PayResult
    {
        // 거래고유번호 = tran_num
        // 업소명 = shop_name
        // 시리얼번호 = tran_serial_num
        @SerializedName("tran_num") public String tran_num;
        @SerializedName("tran_type") public String tran_type;
        @SerializedName("result_code") public String result_code;
        @SerializedName("result_msg") public String result_msg;

        @SerializedName("total_amount") public String total_amount;
        @SerializedName("tip") public String tip;
        @SerializedName("installment") public String installment;
        @SerializedName("card_num") public String card_num;
        @SerializedName("card_name") public String card_name;
        @SerializedName("approval_num") public String approval_num;
        @SerializedName("approval_date") public String approval_date;
        @SerializedName("org_approval_num") public String org_approval_num;

        @SerializedName("tax") public String tax;
        @SerializedName("tax_free") public String tax_free;

        @SerializedName("acquirer_code") public String acquirer_code;
        @SerializedName("acquirer_name") public String acquirer_name;
        @SerializedName("order_num") public String order_num;

        @SerializedName("stop_tid") public String stop_tid;
        @SerializedName("shop_name") public String shop_name;
        @SerializedName("shop_biz_num") public String shop_biz_num;
        @SerializedName("shop_owner") public String shop_owner;
        @SerializedName("shop_tel") public String shop_tel;
        @SerializedName("shop_address") public String shop_address;

        @SerializedName("tran_serial_num") public String tran_serial_num;

    }

    // KS NET
    public static Intent getPayRequestActivityStartIntentPG( Context _context, ObjOrderCardPayRequestInfo _card_req_info, int _installment, ObjOrderCardPayInfo _pay_data )
    {
        // Returns null only when _card_req_info is null; _pay_data and its van and customer fields
        // are dereferenced without checks, so they must be non-null.
        Intent square_payment_intent;

        if( _card_req_info == null )
            return null;

        int recieve_amount = _card_req_info.pay_amount;
        long request_id = _card_req_info.nid;
        String app_pkg_name = "com.mtouch.ksr03";
        String app_class_name = "com.mtouch.ksnet.dpt.ks03.pay.httpcomunity.WebCheckActivity";

        ComponentName componentName = new ComponentName(app_pkg_name, app_class_name);

        // Tax is the VAT share of the taxable part, treating that part as 110% of net: pay_amount
        // 11000 with tax-free 1000 gives 10000, 10000/1.1 = 9090.90..., the difference is
        // 909.09..., and the int cast truncates it to 909.
        double tax_amount_d = (recieve_amount - _card_req_info.pay_request_tax_free_object_amount);
        int tax_amount = (int) (tax_amount_d - (tax_amount_d / 1.1));

        square_payment_intent = new Intent(Intent.ACTION_MAIN);
        // setFlags replaces any existing flags with SINGLE_TOP alone; ACTION_MAIN plus the
        // launcher category and the explicit component target exactly one activity of another
        // package, so that package must be installed for the launch to resolve.
        square_payment_intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        square_payment_intent.addCategory(Intent.CATEGORY_LAUNCHER);

        square_payment_intent.setComponent(componentName);
        square_payment_intent.putExtra("action", "paymentRequest");

        square_payment_intent.putExtra("tmnId", _pay_data.van_tid);
        square_payment_intent.putExtra("serial", _pay_data.van_sub_id);
        square_payment_intent.putExtra("mchtId", _pay_data.van_info);
        // trackId prefixes the request nid, so nid 123 becomes "AXD_123"; the PG cancel builder
        // uses the approval item's nid the same way.
        square_payment_intent.putExtra("trackId", "AXD_"+request_id);


        // 전문패턴
        HashMap<String, byte[]> administer_hash = new HashMap<String, byte[]>();
        // Each value is String.getBytes() in the platform default charset, which is UTF-8 on
        // Android; the HashMap is Serializable, which is what lets it travel as an Intent extra.
        administer_hash.put("TelegramType", "0200".getBytes());
        administer_hash.put("PosEntry", "S".getBytes());
        // %02d pads the installment count, so 3 becomes "03"; %012d pads amounts to twelve digits,
        // so 10000 becomes "000000010000".
        administer_hash.put("PayType", String.format("%02d", _installment).getBytes());
        administer_hash.put("TotalAmount", String.format("%012d", recieve_amount).getBytes());
        administer_hash.put("TaxAmount", String.format("%012d", tax_amount).getBytes());
        administer_hash.put("ServicAmount", getStrMoneytoTgAmount("0"));
        // Both zero fields go through getStrMoneytoTgAmount("0"), giving "000000000000";
        // FreeAmount stays zero here even though the tax-free amount was subtracted when computing
        // TaxAmount, unlike the VAN builder.
        administer_hash.put("FreeAmount", getStrMoneytoTgAmount("0"));

        // Amount is the total minus tax only: with the numbers above, 11000 - 909 = 10091, so any
        // tax-free part stays inside Amount.
        administer_hash.put("Amount", String.format("%012d", recieve_amount - tax_amount).getBytes());
        administer_hash.put("SignTrans", "N".getBytes());
        administer_hash.put("ReceiptNo", "X".getBytes());
        administer_hash.put("Filler", "".getBytes());


        administer_hash.put("PlayType", "D".getBytes());
        // Payer name, email and phone are sent only on the PG route; getBytes on a null field
        // would throw, so these must be set.
        administer_hash.put("payerName", _pay_data.customer_name.getBytes());
        administer_hash.put("payerEmail", _pay_data.customer_email.getBytes());
        administer_hash.put("payerTel", _pay_data.customer_tel_num.getBytes());

        square_payment_intent.putExtra("AdminInfo_Hash", administer_hash);

        return square_payment_intent;
    }

    /**
     * Builds the VAN-route request with the same tax math and padding as the PG builder, but the
     * terminal id travels inside the map as DPTID instead of as Intent extras, and FreeAmount
     * carries the real tax-free amount.
     */
    public static Intent getPayRequestActivityStartIntentVAN( Context _context, ObjOrderCardPayRequestInfo _card_req_info, int _installment, ObjOrderCardPayInfo _pay_data )
    {
        Intent square_payment_intent;

        if( _card_req_info == null )
            return null;

        int recieve_amount = _card_req_info.pay_amount;
        String app_pkg_name = "com.mtouch.ksr03";
        String app_class_name = "com.mtouch.ksnet.dpt.ks03.pay.httpcomunity.WebCheckActivity";

        ComponentName componentName = new ComponentName(app_pkg_name, app_class_name);

        double tax_amount_d = (recieve_amount - _card_req_info.pay_request_tax_free_object_amount);
        int tax_amount = (int) (tax_amount_d - (tax_amount_d / 1.1));

        square_payment_intent = new Intent(Intent.ACTION_MAIN);
        square_payment_intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        square_payment_intent.addCategory(Intent.CATEGORY_LAUNCHER);

        square_payment_intent.setComponent(componentName);
        square_payment_intent.putExtra("action", "vanPayment");

        // 전문패턴
        HashMap<String, byte[]> administer_hash = new HashMap<String, byte[]>();
        administer_hash.put("TelegramType", "0200".getBytes());
        administer_hash.put("DPTID", _pay_data.van_tid.getBytes());
        administer_hash.put("PosEntry", "S".getBytes());
        administer_hash.put("PayType", String.format("%02d", _installment).getBytes());
        administer_hash.put("TotalAmount", String.format("%012d", recieve_amount).getBytes());
        administer_hash.put("TaxAmount", String.format("%012d", tax_amount).getBytes());
        administer_hash.put("ServicAmount", getStrMoneytoTgAmount("0"));
        administer_hash.put("FreeAmount", String.format("%012d", _card_req_info.pay_request_tax_free_object_amount).getBytes());

        administer_hash.put("Amount", String.format("%012d", recieve_amount - tax_amount).getBytes());
        administer_hash.put("Filler", "".getBytes());
        administer_hash.put("SignTrans", "N".getBytes());
        administer_hash.put("PlayType", "D".getBytes());

        administer_hash.put("CardType", "".getBytes());
        administer_hash.put("WorkType", "01".getBytes());
        administer_hash.put("BranchNM", "".getBytes());
        administer_hash.put("BIZNO", "".getBytes());
        administer_hash.put("ReceiptNo", "X".getBytes());

        square_payment_intent.putExtra("AdminInfo_Hash", administer_hash);

        return square_payment_intent;
    }

    /** 취소처리 **/
    public static Intent getPayCancelActivityStartIntentPG( Context _context, ObjOrderCardPayApprovalList.Item _approval_info, ObjOrderCardPayInfo _pay_data )
    {
        // Cancels a PG approval from a stored approval item; there is no null check, so
        // _approval_info, its res_installment, res_approval_num, res_approval_date and
        // res_org_approval_num, and _pay_data must all be non-null.
        Intent square_payment_intent;

        String app_pkg_name = "com.mtouch.ksr03";
        String app_class_name = "com.mtouch.ksnet.dpt.ks03.pay.httpcomunity.WebCheckActivity";

        ComponentName componentName = new ComponentName(app_pkg_name, app_class_name);

        int tax_amount = 0;

        // The stored tax string is used only when it is an optional minus sign followed by digits,
        // so null, empty or "1,000" fall back to 0; a digit string beyond int range still makes
        // parseInt throw NumberFormatException.
        if(_approval_info.pay_request_tax_amount != null && _approval_info.pay_request_tax_amount.matches("-?\\d+"))
        {
            tax_amount = Integer.parseInt(_approval_info.pay_request_tax_amount);
        }

        square_payment_intent = new Intent(Intent.ACTION_MAIN);
        square_payment_intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        square_payment_intent.addCategory(Intent.CATEGORY_LAUNCHER);

        square_payment_intent.setComponent(componentName);
        // The PG cancel reuses action "paymentRequest"; what marks it as a cancel is TelegramType
        // "0420" below.
        square_payment_intent.putExtra("action", "paymentRequest");

        square_payment_intent.putExtra("tmnId", _pay_data.van_tid);
        square_payment_intent.putExtra("serial", _pay_data.van_sub_id);
        square_payment_intent.putExtra("mchtId", _pay_data.van_info);
        square_payment_intent.putExtra("trackId", "AXD_"+_approval_info.nid);


        // 전문패턴
        HashMap<String, byte[]> administer_hash = new HashMap<String, byte[]>();
        administer_hash.put("TelegramType", "0420".getBytes());
        administer_hash.put("PosEntry", "S".getBytes());
        // PayType takes the stored installment string as is, without re-padding, so it must
        // already be in the form the approval returned.
        administer_hash.put("PayType", _approval_info.res_installment.getBytes()); // 할부개월수

        administer_hash.put("TotalAmount", String.format("%012d", _approval_info.pay_request_amount).getBytes());
        administer_hash.put("TaxAmount", String.format("%012d", tax_amount).getBytes());
        administer_hash.put("ServicAmount", getStrMoneytoTgAmount("0"));
        administer_hash.put("FreeAmount", String.format("%012d", _approval_info.pay_request_tax_free_amount).getBytes());

        // Amount is again total minus the tax figure; with total 11000 and stored tax "909",
        // Amount becomes "000000010091".
        administer_hash.put("Amount", String.format("%012d", _approval_info.pay_request_amount - tax_amount).getBytes());
        administer_hash.put("SignTrans", "N".getBytes());
        administer_hash.put("ReceiptNo", "X".getBytes());
        administer_hash.put("AuthNum", _approval_info.res_approval_num.getBytes());
        administer_hash.put("Authdate", _approval_info.res_approval_date.getBytes());

        // res_org_approval_num, which getPayRequestResultData filled from the returned trxId, goes
        // back under the same key so the cancel refers to that approval.
        administer_hash.put("trxId", _approval_info.res_org_approval_num.getBytes());

        administer_hash.put("Filler", "".getBytes());

        administer_hash.put("PlayType", "D".getBytes());
        administer_hash.put("payerName", _pay_data.customer_name.getBytes());
        administer_hash.put("payerEmail", _pay_data.customer_email.getBytes());
        administer_hash.put("payerTel", _pay_data.customer_tel_num.getBytes());



        square_payment_intent.putExtra("AdminInfo_Hash", administer_hash);

        return square_payment_intent;
    }

    /** 취소처리 **/
    public static Intent getPayCancelActivityStartIntentVAN( Context _context, ObjOrderCardPayApprovalList.Item _approval_info, ObjOrderCardPayInfo _pay_data )
    {
        // Unlike the PG cancel, this recomputes tax from the stored amount and tax-free amount
        // instead of reading the stored tax string, and sends no payer fields or tracking extras.
        Intent square_payment_intent;

        String app_pkg_name = "com.mtouch.ksr03";
        String app_class_name = "com.mtouch.ksnet.dpt.ks03.pay.httpcomunity.WebCheckActivity";

        ComponentName componentName = new ComponentName(app_pkg_name, app_class_name);

        // Amount 10000 with tax-free 0 gives 10000 - 9090.90... = 909.09..., truncated to 909; the
        // explicit double cast happens after the int subtraction.
        double tax_amount_d = (double)(_approval_info.pay_request_amount - _approval_info.pay_request_tax_free_amount);
        int tax_amount = (int) (tax_amount_d - (tax_amount_d / 1.1));

        square_payment_intent = new Intent(Intent.ACTION_MAIN);
        square_payment_intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        square_payment_intent.addCategory(Intent.CATEGORY_LAUNCHER);

        square_payment_intent.setComponent(componentName);
        square_payment_intent.putExtra("action", "vanPayment");

        // 전문패턴
        HashMap<String, byte[]> administer_hash = new HashMap<String, byte[]>();
        administer_hash.put("TelegramType", "0420".getBytes());
        administer_hash.put("DPTID", _pay_data.van_tid.getBytes());
        administer_hash.put("PosEntry", "S".getBytes());
        administer_hash.put("PayType", _approval_info.res_installment.getBytes()); // 할부개월수

        administer_hash.put("TotalAmount", String.format("%012d", _approval_info.pay_request_amount).getBytes());
        administer_hash.put("TaxAmount", String.format("%012d", tax_amount).getBytes());
        administer_hash.put("ServicAmount", getStrMoneytoTgAmount("0"));
        administer_hash.put("FreeAmount", String.format("%012d", _approval_info.pay_request_tax_free_amount).getBytes());

        administer_hash.put("Amount", String.format("%012d", _approval_info.pay_request_amount - tax_amount).getBytes());
        administer_hash.put("Filler", "".getBytes());
        administer_hash.put("SignTrans", "N".getBytes());
        administer_hash.put("PlayType", "D".getBytes());

        administer_hash.put("CardType", "".getBytes());
        administer_hash.put("WorkType", "01".getBytes());
        administer_hash.put("BranchNM", "".getBytes());
        administer_hash.put("BIZNO", "".getBytes());
        administer_hash.put("ReceiptNo", "X".getBytes());
        // AuthNum and Authdate from the stored approval identify which transaction to cancel and
        // are sent unpadded.
        administer_hash.put("AuthNum", _approval_info.res_approval_num.getBytes());
        administer_hash.put("Authdate", _approval_info.res_approval_date.getBytes());

        square_payment_intent.putExtra("AdminInfo_Hash", administer_hash);

        return square_payment_intent;
    }

    // KSNET ONLY
    public static ObjOrderCardPayResult getOrderCardPayResultKsNet( ObjOrderCardPayRequestInfo _req_info, PayResult _result, int _vain_id )
    {
        // Copies identity and amount from the request and every response string from PayResult
        // into a new ObjOrderCardPayResult; _vain_id goes to res_van_id unchanged, and both object
        // arguments must be non-null.
        ObjOrderCardPayResult result = new ObjOrderCardPayResult();

        result.nid = _req_info.nid;
        result.order_id = _req_info.order_id;
        result.pay_type_category = _req_info.type_category;
        result.pay_type_cd = _req_info.pay_type_cd;
        result.pay_type_name = _req_info.pay_type_name;
        result.pay_amount = _req_info.pay_amount;

        result.res_van_id = _vain_id; // KS Van id
        result.res_tran_num = _result.tran_num;
        result.res_tran_type = _result.tran_type;
        result.res_card_num = _result.card_num;
        result.res_card_name = _result.card_name;
        result.res_total_amount = _result.total_amount;
        result.res_tax = _result.tax;
        result.res_tax_free = _result.tax_free;
        result.res_tip = _result.tip;
        result.res_installment = _result.installment;
        result.res_result_cd = _result.result_code;
        result.res_result_msg = _result.result_msg;
        result.res_approval_num = _result.approval_num;
        result.res_approval_date = _result.approval_date;
        result.res_org_approval_num = _result.org_approval_num;
        result.res_acquirer_code = _result.acquirer_code;
        result.res_acquirer_name = _result.acquirer_name;
        result.res_order_num = _result.order_num;

        // The response field stop_tid is what fills res_shop_tid.
        result.res_shop_tid = _result.stop_tid;
        result.res_shop_biz_num = _result.shop_biz_num;
        result.res_shop_name = _result.shop_name;
        result.res_shop_owner = _result.shop_owner;
        result.res_shop_tel = _result.shop_tel;

        result.tran_serial_num = _result.tran_serial_num;

        return result;
    }

    /**
     * Reads the launched activity's result: isSuccess, which Bundle.getBoolean reports as false
     * when absent, decides between mapping the returned string map and recording a failure.
     */
    public static PayResult getPayRequestResultData( Bundle bundle, HashMap<String, String> admin_info )
    {
        String action = bundle.getString("action");
        PayResult request_rs = new PayResult();

        boolean b_ok = bundle.getBoolean("isSuccess");
        if (b_ok)
        {
            if ("vanPayment".equals(action))
            {
                // Only the VAN route reads these three keys; on the PG route tran_num, shop_name
                // and tran_serial_num stay null.
                request_rs.tran_num = admin_info.get("Dpt_Id");
                request_rs.shop_name = admin_info.get("Enterprise_Info");
                request_rs.tran_serial_num = admin_info.get("Full_Text_Num");
            }

            request_rs.tran_type = admin_info.get("TelegramType");
            request_rs.result_code = admin_info.get("Status");
            // Java string concatenation turns a missing message into "null", so a map with only
            // Message1 "OK" yields "OK/null".
            request_rs.result_msg = admin_info.get("Message1") + "/" + admin_info.get("Message2");

            request_rs.card_name = admin_info.get("CardName");
            request_rs.card_num = admin_info.get("CardNo");
            request_rs.total_amount = admin_info.get("TotalAmount");
            request_rs.tip = admin_info.get("");
            request_rs.installment = admin_info.get("installment");
            request_rs.approval_num = admin_info.get("AuthNum");
            request_rs.approval_date = admin_info.get("Authdate");
            request_rs.org_approval_num = admin_info.get("trxId");

            request_rs.acquirer_code = admin_info.get("PurchaseCode");
            request_rs.acquirer_name = admin_info.get("PurchaseName");
        }
        else
        {
            // The failure path never touches admin_info, so it may be null there; every other
            // field stays null and result_code "X" is the only failure marker set.
            request_rs.result_code = "X";
            request_rs.result_msg = bundle.getString("resultMsg");
        }

        return request_rs;
    }

    /**
     * Strips commas and zero-pads to twelve digits, so "1,234" becomes "000000001234". Empty input
     * returns a fixed twelve-digit value without parsing; null throws NullPointerException and
     * non-numeric text throws NumberFormatException.
     */
    public static byte[] getStrMoneytoTgAmount(String Money)
    {
        if (Money.length() == 0)
        {
            return "000000000000".getBytes();
        }
        else
        {
            long myMoney;

            myMoney = Long.parseLong(Money.replace(",", ""));
            // %012d sets only a minimum width, so a value longer than twelve digits comes out
            // longer than twelve characters.
            return String.format("%012d", myMoney).getBytes();
        }

    }
    
}
