/*
 * Builds NICE VAN payment and cancel intents, each carrying this app's package name as
 * RETURN_PACKAGE. It reads the returned link into the nested PayResult type and merges that with
 * the request into the stored record under the fixed van id.
 */
package norsaria.driver.mobileapp.ui.card.nice

import android.content.Context
import android.content.Intent
import android.net.Uri
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayApprovalList
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayInfo
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayResult
import norsaria.driver.mobileapp.ui.card.result.VanIntent

/**
 * Card payment and cancel through the NICE VAN app (van id 6). The app returns by deep link to
 * ReceiveCardPayNice, whose link query carries the result.
 */
object ObjCardPayNice {
    /**
     * Used both for the package lookup and as res_van_id of every record getOrderCardPayResultNice
     * builds.
     */
    private const val VAN_ID = 6

    /**
     * A nested subtype, which is why getPayRequestResultData calls fill with a new instance: from
     * would return the base type.
     */
    class PayResult : norsaria.driver.mobileapp.ui.card.result.PayResult()

    @JvmStatic
    fun getPayRequestActivityStartIntent(context: Context, reqInfo: ObjOrderCardPayRequestInfo?, installment: Int, payInfo: ObjOrderCardPayInfo?): Intent =
        VanIntent.request(VanIntent.forPackage(ObjOrderCardPayRequestInfo.getVanAppPackage(VAN_ID)), reqInfo, installment, payInfo)
            .putExtra("RETURN_PACKAGE", context.packageName)

    /**
     * The cancel carries the same RETURN_PACKAGE extra as the payment, so both kinds of reply can
     * come back the same way.
     */
    @JvmStatic
    fun getPayCancelActivityStartIntent(context: Context, cancelInfo: ObjOrderCardPayApprovalList.Item?, payInfo: ObjOrderCardPayInfo?): Intent =
        VanIntent.cancel(VanIntent.forPackage(ObjOrderCardPayRequestInfo.getVanAppPackage(VAN_ID)), cancelInfo, payInfo)
            .putExtra("RETURN_PACKAGE", context.packageName)

    /**
     * With a null link every field stays null. Otherwise each field comes from the query parameter
     * that INTENT_KEYS names, e.g. result_code from RESULT_CODE.
     */
    @JvmStatic
    fun getPayRequestResultData(data: Uri?): PayResult =
        norsaria.driver.mobileapp.ui.card.result.PayResult.fill(PayResult(), { data?.getQueryParameter(it) },
            norsaria.driver.mobileapp.ui.card.result.PayResult.INTENT_KEYS)

    /**
     * The request's own van id is ignored here; res_van_id is always VAN_ID.
     */
    @JvmStatic
    fun getOrderCardPayResultNice(reqInfo: ObjOrderCardPayRequestInfo?, result: PayResult): ObjOrderCardPayResult =
        result.getOrderCardPayResult(reqInfo, VAN_ID)
}
