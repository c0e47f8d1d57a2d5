/*
 * Handles the watch-setting response during sign-in. A non-null value is written to a file and
 * handed to initWatchSetting, and the flow then moves on to the EULA request. A null value ends
 * the chain here.
 */
package com.nordador.watchmaker.activities

import android.content.Intent
import androidx.lifecycle.Observer
import com.nordador.watchlib.models.responses.WatchSettingResponse
import com.nordador.watchlib.utils.AlarmUtils
import com.nordador.watchlib.utils.draw.DrawingResourceUtil
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.weathers.broadcasts.WeatherBroadCastReceiver

internal class SignInActivityOnNewIntentClosure8 (private val activity: SignInActivity): Observer<WatchSettingResponse?> {

    override fun onChanged(it: WatchSettingResponse?) {
        if (null != it){
            DrawingResourceUtil.instance.writeWatchSettingDataToFile(activity.applicationContext, it.value)
            // The interval check and the EULA request run only when initWatchSetting calls back,
            // after the write above.
            DrawingResourceUtil.instance.initWatchSetting(activity.applicationContext) {
                val context = activity.applicationContext
                // Reschedule the weather alarm only when the check interval changed
                if(PreferenceUtil.instance(context).getWeatherCheckInterval() != DrawingResourceUtil.instance.watchSettingModel.weatherCheckInterval) {
                    // The new interval is saved before the alarm is added, so a later response
                    // with the same interval skips this block.
                    PreferenceUtil.instance(context).setWeatherCheckInterval(DrawingResourceUtil.instance.watchSettingModel.weatherCheckInterval)
                    val intent = Intent("com.nordador.watchmaker.weathers.broadcasts.ACTION_GET_WEATHER")
                    intent.setClass(activity.applicationContext, WeatherBroadCastReceiver::class.java)
                    AlarmUtils.addAlarm(activity.applicationContext, intent, 1000, 10000)
                }
                // Runs whether or not the interval changed.
                activity.requestGetEULAAgreed()
            }
        }
    }
}
