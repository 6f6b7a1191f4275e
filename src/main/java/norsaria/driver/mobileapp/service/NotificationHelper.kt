/*
 * Builds Android notifications for one of two categories, messages or notices, chosen when the
 * helper is constructed. That category fixes the channel id, channel name and group key that every
 * builder from this instance uses. On Android O and later, the init block registers the matching
 * high-importance channel before any builder is requested. getChannelNotification makes one
 * notification per item, which opens an activity with the item's details as extras.
 * getSummaryNotification makes the group summary under the same group key, and callers post both
 * through getManager.
 */
package norsaria.driver.mobileapp.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import norsaria.driver.mobileapp.R

class NotificationHelper(context: Context,private val type:NOTIFICATION_TYPE_CD) : ContextWrapper(context) {

    enum class NOTIFICATION_TYPE_CD {
        MESSAGE, NOTICE
    }

    /**
     * Ties every builder to the channel that createChannel registers: MESSAGE gives
     * "message_channel", NOTICE gives "notice_channel".
     */
    private val channelId = if(type == NOTIFICATION_TYPE_CD.MESSAGE) "message_channel" else "notice_channel"
    private val channelName = if(type == NOTIFICATION_TYPE_CD.MESSAGE) "message" else "notice"
    /**
     * The item notifications and the summary share this key, so the system can bundle them under
     * one summary.
     */
    private val notificationGroup = if(type == NOTIFICATION_TYPE_CD.MESSAGE) "message_group" else "notice_group"

    /**
     * Runs only from init on API 26 or later, because NotificationChannel does not exist on
     * earlier versions.
     */
    private fun createChannel() {
        val channel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            enableLights(true)
            enableVibration(true)
            // On the lock screen the notification appears but its content is hidden.
            lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        }
        getManager().createNotificationChannel(channel)
    }

    fun getChannelNotification(
        nid: Long,
        userId: Int,
        companyId: Int,
        title: String,
        message: String,
        regPerson: String,
        regDate: String,
        cls: Class<*>,
        msgType: Int = 0,
    ): NotificationCompat.Builder {
        // Each field is stored under a key read from string resources, so the target activity must
        // read it with the same resource keys. The sender is stored twice, once under the
        // key_msg_reg_persn resource and once under the literal "targetName".
        val intent = Intent(this, cls).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            this.putExtra(getString(R.string.key_msg_id), nid)
            this.putExtra(getString(R.string.key_user_id), userId)
            this.putExtra(getString(R.string.key_target_id), companyId)
            this.putExtra(getString(R.string.key_type_cd), msgType)
            this.putExtra(getString(R.string.key_msg_head), title)
            this.putExtra(getString(R.string.key_msg_body), message)
            this.putExtra(getString(R.string.key_msg_reg_date), regDate)
            this.putExtra(getString(R.string.key_msg_reg_persn), regPerson)
            this.putExtra("targetName", regPerson)
        }

        // Extras are not compared when PendingIntents are matched, so the message id is used as
        // the request code to keep one PendingIntent per message. FLAG_IMMUTABLE is required when
        // targeting Android 12 or later.
        val pendingIntent = PendingIntent.getActivity(
            this, nid.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // A MESSAGE shows the sender as the title and an empty subtext. A NOTICE shows its own
        // title with the sender as subtext, so sender "Kim" with title "Road closed" puts "Road
        // closed" on top and "Kim" below.
        val notificationTitle = if (type == NOTIFICATION_TYPE_CD.MESSAGE) regPerson else title
        val notificationSubText = if (type == NOTIFICATION_TYPE_CD.MESSAGE) "" else regPerson
        // Auto-cancel removes the notification when it is tapped. PRIORITY_HIGH takes effect
        // before Android O, where channel importance does not exist.
        return NotificationCompat.Builder(this, channelId)
            .setSubText(notificationSubText)
            .setContentTitle(notificationTitle)
            .setContentText(message)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setContentIntent(pendingIntent)
            .setGroup(notificationGroup)
    }

    fun getManager(): NotificationManager =
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Carries only a per-type title and the summary flag. Posting it with items of the same group
     * lets the system collapse those items beneath it.
     */
    fun getSummaryNotification(): NotificationCompat.Builder =
        NotificationCompat.Builder(this,channelId)
            .setContentTitle(getString(if(type == NOTIFICATION_TYPE_CD.MESSAGE) R.string.text_message else R.string.text_notice))
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setGroup(notificationGroup)
            .setGroupSummary(true)

    /**
     * Declared after the properties, and Kotlin runs initializers in order, so channelId and
     * channelName are already set when createChannel reads them.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
        }
    }
}
