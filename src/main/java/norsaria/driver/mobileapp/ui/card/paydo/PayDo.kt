/*
 * Maps a payment request or an approved item onto the PayDo library's Payment object, which the
 * caller hands to the library. It then reads the library's activity result back into a PayResult.
 * Both builders start from the shop fields set in payment(). The parsed result is merged with the
 * request into the stored record under the caller's van id.
 */
package norsaria.driver.mobileapp.ui.card.paydo

import android.content.Intent
import com.ixsalin.mobilePayLibrary.api.MobilePayAPI
import com.ixsalin.mobilePayLibrary.model.Payment
import com.ixsalin.mobilePayLibrary.model.PaymentType
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayApprovalList
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayInfo
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayResult
import norsaria.driver.mobileapp.ui.card.result.PayResult

/**
 * PayDo mobile payment (van id 14) through the PayDo library (MobilePayAPI.requestPayment): a
 * card approval (N01) or its cancel (N02) for the shop's terminal, the request number as the
 * verification code. The outcome comes back in the activity result (MobilePayAPI.getPaymentResult).
 */
object PayDo {
    /**
     * Shared base for approval and cancel: card type plus group id, business number and terminal
     * id from payInfo. Each is null when payInfo is null.
     */
    private fun payment(payInfo: ObjOrderCardPayInfo?): Payment = Payment().apply {
        paymentType = PaymentType.CARD
        groupId = payInfo?.van_sub_id
        businessNo = payInfo?.shop_biz_num
        tid = payInfo?.van_tid
    }

    /**
     * Returns a Payment object, not an Intent. The amount and tax-free part come from the request,
     * and a null reqInfo leaves them null.
     */
    @JvmStatic
    fun getPayRequestIntent(reqInfo: ObjOrderCardPayRequestInfo?, installment: Int, payInfo: ObjOrderCardPayInfo?): Payment =
        payment(payInfo).apply {
            paymentCode = "N01"
            isCancel = false
            totalAmount = reqInfo?.pay_amount
            dutyFree = reqInfo?.pay_request_tax_free_object_amount
            // No tip is ever sent.
            tip = 0
            this.installment = installment
            verificationCode = reqInfo?.nid?.toString()
        }

    @JvmStatic
    fun getCancelRequestIntent(cancelInfo: ObjOrderCardPayApprovalList.Item?, payInfo: ObjOrderCardPayInfo?): Payment =
        payment(payInfo).apply {
            paymentCode = "N02"
            isCancel = true
            totalAmount = cancelInfo?.pay_request_amount
            // A missing or non-numeric installment is sent as 0. For example, "03" becomes 3 and
            // "" becomes 0.
            installment = cancelInfo?.res_installment?.toIntOrNull() ?: 0
            // The approval date is sent as yyMMdd (a yyyyMMdd... date loses its century).
            tradeDate = cancelInfo?.res_approval_date?.filter { it.isDigit() }?.let { if (it.length >= 8) it.substring(2, 8) else it }
            approvalNo = cancelInfo?.res_approval_num
            // The item's nid is the verification code here, as the request nid is for an approval.
            // A null item or nid leaves the code null.
            verificationCode = cancelInfo?.nid?.toString()
        }

    /**
     * When the library finds no result in the intent, every field stays null and the record turns
     * them into "". Otherwise totalAmount is stored as text, e.g. 15000 as "15000".
     */
    @JvmStatic
    fun getPayResultData(data: Intent): PayResult = PayResult().apply {
        MobilePayAPI.getPaymentResult(data)?.let {
            result_code = it.resultCode
            result_msg = it.resultMessage
            approval_num = it.approvalNo
            approval_date = it.tradeDate
            total_amount = it.totalAmount?.toString()
        }
    }

    /**
     * The caller's vanId becomes res_van_id unchanged.
     */
    @JvmStatic
    fun getOrderCardPayResult(reqInfo: ObjOrderCardPayRequestInfo?, result: PayResult, vanId: Int): ObjOrderCardPayResult =
        result.getOrderCardPayResult(reqInfo, vanId)
}
