/*
 * Builds and posts a system notification from a push message, taking each text field from the
 * notification payload or from language-specific or plain data keys. An optional link opens a
 * landing activity on tap. An optional image is fetched off the main thread before posting. A
 * message with no title or no body is dropped silently.
 */
package com.nordador.watchmaker.wff.presentation.util

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.nordador.watchlib.renewal.utils.withMutable
import com.nordador.watchmaker.GlideApp
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.SchemeLandingActivity
import com.google.firebase.messaging.RemoteMessage
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Context.notifyFCM(remoteMessage: RemoteMessage) {
    val notification = remoteMessage.notification
    // Two-letter language code such as "ko", giving keys like "title_ko".
    val language = Locale.getDefault().language
    // Notification payload first, then localized data entry, then default data entry
    val title = notification?.title
        ?: remoteMessage.data["title_$language"]
        ?: remoteMessage.data["title"]
        ?: return
    val body = notification?.body
        ?: remoteMessage.data["body_$language"]
        ?: remoteMessage.data["body"]
        ?: return
    // Image and link are optional and follow the same fallback order, but a missing one never
    // stops the notification.
    val imageUrl: String? = notification?.imageUrl?.toString()
        ?: remoteMessage.data["imageUrl_$language"]
        ?: remoteMessage.data["imageUrl"]
    val link: String? = notification?.link?.toString()
        ?: remoteMessage.data["link_$language"]
        ?: remoteMessage.data["link"]

    val builder = NotificationCompat.Builder(this, getString(R.string.channel_id_notice))
        .setSmallIcon(R.drawable.ic_status_bar)
        .setContentTitle(title)
        .setContentText(body)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setAutoCancel(true)

    // The link travels as a parsed Uri extra under "landing_uri". The request code comes from the
    // link, so with FLAG_UPDATE_CURRENT only a notification with the same link updates the extras
    // of an existing matching PendingIntent.
    if (!link.isNullOrEmpty()) {
        val landingIntent = Intent(this, SchemeLandingActivity::class.java).apply {
            putExtra("landing_uri", Uri.parse(link))
        }
        builder.setContentIntent(
            PendingIntent.getActivity(
                this, link.hashCode(), landingIntent, PendingIntent.FLAG_UPDATE_CURRENT.withMutable()
            )
        )
    }

    if (!imageUrl.isNullOrEmpty()) {
        try {
            // `submit().get()` blocks until Glide delivers the bitmap, so it runs on the IO
            // dispatcher while this function suspends.
            withContext(Dispatchers.IO) {
                val glide = GlideApp.with(this@notifyFCM)
                val bitmap = glide.asBitmap().load(imageUrl).submit().get()
                builder.apply {
                    setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                    setLargeIcon(bitmap)
                }
            }
        } catch (e: Exception) {
            // Any load failure leaves the builder without picture or large icon, and the plain
            // text notification is still posted.
            e.printStackTrace()
        }
    }

    val notificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // The current time in milliseconds is truncated to Int, so successive notifications usually
    // get different ids and do not replace each other.
    notificationManager.notify(
        System.currentTimeMillis().toInt(),
        builder.build(),
    )
}
