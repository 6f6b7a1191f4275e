/*
 * Builds KOVAN payment and cancel intents for the fixed van id, reads the reply link's query into
 * a PayResult by the INTENT_KEYS names, and merges that with the request into the stored record.
 */
package norsaria.driver.mobileapp.ui.card.kovan

import android.content.Context
import android.content.Intent
import android.net.Uri
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayApprovalList
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayInfo
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayResult
import norsaria.driver.mobileapp.ui.card.result.PayResult
import norsaria.driver.mobileapp.ui.card.result.VanIntent

/**
 * Card payment and cancel through the KOVAN app (van id 8); the reply is a link whose query
 * carries the result.
 */
object ObjCardPayKoVan {
    /**
     * Fixes both the target package and the res_van_id of the stored record, since
     * getOrderCardPayResultKovan takes no vanId.
     */
    private const val VAN_ID = 8

    @JvmStatic
    fun getPayRequestActivityStartIntent(context: Context, reqInfo: ObjOrderCardPayRequestInfo?, installment: Int, payInfo: ObjOrderCardPayInfo?): Intent =
        VanIntent.request(VanIntent.forPackage(ObjOrderCardPayRequestInfo.getVanAppPackage(VAN_ID)), reqInfo, installment, payInfo)

    @JvmStatic
    fun getPayCancelActivityStartIntent(context: Context, cancelInfo: ObjOrderCardPayApprovalList.Item?, payInfo: ObjOrderCardPayInfo?): Intent =
        VanIntent.cancel(VanIntent.forPackage(ObjOrderCardPayRequestInfo.getVanAppPackage(VAN_ID)), cancelInfo, payInfo)

    /**
     * A null link gives a PayResult with every field null, and the stored record then turns each
     * into "". Otherwise, e.g., the APPROVAL_NUM parameter fills approval_num.
     */
    @JvmStatic
    fun getPayRequestResultData(data: Uri?): PayResult = PayResult.from({ data?.getQueryParameter(it) }, PayResult.INTENT_KEYS)

    /**
     * The result object is not copied, so the record reflects its fields at the moment of this
     * call.
     */
    @JvmStatic
    fun getOrderCardPayResultKovan(reqInfo: ObjOrderCardPayRequestInfo?, result: PayResult): ObjOrderCardPayResult =
        result.getOrderCardPayResult(reqInfo, VAN_ID)
}
