/*
 * Posts and removes alert notifications identified by an integer key. createNotification builds a
 * notification that plays an app sound resource and opens
 * ModelNotification.BackgroundRunningActivity when tapped. On Android O and above, where the
 * channel controls sound and importance, it registers a high-importance channel with that sound
 * before posting. cancelNotification removes a notification by that same key.
 */
package norsaria.driver.mobileapp.tsutility

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.model.ModelNotification

object NotificationUtil {
    fun createNotification(context: Context, key: Int, channelId: String, title: String, message: String)
    {
        // An android.resource URI made from the package name and the raw resource id.
        val soundPath = "android.resource://" + context.packageName + "/" + R.raw.notify_order
        val soundUri = Uri.parse(soundPath)

        val intent = Intent(context, ModelNotification.BackgroundRunningActivity::class.java)
        // If the target activity is already on top, that instance is reused instead of starting a
        // new one.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Every call uses request code 0 and an identical intent, so all notifications share one
        // PendingIntent; the two flags are separate bits, so adding them equals OR-ing them.
        val notify_intent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE)

        // The builder's sound applies below Android O; from O onward the channel's sound is used.
        val builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(R.drawable.ic_auto_assign_order)
            .setAutoCancel(true)
            .setSound(soundUri)
            .setContentIntent(notify_intent)
            .build()

        // Can be null; the safe calls below then skip creating the channel and posting.
        val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // 소리설정
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build()

            // Once a channel id exists, Android keeps its original sound and importance, so later
            // calls with the same id do not change them.
            val _channel = NotificationChannel(channelId, context.getString(R.string.notify_assign_name), NotificationManager.IMPORTANCE_HIGH).apply {
                setSound(soundUri, audioAttributes)
                setShowBadge(true)
            }

            notificationManager?.createNotificationChannel(_channel)
        }
        // Posting with a key already in use replaces that notification.
        notificationManager?.notify(key, builder)
    }

    fun cancelNotification(context: Context, key: Int)
    {
        val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java)
        // Does nothing if no notification with this key is showing.
        notificationManager?.cancel(key)
    }
}
