/*
 * Builds KOCES payment and cancel intents and turns the app's link reply into a PayResult and then
 * into the stored record. Request, cancel and parsing are separate calls. A caller sends an
 * intent, wraps the reply link in ISPData, reads it here and may build the intent again with
 * isRetry true.
 */
package norsaria.driver.mobileapp.ui.card.koces

import android.content.Context
import android.content.Intent
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayApprovalList
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayInfo
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayResult
import norsaria.driver.mobileapp.ui.card.result.PayResult
import norsaria.driver.mobileapp.ui.card.result.VanIntent

/**
 * Card payment and cancel through the KOCES app (van ids 1 and 2). The app answers with a link
 * (ISPData); isRetry marks a request sent again after a RETR answer.
 */
object ObjCardPayKoces {

    /**
     * The package follows the request's own van_company_id, so ids 1 and 2 can reach different
     * apps. A null reqInfo or id falls back to 1.
     */
    @JvmStatic
    fun getPayRequestActivityStartIntent(context: Context, reqInfo: ObjOrderCardPayRequestInfo?, installment: Int, payInfo: ObjOrderCardPayInfo?, isRetry: Boolean): Intent =
        VanIntent.request(VanIntent.forPackage(ObjOrderCardPayRequestInfo.getVanAppPackage(reqInfo?.van_company_id ?: 1)), reqInfo, installment, payInfo)
            .putExtra("RETRY", isRetry)

    /**
     * The cancel takes its package from payInfo's van_company_id, not from the approval item. A
     * null payInfo also falls back to 1.
     */
    @JvmStatic
    fun getPayCancelActivityStartIntent(context: Context, cancelInfo: ObjOrderCardPayApprovalList.Item?, payInfo: ObjOrderCardPayInfo?, isRetry: Boolean): Intent =
        VanIntent.cancel(VanIntent.forPackage(ObjOrderCardPayRequestInfo.getVanAppPackage(payInfo?.van_company_id ?: 1)), cancelInfo, payInfo)
            .putExtra("RETRY", isRetry)

    /**
     * Each field is read from the link query under its INTENT_KEYS name, e.g. result_code from
     * RESULT_CODE. Absent parameters stay null.
     */
    @JvmStatic
    fun getPayRequestResultData(isp: ISPData): PayResult = PayResult.from({ isp.get(it) }, PayResult.INTENT_KEYS)

    /**
     * The caller's vanId becomes res_van_id unchanged, so it decides between 1 and 2.
     */
    @JvmStatic
    fun getOrderCardPayResultKoces(reqInfo: ObjOrderCardPayRequestInfo?, result: PayResult, vanId: Int): ObjOrderCardPayResult =
        result.getOrderCardPayResult(reqInfo, vanId)
}
