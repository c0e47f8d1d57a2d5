/*
 * Posts the welcome notification. It reads the account's nickname, makes sure the notice channel
 * exists and adds a launch intent when the package has one. The notification is posted under
 * NOTIFICATION_ID only when notifications are enabled. It shares the notice channel with
 * SendingWatchNotificationUtil but uses its own id, 3002 against 3001, so the two do not replace
 * each other.
 */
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
import com.nordador.watchmaker.utils.PreferenceUtil

/** Notifications the app raises itself, without a push. */
class LocalNotificationUtil private constructor() {

    /** After the first sign-in (a new account): welcomes the user by nickname; tapping opens the app. */
    fun showNotificationFirstLogin(context: Context) {
        // With no stored account or nickname, the welcome is formatted with an empty name and is
        // still shown.
        val nickname = PreferenceUtil.instance(context).account?.nickname ?: ""
        val message = String.format(context.getString(R.string.msg_welcome), nickname)
        val channelId = context.getString(R.string.channel_id_notice)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O. The channel is made once, and later calls leave its
        // settings as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
        }
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_status_bar)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(message)
            .setAutoCancel(true)
        // If the package has no launch intent, the notification is posted with no tap action.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // NOTIFICATION_ID is also the request code. FLAG_UPDATE_CURRENT refreshes an earlier
            // pending intent with that code instead of making a second one.
            builder.setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        }
        // When the user has turned notifications off, nothing is posted and no error is raised.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            try {
                // A SecurityException from posting is caught and logged, so a refused post does
                // not crash the caller.
                NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build())
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * A second welcome posted with this id replaces the first instead of adding another.
         */
        private const val NOTIFICATION_ID = 3002
        val instance: LocalNotificationUtil by lazy { LocalNotificationUtil() }

        @JvmStatic
        @JvmName("instanceOf")
        fun getInstance(): LocalNotificationUtil = instance
    }
}
