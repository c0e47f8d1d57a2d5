package com.nordador.watchmaker.utils.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.nordador.watchmaker.R

/**
 * The notifications of a face transfer (SendingWatchService runs in the background, so its results
 * are shown as notifications): the outcome, and errors that lead to the watch list or to the app.
 */
class SendingWatchNotificationUtil private constructor() {

    fun showNotificationWithMessage(context: Context, title: String, message: String) {
        notify(context, title, message, context.packageManager.getLaunchIntentForPackage(context.packageName))
    }

    /** Tapping opens the screen of the connected watches, where the main watch is chosen. */
    fun showNotificationWithMessageToConnectedDeviceActivity(context: Context, message: String) {
        notify(context, context.getString(R.string.app_name), message, Intent().setClassName(context, SELECT_DEVICE_ACTIVITY))
    }

    /** No watch is connected: tapping opens the app, whose screens explain how to connect one. */
    fun showNotificationWithMessageToErrorInfo(context: Context, message: String) {
        notify(context, context.getString(R.string.app_name), message, context.packageManager.getLaunchIntentForPackage(context.packageName))
    }

    private fun notify(context: Context, title: String, message: String, intent: Intent?) {
        val channelId = context.getString(R.string.channel_id_notice)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
        }
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_status_bar)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
        intent?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            builder.setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        }
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            try {
                NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build())
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        private const val NOTIFICATION_ID = 3001
        private const val SELECT_DEVICE_ACTIVITY = "com.nordador.watchmaker.activities.SelectDeviceActivity"

        val instance: SendingWatchNotificationUtil by lazy { SendingWatchNotificationUtil() }

        @JvmName("instanceOf")
        fun getInstance(): SendingWatchNotificationUtil = instance
    }
}
