/*
 * Builds deep-link intents that ask a card payment app to approve or cancel a card payment, and
 * turns the Uri that app sends back into a PayResult. Each request puts the terminal id, the
 * amount split into supply value and VAT, merchant text for the receipt and a resScheme return
 * address taken from a string resource into one query string. The orderKey value carries the
 * transaction kind, dupKey and total amount. getPayResultData reads the kind and total back from
 * the response's orderKey. The object keeps no state, so calls can come in any order.
 */
package norsaria.driver.mobileapp.ui.card.nice_pg

import android.content.Context
import android.content.Intent
import android.net.Uri
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayApprovalList
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayInfo
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.ui.card.result.PayResult

object NicePG {
    /**
     * 결제 요청용 인텐트
     * @param context 컨텍스트
     * @param cardReqInfo 결제 요청정보
     * @param installment 할부개월
     * @param payData 결제 정보
     * @return Intent 결제 요청
     */
    fun getPayRequestIntent(context:Context, cardReqInfo:ObjOrderCardPayRequestInfo, installment:Int, payData: ObjOrderCardPayInfo):Intent {
        val intent:Intent = Intent(Intent.ACTION_VIEW)

        val payAmount:Int = cardReqInfo.pay_amount
        val dupKey:Long = cardReqInfo.dupKey

        // VAT is the part of a VAT-inclusive total above total/1.1, truncated toward zero. For
        // example, 11000 gives 1000 and 10000 gives 909.
        val surTax:Int = (payAmount.toDouble() - payAmount.toDouble() / 1.1).toInt()
        // Supply value is the rest, so amount plus tax always equals payAmount, e.g. 9091 + 909 =
        // 10000.
        val subAmount:Int = payAmount - surTax

        val uriBuilder = StringBuilder()
        uriBuilder.append("nicepay://bill?")
        uriBuilder.append("&billType=0")
        uriBuilder.append("&terminalNo=${payData.van_tid}")     // 단말기 ID
        // The leading 0 marks approval, and the text after '>' is the total. getPayResultData
        // parses both back out of the response.
        uriBuilder.append("&orderKey=0_${dupKey}_amount>${payAmount}")
        uriBuilder.append("&authType=0")                        // 0: 승인, 1: 취소
        // Zero-pads to two digits, so 3 becomes "03".
        uriBuilder.append(String.format("&installment=%02d", installment))
        uriBuilder.append("&amount=${subAmount}")
        uriBuilder.append("&tax=${surTax}")
        uriBuilder.append("&tip=0")
        uriBuilder.append("&offpgOrderNo=MN${payData.shop_biz_num}")   //가맹점코드
        uriBuilder.append("&isSign=D")                          //서명
        val printMsg = "${payData.shop_biz_num}\n${payData.shop_name}\n${payData.shop_ceo_name}\n${payData.shop_tel_num}\n${payData.shop_address}"
        // The limit of 240 applies to the raw characters before percent-encoding, so the encoded
        // value can be longer.
        uriBuilder.append("&printMsg=${Uri.encode(if(printMsg.length>240) printMsg.substring(0,240) else printMsg)}")
        // This scheme is where the payment app sends its response Uri, which getPayResultData then
        // parses.
        uriBuilder.append("&resScheme=${context.getString(R.string.app_pos_schema2)}://response") //리턴 콜 이름

        intent.data = Uri.parse(uriBuilder.toString())

        return intent
    }

    /**
     * 결제 요청취소용 인텐트
     * @param context 컨텍스트
     * @param approvalItem 결제정보
     * @param payData 결제 정보
     * @return Intent 결제 취소요청
     */
    fun getCancelRequestIntent(context:Context, approvalItem: ObjOrderCardPayApprovalList.Item, payData: ObjOrderCardPayInfo):Intent {
        val intent:Intent = Intent(Intent.ACTION_VIEW)

        val dupKey:Long = approvalItem.dupKey

        val uriBuilder = StringBuilder()
        uriBuilder.append("nicepay://bill?")
        uriBuilder.append("&billType=0")
        uriBuilder.append("&terminalNo=${payData.van_tid}")     // 단말기 ID
        // The leading 1 marks cancellation. The amount is the original request amount.
        uriBuilder.append("&orderKey=1_${dupKey}_amount>${approvalItem.pay_request_amount}")
        uriBuilder.append("&authType=1")                        // 0: 승인, 1: 취소
        // Unlike approval, the stored installment value is passed as-is, without padding.
        uriBuilder.append("&installment=${approvalItem.res_installment}")
        // Supply value is the request amount minus the stored tax. If the tax string is not an
        // integer, it counts as 0 and the full amount is sent.
        uriBuilder.append("&amount=${approvalItem.pay_request_amount - (approvalItem.pay_request_tax_amount.toIntOrNull() ?: 0)}")
        uriBuilder.append("&tax=${approvalItem.pay_request_tax_amount}")
        uriBuilder.append("&tip=0")
        // Only the first six characters of the stored approval date are sent.
        uriBuilder.append("&authDate=${approvalItem.res_approval_date.take(6)}")
        uriBuilder.append("&authNo=${approvalItem.res_approval_num}")
        uriBuilder.append("&offpgOrderNo=MN${payData.shop_biz_num}")   //가맹점코드
        uriBuilder.append("&isSign=D")                          //서명
        val printMsg = "${payData.shop_biz_num}\n${payData.shop_name}\n${payData.shop_ceo_name}\n${payData.shop_tel_num}\n${payData.shop_address}"
        uriBuilder.append("&printMsg=${Uri.encode(if(printMsg.length>240) printMsg.substring(0,240) else printMsg)}")
        uriBuilder.append("&resScheme=${context.getString(R.string.app_pos_schema2)}://response") //리턴 콜 이름

        intent.data = Uri.parse(uriBuilder.toString())

        return intent
    }

    /**
     * 결제 결과 데이터
     * @param data 결과 데이터
     * @param cardReqInfo 결제 요청정보
     * @return PayResult // 결제 결과 데이터
     */
    fun getPayResultData(data: Uri, cardReqInfo: ObjOrderCardPayRequestInfo): PayResult {
        val result = PayResult()

        result.result_code   = data.getQueryParameter("responseCode")
        result.result_msg    = data.getQueryParameter("errorMsg")
        // An error message with no response code is given code "9999", so callers still see a
        // code.
        if((result.result_msg ?: "").isNotBlank() && result.result_code == null)
            result.result_code = "9999"

        result.tran_num = data.getQueryParameter("payUniqueNo")         // 승인시에는 단말기 거래고유키, 취소시에는 원거래 단말기 거래고유키
        result.tran_serial_num = data.getQueryParameter("storeNo")      // 승인시에는 단말기 시리얼번호, 취소시에는 원거래 단말기 시리얼번호_거래번호

        result.org_approval_num = data.getQueryParameter("orderKey")    // 주문식별키. 가맹점에서 전반적으로 관리되는 고유키

        result.approval_num = data.getQueryParameter("authNo")          // 승인번호
        result.approval_date = data.getQueryParameter("authDate")       // 승인일시
        // The first character of orderKey, "0" or "1" as built above. It is empty when orderKey is
        // missing.
        result.tran_type = result.org_approval_num?.take(1) ?: ""
        result.card_num = data.getQueryParameter("issuerCode")
        result.card_name = data.getQueryParameter("issuerCompany")
        result.acquirer_code = data.getQueryParameter("buyerCode")      //매입사 코드
        result.acquirer_name = data.getQueryParameter("buyerCompany")   //매입사명

        // Takes the number after '>', e.g. "0_5_amount>11000" gives 11000. It falls back to the
        // request amount when there is no '>' or the text is not an integer.
        val total_amount = (result.org_approval_num?.substringAfter(">","")?.toIntOrNull()?:cardReqInfo.pay_amount)
        val surTax = (total_amount.toDouble() - total_amount.toDouble() / 1.1).toInt()

        // The installment comes from the request info, not from the response.
        result.installment = String.format("%02d", cardReqInfo.installment)
        result.total_amount = total_amount.toString()
        result.tax = surTax.toString()

        result.shop_name = data.getQueryParameter("")
        result.shop_owner = data.getQueryParameter("")
        result.shop_address = data.getQueryParameter("")
        result.shop_tel = data.getQueryParameter("")
        return result
    }
}
