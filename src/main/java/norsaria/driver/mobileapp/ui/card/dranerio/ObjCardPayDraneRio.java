/*
 * Bridges the app's card-payment objects and the external payment library's beans. The two
 * builders fill a PaymentInfoBean for an approval (code N01) or a cancellation (code N02) from the
 * order request or stored approval plus the shop's pay data. The library's ReturnDataBean is
 * flattened into a PayResult by getPayRequestResultData, and getOrderCardPayResultDraneRio then
 * merges that PayResult with the original request into the ObjOrderCardPayResult the app keeps.
 */
package norsaria.driver.mobileapp.ui.card.dranerio;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.dranerio.call.bean.PaymentInfoBean;
import com.dranerio.call.bean.ReturnDataBean;

import norsaria.driver.mobileapp.object.ObjOrderCardPayApprovalList;
import norsaria.driver.mobileapp.object.ObjOrderCardPayInfo;
import norsaria.driver.mobileapp.object.ObjOrderCardPayRequestInfo;
import norsaria.driver.mobileapp.object.ObjOrderCardPayResult;
import norsaria.driver.mobileapp.tsutility.TsUtil;

public class ObjCardPayDraneRio {

    /**
     * Identity and amount fields come from the request and every res_ field from the result;
     * fields getPayRequestResultData leaves null (tax_free, org_approval_num, acquirer_code,
     * tran_serial_num) are copied as null, and shop_address is not carried over.
     */
    public static ObjOrderCardPayResult getOrderCardPayResultDraneRio(ObjOrderCardPayRequestInfo _req_info, PayResult _result) {
        ObjOrderCardPayResult v = new ObjOrderCardPayResult();
        v.nid = _req_info.nid;
        v.order_id = _req_info.order_id;
        v.pay_type_category = _req_info.type_category;
        v.pay_type_cd = _req_info.pay_type_cd;
        v.pay_type_name = _req_info.pay_type_name;
        v.pay_amount = _req_info.pay_amount;
        // 응답 결과
        v.res_van_id = 9;
        v.res_tran_num = _result.tran_num;
        v.res_tran_type = _result.tran_type;
        v.res_card_num = _result.card_num;
        v.res_card_name = _result.card_name;
        v.res_total_amount = _result.total_amount;
        v.res_tax = _result.tax;
        v.res_tax_free = _result.tax_free;
        v.res_tip = _result.tip;
        v.res_installment = _result.installment;
        v.res_result_cd = _result.result_code;
        v.res_result_msg = _result.result_msg;
        v.res_approval_num = _result.approval_num;
        v.res_approval_date = _result.approval_date;
        v.res_org_approval_num = _result.org_approval_num;
        v.res_acquirer_code = _result.acquirer_code;
        v.res_acquirer_name = _result.acquirer_name;
        v.res_order_num = _result.order_num;
        // stop_tid holds the bean's payment TID, so it lands in res_shop_tid.
        v.res_shop_tid = _result.stop_tid;
        v.res_shop_biz_num = _result.shop_biz_num;
        v.res_shop_name = _result.shop_name;
        v.res_shop_owner = _result.shop_owner;
        v.res_shop_tel = _result.shop_tel;
        v.tran_serial_num = _result.tran_serial_num;
        return v;
    }

    /**
     * Builds the cancellation from a stored approval: its approval number and date name the trade
     * to void, and amount, tax and installment are replayed from that approval rather than
     * recomputed.
     */
    public static PaymentInfoBean getPayCancelActivityStartIntent(Context _context, ObjOrderCardPayApprovalList.Item _approval_info, ObjOrderCardPayInfo _pay_data) {
        PaymentInfoBean i = new PaymentInfoBean();

        // Writes "0" back into the caller's item when the tax amount is empty so the parseInt
        // below gets a number; the item stays changed after the call.
        if (TsUtil.isEmptyString(_approval_info.pay_request_tax_amount)) _approval_info.pay_request_tax_amount = "0";

        // 취소인 경우에는 세금계산 하지 않는다.
        i.setPaymentBussNo(_pay_data.shop_biz_num);
        i.setPackageName(_context.getPackageName());
        i.setClassName("norsaria.driver.mobileapp.ui.card.dranerio.RetAct");

        // Same scheme as the request path: the approval's nid as a decimal string, which
        // getPayRequestResultData reads back into tran_num.
        i.setVerificationCode(String.valueOf(_approval_info.nid));

        i.setPaymentCode("N02");
        i.setPaymentReceiptYn(0);
        i.setVoidApprovalDate(_approval_info.res_approval_date);
        i.setVoidApprovalNo(_approval_info.res_approval_num);
        i.setPaymentTotalPrice(_approval_info.pay_request_amount);
        i.setPaymentTax(Integer.parseInt(_approval_info.pay_request_tax_amount));
        i.setPaymentSvc(0);
        // Integer.parseInt throws NumberFormatException if res_installment is null, empty or not a
        // decimal integer, so the stored value must look like "0" or "3".
        i.setPaymentInst(Integer.parseInt(_approval_info.res_installment));

        i.setPaymentVsno(_pay_data.van_tid);

        return i;
    }

    /**
     * @param _installment : 할부 개월 수
     */
    public static PaymentInfoBean getPayRequestActivityStartIntent(Context _context, ObjOrderCardPayRequestInfo _card_req_info, int _installment, ObjOrderCardPayInfo _pay_data, long _nid) {
        if (_card_req_info == null) return null;

        int pay_amount = _card_req_info.pay_amount;
        long nid = _card_req_info.nid;
        double d;

        PaymentInfoBean i = new PaymentInfoBean();
        // 과세 대상 금액
        d = pay_amount - _card_req_info.pay_request_tax_free_object_amount;

        i.setPaymentBussNo(_pay_data.shop_biz_num);
        i.setPackageName(_context.getPackageName());
        i.setClassName("norsaria.driver.mobileapp.ui.card.dranerio.RetAct");

        i.setVerificationCode(String.valueOf(nid));

        i.setPaymentCode("N01");
        i.setPaymentReceiptYn(0);
        i.setPaymentTotalPrice(pay_amount);
        // Tax is the share contained in a tax-inclusive amount at the 1.1 ratio, truncated by the
        // int cast: d = 10000 gives 10000 - 9090.909... = 909.09..., sent as 909.
        i.setPaymentTax((int)(d - (d/1.1)));
        i.setPaymentSvc(0);
        i.setPaymentInst(_installment); // 할부 개월 수
        i.setPaymentVsno(_pay_data.van_tid);

        return i;
    }

    /**
     * 결제 결과 Parsing...
     * @param _data : 결과 Object
     * @param _inst : 할부 개월 수
     * @return : 파싱된 결과
     */
    public static PayResult getPayRequestResultData(ReturnDataBean _data, int _inst) {
        PayResult result = new PayResult();

        result.tran_num = _data.getVerificationCode();
        result.tran_type = _data.getTradePaymentCode();
        result.card_num = _data.getTradeCardNo();
        result.card_name = _data.getTradeCardName();
        result.total_amount = _data.getTradeTotalAmount();
        result.tax = _data.getTradeTax();
        result.tip = _data.getTradeSvc();
        result.installment = "" + _inst;

        result.result_code = _data.getTradeResultCode();
        // Switching on a null String throws NullPointerException, so a result code must be
        // present; for "0000" and "OL00" the payment code must be non-null as well.
        switch(result.result_code) {
            // These two codes get fixed labels chosen by payment code, N01 as payment and any
            // other code as cancellation, with OL00 adding the duplicate-payment suffix; all other
            // codes keep the library's message.
            case "0000":
                if (_data.getTradePaymentCode().equals("N01")) result.result_msg = "[신용결제]";
                else result.result_msg = "[신용취소]";
                break;

            case "OL00":
                if (_data.getTradePaymentCode().equals("N01")) result.result_msg = "[신용결제_중복결제]";
                else result.result_msg = "[신용취소_중복결제]";
                break;

            default:
                result.result_msg = _data.getTradeResultMsg();
                break;
        }

        result.approval_num = _data.getTradeApprovalNo();
        result.approval_date = _data.getTradeApprovalDate();

        result.acquirer_name = _data.getTradePurchaseName();

        result.order_num = _data.getTradeNoti();

        result.stop_tid = _data.getTradePaymentTid();

        result.shop_biz_num = _data.getTradeShopNo();
        result.shop_name = _data.getTradeShopName();
        result.shop_owner = _data.getTradeCeoName();
        result.shop_address = _data.getTradeShopAddress();
        result.shop_tel = _data.getTradeShopTelNo();

        return result;
    }


    /**
     * String-only carrier between getPayRequestResultData and getOrderCardPayResultDraneRio; each
     * Gson key equals its field name, stop_tid included.
     */
    public static class PayResult {
        @SerializedName("tran_num") public String tran_num;
        @SerializedName("tran_type") public String tran_type;
        @SerializedName("tran_serial_num") public String tran_serial_num;
        @SerializedName("card_num") public String card_num;
        @SerializedName("card_name") public String card_name;
        @SerializedName("total_amount") public String total_amount;
        @SerializedName("tax") public String tax;
        @SerializedName("tax_free") public String tax_free;
        @SerializedName("tip") public String tip;
        @SerializedName("installment") public String installment;
        @SerializedName("result_code") public String result_code;
        @SerializedName("result_msg") public String result_msg;
        @SerializedName("approval_num") public String approval_num;
        @SerializedName("approval_date") public String approval_date;
        @SerializedName("org_approval_num") public String org_approval_num;
        @SerializedName("acquirer_code") public String acquirer_code;
        @SerializedName("acquirer_name") public String acquirer_name;
        @SerializedName("order_num") public String order_num;
        @SerializedName("shop_biz_num") public String shop_biz_num;
        @SerializedName("stop_tid") public String stop_tid;
        @SerializedName("shop_name") public String shop_name;
        @SerializedName("shop_owner") public String shop_owner;
        @SerializedName("shop_tel") public String shop_tel;
        @SerializedName("shop_address") public String shop_address;
    }
}
