package norsaria.driver.mobileapp.ui.card

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Takes the KIS app's answer to a receipt resend: shows its message and stops listening.
 */
class ResendKisResultReceiver(private val activity: CardPayResultActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val message = intent?.extras?.let { extras ->
            extras.getString("RESULT_MSG") ?: extras.getString("result_msg")
        }
        if (!message.isNullOrBlank()) activity.showToast(message)
        runCatching { activity.unregisterReceiver(this) }
    }
}
