package norsaria.driver.mobileapp.model

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import norsaria.driver.mobileapp.R

/**
 * One status-bar notification (e.g. an automatic assignment while the screen is hidden): its id,
 * channel, texts and priority. Tapping it opens BackgroundRunningActivity, which brings the app
 * back to the front.
 */
class ModelNotification(
    private val context: Context,
    private val id: Int,
    private val channelId: String,
    private val channelName: String,
    private val title: String,
    private val message: String,
    private val autoCancel: Boolean = true,
    private val priority: Int = NotificationCompat.PRIORITY_HIGH,
    private val importance: Int = NotificationManager.IMPORTANCE_HIGH,
    private val ongoing: Boolean = false,
) {
    fun createNotification() {
        val intent = Intent(context, BackgroundRunningActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        val contentIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val notification = NotificationCompat.Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(R.drawable.ic_auto_assign_order)
            .setAutoCancel(autoCancel)
            .setOngoing(ongoing)
            .setPriority(priority)
            .setContentIntent(contentIntent)
            .build()

        val manager = ContextCompat.getSystemService(context, NotificationManager::class.java) ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(channelId, channelName, importance))
        }
        manager.notify(id, notification)
    }

    /**
     * Opened from a notification: brings the running app to the front (or starts it from its
     * launcher when no screen is left) and closes itself.
     */
    class BackgroundRunningActivity : Activity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (isTaskRoot) {
                packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
            }
            finish()
        }
    }
}
