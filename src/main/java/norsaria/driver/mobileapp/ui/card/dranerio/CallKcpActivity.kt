package norsaria.driver.mobileapp.ui.card.dranerio

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import java.io.Serializable
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomToastView
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayRequestInfo

/**
 * Hands the prepared KCP payment (appDoc's PaymentInfoBean, built by ObjCardPayDraneRio) to the
 * KCP app (van id 9). The KCP app answers to RetAct, named in the bean. Without a prepared payment
 * or without the app, the screen just closes.
 */
class CallKcpActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appDoc = AppCore.getInstance()?.appDoc
        val bean = appDoc?.paymentInfoBean
        if (bean != null) {
            val intent = Intent(Intent.ACTION_VIEW).setPackage(ObjOrderCardPayRequestInfo.getVanAppPackage(9))
            intent.putExtra(EXTRA_PAYMENT_INFO, bean as? Serializable)
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                CustomToastView.show(this, String.format(getString(R.string.failed_card_open_app), ObjOrderCardPayRequestInfo.getVanAppName(9)))
            }
            appDoc.clearPaymentInfoBean()
        }
        finish()
    }

    companion object {
        const val EXTRA_PAYMENT_INFO = "PaymentInfoBean"
    }
}
