/*
 * Parses a current-weather JSON payload into a CurrentWeatherModel on the shared util and saves it
 * through writeWeatherFile. It then calls initThreeHoursForecast with the same util, context,
 * onComplete and manager, so this step hands off to the next one.
 */
package com.nordador.watchlib.utils.draw

import com.nordador.watchlib.utils.draw.DrawingResourceUtil.Companion.initThreeHoursForecast
import com.nordador.watchlib.utils.draw.DrawingResourceUtil.Companion.writeWeatherFile
import android.content.Context
import com.nordador.watchlib.models.weathers.CurrentWeatherModel
import com.nordador.watchlib.wear.bases.BaseGoogleWearApiManager
import com.google.gson.Gson

internal class DrawingResourceUtilInitWeatherByDataLayerInitCurrentWeatherClosure(
    private val util: DrawingResourceUtil,
    private val context: Context,
    private val onComplete: () -> Unit,
    private val baseGoogleWearApiManager: BaseGoogleWearApiManager
) : (String) -> Unit {
    override fun invoke(data: String) {
        // An empty payload skips parsing and keeps whatever model util already holds, but the
        // chain still continues.
        if (data.isNotEmpty()) {
            util.currentWeatherModel = Gson().fromJson(data, CurrentWeatherModel::class.java)
            util.currentWeatherModel?.let { model ->
                writeWeatherFile(context, "current_weather.json", model.toJsonString(true))
            }
        }
        initThreeHoursForecast(util,context,onComplete,baseGoogleWearApiManager)
    }
}
