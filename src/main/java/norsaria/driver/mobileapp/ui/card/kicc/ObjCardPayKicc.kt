package norsaria.driver.mobileapp.ui.card.kicc

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayApprovalList
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayInfo
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayResult
import norsaria.driver.mobileapp.ui.card.result.VanIntent

/**
 * Card payment and cancel through the KICC ecm app (van ids 3, 13, 16), on the pattern of the
 * cash receipt intents in CashKicc: an explicit ecm://link intent to kr.co.kicc.ecm, the result
 * returned as extras of the activity result.
 */
object ObjCardPayKicc {
    class PayResult : norsaria.driver.mobileapp.ui.card.result.PayResult()

    private fun ecmIntent(): Intent = Intent(Intent.ACTION_VIEW, Uri.parse("ecm://link")).apply {
        addCategory(Intent.CATEGORY_LAUNCHER)
        component = ComponentName("kr.co.kicc.ecm", "kr.co.kicc.ecm.SmartCcmsMain")
    }

    @JvmStatic
    fun getPayRequestActivityStartIntent(context: Context, reqInfo: ObjOrderCardPayRequestInfo?, installment: Int, payInfo: ObjOrderCardPayInfo?): Intent =
        VanIntent.request(ecmIntent(), reqInfo, installment, payInfo).putExtra("UI_SKIP_OPTION", "NNNNN")

    @JvmStatic
    fun getPayCancelActivityStartIntent(context: Context, cancelInfo: ObjOrderCardPayApprovalList.Item?, payInfo: ObjOrderCardPayInfo?): Intent =
        VanIntent.cancel(ecmIntent(), cancelInfo, payInfo).putExtra("UI_SKIP_OPTION", "YYYYY")

    /**
     * The ecm app answers with the request's extra names (RESULT_CODE, APPROVAL_NUM, ...).
     */
    @JvmStatic
    fun getPayRequestResultData(data: Intent): PayResult =
        norsaria.driver.mobileapp.ui.card.result.PayResult.fill(PayResult(), { data.getStringExtra(it) },
            norsaria.driver.mobileapp.ui.card.result.PayResult.INTENT_KEYS)

    @JvmStatic
    fun getOrderCardPayResultKicc(reqInfo: ObjOrderCardPayRequestInfo?, result: PayResult, vanId: Int): ObjOrderCardPayResult =
        result.getOrderCardPayResult(reqInfo, vanId)
}
