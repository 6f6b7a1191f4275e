/*
 * Builds the intents for the KOCES self terminal on a single app package: a key download for a
 * serial number, then a payment or cancel. It reads the app's reply map into a PayResult, using
 * the app's own answer names only as fallbacks. It then merges that result with the request into
 * the stored record.
 */
package norsaria.driver.mobileapp.ui.card.koces2

import android.app.Activity
import android.content.Intent
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayApprovalList
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayInfo
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayResult
import norsaria.driver.mobileapp.ui.card.result.PayResult
import norsaria.driver.mobileapp.ui.card.result.VanIntent

/**
 * KOCES self terminal (van id 15): the terminal's key data are downloaded first for the stored
 * serial number, then the payment or cancel is requested. The app answers with a "hashMap" extra
 * (AnsCode "0000" = success, Message = text).
 */
object Koces {
    /**
     * Used only to find the package. The stored record takes the vanId the caller passes to
     * getOrderCardPayResult, not this constant.
     */
    private const val VAN_ID = 15

    private fun kocesIntent(): Intent = VanIntent.forPackage(ObjOrderCardPayRequestInfo.getVanAppPackage(VAN_ID))

    /**
     * With a null payInfo, SHOP_TID and SHOP_BIZ_NUM are put as null extras.
     */
    @JvmStatic
    fun downloadKoces(payInfo: ObjOrderCardPayInfo?, serialNumber: String, activity: Activity): Intent =
        kocesIntent().putExtra("TRAN_TYPE", "download").putExtra("SERIAL_NO", serialNumber)
            .putExtra("SHOP_TID", payInfo?.van_tid).putExtra("SHOP_BIZ_NUM", payInfo?.shop_biz_num)

    @JvmStatic
    fun getPayRequestIntent(reqInfo: ObjOrderCardPayRequestInfo?, installment: Int, payInfo: ObjOrderCardPayInfo?, activity: Activity): Intent =
        VanIntent.request(kocesIntent(), reqInfo, installment, payInfo)

    @JvmStatic
    fun getCancelRequestIntent(cancelInfo: ObjOrderCardPayApprovalList.Item?, payInfo: ObjOrderCardPayInfo?, activity: Activity): Intent =
        VanIntent.cancel(kocesIntent(), cancelInfo, payInfo)

    /**
     * INTENT_KEYS are tried first, and AnsCode and Message only fill what is still null. For
     * example, a map with AnsCode "0000" and no RESULT_CODE gives result_code "0000".
     */
    @JvmStatic
    fun getPayResultData(map: HashMap<String, String>): PayResult =
        PayResult.from({ map[it] }, PayResult.INTENT_KEYS).apply {
            if (result_code == null) result_code = map["AnsCode"]
            if (result_msg == null) result_msg = map["Message"]
        }

    /**
     * The caller's installment is used only when the reply carried none, padded to two digits: 3
     * becomes "03" and 12 stays "12". The passed result is changed in place before it is merged.
     */
    @JvmStatic
    fun getOrderCardPayResult(reqInfo: ObjOrderCardPayRequestInfo?, result: PayResult, installment: Int, vanId: Int): ObjOrderCardPayResult =
        result.apply { if (this.installment == null) this.installment = String.format("%02d", installment) }
            .getOrderCardPayResult(reqInfo, vanId)
}
