package com.nordador.watchmaker.controllers.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.presentation.util.notifyFCM
import kotlinx.coroutines.runBlocking

/**
 * Receives the app's FCM pushes (the topics FCMSubscribeUtil subscribes to) and posts each as a
 * notice notification whose link opens the deep-link router (notifyFCM).
 */
class MrTimeFirebaseMessagingService : FirebaseMessagingService() {

    // FCM calls this on its own worker thread, so it may wait for the notification (and its image).
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val channelId = getString(R.string.channel_id_notice)
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
        }
        runBlocking { notifyFCM(remoteMessage) }
    }
}
