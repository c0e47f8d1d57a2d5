package com.nordador.watchlib.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock

/** Broadcast alarms identified by their intent and request code (e.g. the weather sync). */
object AlarmUtils {
    /** Sends [intent] as a broadcast once, [delayMillis] from now. */
    fun addAlarm(context: Context, intent: Intent, requestCode: Int, delayMillis: Long) {
        val pendingIntent = PendingIntent.getBroadcast(
            context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delayMillis, pendingIntent)
    }

    /** Whether an alarm for this intent and request code is set. */
    fun hasAlarm(context: Context, intent: Intent, requestCode: Int): Boolean =
        PendingIntent.getBroadcast(
            context, requestCode, intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        ) != null

    fun cancelAlarm(context: Context, intent: Intent, requestCode: Int) {
        val pendingIntent = PendingIntent.getBroadcast(
            context, requestCode, intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        ) ?: return
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(pendingIntent)
        pendingIntent.cancel()
    }
}
