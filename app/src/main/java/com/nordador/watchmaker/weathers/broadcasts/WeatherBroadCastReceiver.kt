/*
 * Runs one weather sync per alarm broadcast and keeps the alarm chain going, scheduling the next
 * alarm only after the sync reports completion.
 */
package com.nordador.watchmaker.weathers.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.nordador.watchlib.utils.AlarmUtils
import com.nordador.watchlib.utils.weather.WeatherManager
import com.nordador.watchlib.wear.listeners.OnGoogleWearApiListener
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wear.core.android.GoogleWearApiManager

/**
 * The weather alarm (ACTION_GET_WEATHER, request code 1000): fetches the weather for the phone's
 * last known position, hands each part to the watch over the data layer, and sets the next alarm
 * after the watch setting's check interval.
 */
class WeatherBroadCastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Other actions are ignored, so goAsync is never entered and nothing is rescheduled for
        // them.
        if (intent.action != ACTION_GET_WEATHER) return
        val appContext = context.applicationContext
        // Keeps the broadcast alive after onReceive returns; it is released only from the sync's
        // completion callback.
        val pendingResult = goAsync()
        WeatherManager.instance.syncWeather(appContext, {
            // The next alarm is set before finish, while the broadcast is still held open.
            scheduleNext(appContext)
            pendingResult.finish()
        }) { path, data, postCallback ->
            GoogleWearApiManager.instance.sendStringAssetToDataLayer(appContext, path, data, object : OnGoogleWearApiListener() {
                override fun onDataSendSuccess() {
                    // Success and failure both continue through postCallback, so a failed send
                    // doesn't stall the remaining parts.
                    postCallback?.invoke()
                }

                override fun onDataSendFail(error: String) {
                    postCallback?.invoke()
                }
            })
        }
    }

    private fun scheduleNext(context: Context) {
        val interval = PreferenceUtil.instance(context).getWeatherCheckInterval()
        // A zero or negative interval sets no alarm, ending the chain until ACTION_GET_WEATHER is
        // sent again.
        if (interval <= 0) return
        // The explicit class targets this receiver, and every alarm reuses the same REQUEST_CODE.
        val next = Intent(ACTION_GET_WEATHER).setClass(context, WeatherBroadCastReceiver::class.java)
        AlarmUtils.addAlarm(context, next, REQUEST_CODE, interval.toLong())
    }

    companion object {
        const val ACTION_GET_WEATHER = "com.nordador.watchmaker.weathers.broadcasts.ACTION_GET_WEATHER"
        private const val REQUEST_CODE = 1000
    }
}
