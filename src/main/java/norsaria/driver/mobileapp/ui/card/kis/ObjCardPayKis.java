/*
 * Builds Android intents that hand card payment, cancellation and receipt-resend requests to an
 * external payment app, and turns that app's returned data back into an order payment result. On
 * the way out, order request or approval data and the shop's terminal data (ObjOrderCardPayInfo)
 * are copied into intent extras, and the van id decides the action string and some of the extra
 * names. On the way back, getPayRequestResultData maps the returned key/value map into a
 * PayResult, and getOrderCardPayResultKis merges that with the original request into an
 * ObjOrderCardPayResult. All methods are static and share no state, so they can be called in any
 * order.
 */
package norsaria.driver.mobileapp.ui.card.kis;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import norsaria.driver.mobileapp.object.ObjOrderCardPayApprovalList;
import norsaria.driver.mobileapp.object.ObjOrderCardPayInfo;
import norsaria.driver.mobileapp.object.ObjOrderCardPayRequestInfo;
import norsaria.driver.mobileapp.object.ObjOrderCardPayResult;

public class ObjCardPayKis {
    /**
     * Used only as the log tag for the debug dumps of the built intents.
     */
    private static final String TAG = "ObjCardPayKis.java";

    /**
     * Plain holder for one payment outcome, all fields as strings; the SerializedName keys equal
     * the field names, so a Gson round trip keeps these exact JSON names.
     */
    public static class PayResult {
        @SerializedName("tran_num")
        public String	tran_num;		// 거래일련번호
        @SerializedName("tran_type")
        public String	tran_type;		// 거래구분
        @SerializedName("card_num")
        public String	card_num;		// 카드번호
        @SerializedName("card_name")
        public String	card_name;		// 카드명
        @SerializedName("total_amount")
        public String	total_amount;	// 총금액
        @SerializedName("tax")
        public String	tax;			// 세금
        @SerializedName("tax_free")
        public String	tax_free;		// 면세
        @SerializedName("tip")
        public String	tip;			// 봉사료
        @SerializedName("installment")
        public String	installment;	// 할부여부
        @SerializedName("result_code")
        public String	result_code;	// 결과코드
        @SerializedName("result_msg")
        public String	result_msg;		// 결과메시지
        @SerializedName("approval_num")
        public String	approval_num;	// 승인번호
        @SerializedName("approval_date")
        public String	approval_date;	// 승인일시
        @SerializedName("org_approval_num")
        public String	org_approval_num;	// 원승인번호(부분취소시 존재)
        @SerializedName("acquirer_code")
        public String	acquirer_code;		// 매입사 코드
        @SerializedName("acquirer_name")
        public String	acquirer_name;		// 매입사 명
        @SerializedName("order_num")
        public String	order_num;		// 주문번호
        @SerializedName("stop_tid")
        public String	stop_tid;		// 단말기 번호
        @SerializedName("shop_biz_num")
        public String	shop_biz_num;	// 사업자 번호
        @SerializedName("tran_serial_num")
        public String	tran_serial_num;	// 거래 번호
        @SerializedName("shop_name")
        public String	shop_name;		// 상호명
        @SerializedName("shop_owner")
        public String	shop_owner;		// 대표자명
        @SerializedName("shop_address")
        public String	shop_address;	// 사업장주소
        @SerializedName("shop_tel")
        public String	shop_tel;		// 상점전화번호
    }
    /**
     * Input for getReSendResultData; strings default to empty and amounts to zero, so unset fields
     * are still sent as "" or 0 rather than omitted.
     */
    public static class ReSendData {
        public String uuid = "";
        public String bizNum = "";

        public String serialNo = "";
        public String downPasswordNo = "";
        public int amount = 0;

        /**
         * cupDepositAmt is only put into the intent when this flag is true.
         */
        public boolean isCupDeposit = false;
        public int cupDepositAmt = 0;
    }


    /**
     * Copies the order identity and amounts from the request, then every PayResult field into its
     * res_ counterpart, so both arguments must be non-null.
     */
    public static ObjOrderCardPayResult getOrderCardPayResultKis(ObjOrderCardPayRequestInfo _req_info, PayResult _result) {
        ObjOrderCardPayResult objResult = new ObjOrderCardPayResult();

        objResult.nid = _req_info.nid;
        objResult.order_id = _req_info.order_id;

        objResult.pay_type_category = _req_info.type_category;
        objResult.pay_type_cd = _req_info.pay_type_cd;
        objResult.pay_type_name = _req_info.pay_type_name;
        objResult.pay_amount = _req_info.pay_amount;

        // Always 7, the same van id that the intent builders below test to choose their first
        // action string.
        objResult.res_van_id = 7;
        objResult.res_tran_num = _result.tran_num;		       // 거래일련번호
        objResult.res_tran_type = _result.tran_type;		       // 거래구분
        objResult.res_card_num = _result.card_num;		       // 카드번호
        objResult.res_card_name = _result.card_name;		       // 카드명
        objResult.res_total_amount = _result.total_amount;	       // 총금액
        objResult.res_tax = _result.tax;			       // 세금
        objResult.res_tax_free = _result.tax_free;		       // 면세
        objResult.res_tip = _result.tip;			       // 봉사료
        objResult.res_installment = _result.installment;	       // 할부여부
        objResult.res_result_cd = _result.result_code;	       // 결과코드
        objResult.res_result_msg = _result.result_msg;		       // 결과메시지
        objResult.res_approval_num = _result.approval_num;	       // 승인번호
        objResult.res_approval_date = _result.approval_date;	       // 승인일시
        objResult.res_org_approval_num = _result.org_approval_num;       // 원승인번호(부분취소시 존재)
        objResult.res_acquirer_code = _result.acquirer_code;	       // 매입사 코드
        objResult.res_acquirer_name = _result.acquirer_name;	       // 매입사 명
        objResult.res_order_num = _result.order_num;		       // 주문번호
        // The result field is named stop_tid and is stored here as the shop terminal id.
        objResult.res_shop_tid = _result.stop_tid;		       // 단말기 번호
        objResult.res_shop_biz_num = _result.shop_biz_num;	       // 사업자 번호
        objResult.res_shop_name = _result.shop_name;		       // 상호명
        objResult.res_shop_owner = _result.shop_owner;		       // 대표자명

        objResult.res_shop_tel = _result.shop_tel;		       // 상점전화번호

        objResult.tran_serial_num = _result.tran_serial_num;	       // 거래 번호

        return objResult;
    }

    /**
     * Builds a cancel intent that reuses the original approval number and date so the payment app
     * can find the transaction; the amount and tax-free split are taken from the approval record,
     * not from the current order.
     */
    public static Intent getPayCancelActivityStartIntent(Context _context, ObjOrderCardPayApprovalList.Item _approval_info, ObjOrderCardPayInfo _pay_data, int _van_id) {
        // A van id of 7 selects the first action string; any other value selects the second, with
        // the same extras.
        String action = 7 == _van_id ? "co.kr.kisvan.konpay.request" : "com.kismobile.pay";

        Intent intent = new Intent(action);

        // The approval nid is sent as text under uuid, the same key the pay request fills from the
        // request nid.
        intent.putExtra("uuid", "" + _approval_info.nid);

        intent.putExtra("bizNo", _pay_data.shop_biz_num);
        intent.putExtra("serialNo", _pay_data.van_tid);
        intent.putExtra("downPasswordNo", _pay_data.van_sub_id);

        intent.putExtra("type", "card");
        intent.putExtra("mode", "cancel");

        intent.putExtra("amount", _approval_info.pay_request_amount);

        // Example: tax-free 600 of 5000 passes all three tests (600 % 300 == 0, 5000 > 600), so
        // isCupDeposit is true, cupDepositAmt is 600 and taxFree is 0; tax-free 450 fails the
        // modulo test and is sent as taxFree 450; tax-free 600 of 600 fails the strict
        // greater-than test and is sent as taxFree 600.
        int isCupDepositAmt = _approval_info.pay_request_tax_free_amount;

        // A tax-free amount in multiples of 300 below the total is sent as a cup deposit
        if(isCupDepositAmt > 0 &&
                (0 == (isCupDepositAmt % 300)) &&
                _approval_info.pay_request_amount > isCupDepositAmt) {

            // Inside this branch the amount is known positive, so this always puts true.
            intent.putExtra("isCupDeposit", (isCupDepositAmt > 0));
            intent.putExtra("cupDepositAmt", _approval_info.pay_request_tax_free_amount);
            intent.putExtra("taxFree", 0);
        } else {
            intent.putExtra("isCupDeposit", false);
            intent.putExtra("taxFree", _approval_info.pay_request_tax_free_amount);
        }

        intent.putExtra("approvalNo", _approval_info.res_approval_num);
        intent.putExtra("approvalDate", _approval_info.res_approval_date);
        intent.putExtra("fee", 0);
        intent.putExtra("agencyApp", "vroong.norsaria.driver.mobileapp");
        intent.putExtra("isAutoConnect", true);

        // NEW_TASK lets the intent be started from a non-activity context, CLEAR_TASK together
        // with it clears any existing task of the target first, and SINGLE_TOP reuses the target
        // activity if it is already on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        return intent;
    }

    /**
     * Returns null for null input, so callers must check before starting an activity.
     */
    public static Intent getReSendResultData(ReSendData data, int _van_id) {
        if (data == null) return null;

        // A van id of 7 selects the first resend action; any other value selects the second.
        String action = 7 == _van_id ? "request.kispay.resend.receipt" : "co.kr.kisvan.kismobile.paylist";

        Intent intent = new Intent(action);
        intent.putExtra("uuid", data.uuid);
        intent.putExtra("bizNo", data.bizNum);
        intent.putExtra("serialNo", data.serialNo);
        intent.putExtra("downPasswordNo", data.downPasswordNo);

        intent.putExtra("agencyApp", "vroong.norsaria.driver.mobileapp");

        intent.putExtra("amount", data.amount);

        // The flag is always sent, while the amount is only sent when the flag is true, so the
        // receiver sees no cupDepositAmt extra for plain payments.
        intent.putExtra("isCupDeposit", data.isCupDeposit);
        if(data.isCupDeposit) {
            intent.putExtra("cupDepositAmt", data.cupDepositAmt);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The intent is logged as a URI string for debugging; any failure there is printed and the
        // intent is still returned.
        try {
            Log.d(TAG, intent.toUri(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return intent;
    }

    /**
     * Builds a receipt-resend intent straight from the request info; returns null when the request
     * is null, while _pay_data is read without a check.
     */
    public static Intent getPayReSendActivityStartIntent(ObjOrderCardPayRequestInfo _card_req_info, ObjOrderCardPayInfo _pay_data, int _van_id) {
        if(_card_req_info == null) {
            return null;
        }

        long	nid = _card_req_info.nid;
        int	pay_amount = _card_req_info.pay_amount;

        String action = 7 == _van_id ? "request.kispay.resend.receipt" : "co.kr.kisvan.kismobile.paylist";

        Intent intent = new Intent(action);
        intent.putExtra("uuid", "" + nid);
        intent.putExtra("bizNo", _pay_data.shop_biz_num);
        intent.putExtra("serialNo", _pay_data.van_tid);

        // Only for van id 7 are the password, agency app and amount added; for other ids the
        // intent carries just uuid, bizNo and serialNo.
        if(7 == _van_id) {
            intent.putExtra("downPasswordNo", _pay_data.van_sub_id);
            intent.putExtra("agencyApp", "vroong.norsaria.driver.mobileapp");
            intent.putExtra("amount", pay_amount);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        try {
            Log.d(TAG, intent.toUri(0));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return intent;
    }

    /**
     * Builds the payment intent; it differs from the cancel intent in taking amounts from the
     * request, adding the installment count and adding a duplicate-check key, and it returns null
     * when the request is null.
     */
    public static Intent getPayRequestActivityStartIntent(Context _context, ObjOrderCardPayRequestInfo _card_req_info, int _installment, ObjOrderCardPayInfo _pay_data, int _van_id) {
        if(_card_req_info == null) {
            return null;
        }

        int	pay_amount = _card_req_info.pay_amount;
        long	nid = _card_req_info.nid;
        // Passed on as text so the payment app can detect the same transaction being sent twice.
        long	dupKey = _card_req_info.dupKey;

        String action = 7 == _van_id ? "co.kr.kisvan.konpay.request" : "com.kismobile.pay";

        Intent intent = new Intent(action);
        intent.putExtra("uuid", "" + nid);
        intent.putExtra("bizNo", _pay_data.shop_biz_num);
        intent.putExtra("serialNo", _pay_data.van_tid);
        intent.putExtra("downPasswordNo", _pay_data.van_sub_id);

        intent.putExtra("type", "card");
        intent.putExtra("mode", "pay");

        intent.putExtra("amount", pay_amount);

        // Same cup-deposit rule as in the cancel intent, applied to the request's tax-free object
        // amount against pay_amount.
        int isCupDepositAmt = _card_req_info.pay_request_tax_free_object_amount;
        // A tax-free amount in multiples of 300 below the total is sent as a cup deposit
        if(isCupDepositAmt > 0 &&
                (0 == (isCupDepositAmt % 300)) &&
                pay_amount > isCupDepositAmt) {

            intent.putExtra("isCupDeposit", (isCupDepositAmt > 0));
            intent.putExtra("cupDepositAmt", _card_req_info.pay_request_tax_free_object_amount);
            intent.putExtra("taxFree", 0);
        } else {
            intent.putExtra("isCupDeposit", false);
            intent.putExtra("taxFree", _card_req_info.pay_request_tax_free_object_amount);
        }

        intent.putExtra("fee", 0);
        intent.putExtra("installment", _installment);
        intent.putExtra("agencyApp", "vroong.norsaria.driver.mobileapp");

        // Both branches turn on the duplicate check with the same dupKey text, but van id 7 uses
        // the isCheckDuplicateTr and checkTrDate names while other ids use duplicateTrans and
        // tranDate.
        if(_van_id == 7) {
            intent.putExtra("isCheckDuplicateTr", true);
            intent.putExtra("checkTrDate", "" + dupKey);
        } else {
            intent.putExtra("duplicateTrans", true);
            intent.putExtra("tranDate", "" + dupKey);
        }

        intent.putExtra("isAutoConnect", true);

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        try {
            Log.d(TAG, intent.toUri(0));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return intent;
    }

    /**
     * Reads the payment app's returned extras by their own key names into a PayResult; a key
     * missing from the map leaves the field null, except tran_num, which is built by string
     * concatenation.
     */
    public static PayResult getPayRequestResultData(HashMap<String, String> data) {
        PayResult result = new PayResult();

        result.tran_num =  "" + data.get("uuid"); 		// 거래일련번호
        result.tran_type =  data.get("mode"); 	// 거래구분
        result.card_num =  data.get("cardBinNo"); 		// 카드번호
        result.card_name =  data.get("outIssuerName"); 		// 카드명
        result.total_amount =  data.get("inTranAmt"); 	// 총금액
        result.tax =  data.get("inVatAmt"); 		// 세금
        result.tip =  data.get("inSvcAmt"); 			// 봉사료
        // Fields with no matching key in the returned map are set to empty strings, while tax_free
        // is not set here and keeps its default of null.
        result.installment =  ""; 	// 할부여부
        result.result_code =  data.get("outReplyCode"); 	// 결과코드
        result.result_msg =  data.get("outDisplayMsg");  // 결과메시지
        result.approval_num =  data.get("outAuthNo");  // 승인번호
        result.approval_date =  data.get("outAuthDate"); 	// 승인일시
        result.org_approval_num =  ""; // 원승인번호(부분취소시 존재)
        result.acquirer_code =  data.get("outAccepterCode");	// 매입사 코드
        result.acquirer_name =  data.get("outAccepterName");    // 매입사 명
        result.order_num =  ""; 		// 주문번호
        result.stop_tid =  ""; 		// 단말기 번호
        result.shop_biz_num =  ""; 	// 사업자 번호
        result.tran_serial_num =  ""; 	// 거래 번호
        result.shop_name =  ""; 		// 상호명
        result.shop_owner =  ""; 		// 대표자명
        result.shop_address =  "";
        result.shop_tel =  ""; 		// 상점전화번호

        return result;
    }
}
