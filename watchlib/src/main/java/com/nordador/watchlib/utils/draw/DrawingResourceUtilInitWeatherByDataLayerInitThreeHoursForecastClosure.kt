/*
 * Parses the three-hour forecast JSON into a ThreeHoursForecastModel on util and saves it through
 * writeWeatherFile. It then calls initDailyForecast with the same util, context, onComplete and
 * manager.
 */
package com.nordador.watchlib.utils.draw

import com.nordador.watchlib.utils.draw.DrawingResourceUtil.Companion.initDailyForecast
import com.nordador.watchlib.utils.draw.DrawingResourceUtil.Companion.writeWeatherFile
import android.content.Context
import com.nordador.watchlib.models.weathers.ThreeHoursForecastModel
import com.nordador.watchlib.wear.bases.BaseGoogleWearApiManager
import com.google.gson.Gson

internal class DrawingResourceUtilInitWeatherByDataLayerInitThreeHoursForecastClosure(
    private val util: DrawingResourceUtil,
    private val context: Context,
    private val onComplete: () -> Unit,
    private val baseGoogleWearApiManager: BaseGoogleWearApiManager
) : (String) -> Unit {
    override fun invoke(data: String) {
        if (data.isNotEmpty()) {
            util.threeHoursForecastModel =
                Gson().fromJson(data, ThreeHoursForecastModel::class.java)
            util.threeHoursForecastModel?.let { model ->
                writeWeatherFile(context, "three_hours_forecast.json", model.toJsonString(true))
            }
        }
        // This call runs whether or not data was empty, so a missing payload does not stop later
        // steps. Malformed JSON makes Gson throw before this line, and the call is not reached.
        initDailyForecast(util,context,onComplete,baseGoogleWearApiManager)
    }
}
