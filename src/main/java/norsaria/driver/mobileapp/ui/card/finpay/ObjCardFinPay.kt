/*
 * Builds the intents that hand a card payment or its cancel to the FinPay app. Both methods look
 * up the app package for VAN_ID, and VanIntent fills in the extras. The caller starts the returned
 * intent and handles the reply elsewhere.
 */
package norsaria.driver.mobileapp.ui.card.finpay

import android.content.Context
import android.content.Intent
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayApprovalList
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayInfo
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo
import norsaria.driver.mobileapp.ui.card.result.VanIntent

/**
 * Card payment and cancel through the FinPay app (van id 5).
 */
object ObjCardFinPay {
    /**
     * Both methods pass this id to getVanAppPackage, so changing it retargets payment and cancel
     * together.
     */
    private const val VAN_ID = 5

    @JvmStatic
    fun getPayRequestActivityStartIntent(context: Context, reqInfo: ObjOrderCardPayRequestInfo?, installment: Int, payInfo: ObjOrderCardPayInfo?): Intent =
        VanIntent.request(VanIntent.forPackage(ObjOrderCardPayRequestInfo.getVanAppPackage(VAN_ID)), reqInfo, installment, payInfo)

    /**
     * The approval item to cancel and the shop info go to VanIntent.cancel as they are, nulls
     * included.
     */
    @JvmStatic
    fun getPayCancelActivityStartIntent(context: Context, cancelInfo: ObjOrderCardPayApprovalList.Item?, payInfo: ObjOrderCardPayInfo?): Intent =
        VanIntent.cancel(VanIntent.forPackage(ObjOrderCardPayRequestInfo.getVanAppPackage(VAN_ID)), cancelInfo, payInfo)
}
