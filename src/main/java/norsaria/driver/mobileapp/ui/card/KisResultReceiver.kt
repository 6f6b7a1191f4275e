package norsaria.driver.mobileapp.ui.card

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import norsaria.driver.mobileapp.ui.card.kis.ObjCardPayKis

/**
 * Takes the KIS app's payment result broadcast (every extra as a string), stores it as the order's
 * card result through the screen, and stops listening.
 */
class KisResultReceiver(private val activity: CardPayResultActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val extras = intent?.extras ?: return
        val data = HashMap<String, String>()
        for (key in extras.keySet()) {
            data[key] = extras.get(key)?.toString() ?: ""
        }
        val result = ObjCardPayKis.getPayRequestResultData(data)
        activity.appCore?.appDoc?.mOrderCardPayRequestInfo?.let { reqInfo ->
            ObjCardPayKis.getOrderCardPayResultKis(reqInfo, result)?.let {
                it.activity_result_message = result.result_msg ?: ""
                activity.insertPayResult(it)
            }
        }
        runCatching { activity.unregisterReceiver(this) }
    }
}
