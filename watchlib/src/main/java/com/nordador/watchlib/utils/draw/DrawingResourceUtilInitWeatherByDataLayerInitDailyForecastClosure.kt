/*
 * Parses the daily-forecast JSON into a DailyForecastModel on util, saves it as
 * weather_forecast.json through writeWeatherFile, and then calls initUVI.
 */
package com.nordador.watchlib.utils.draw

import com.nordador.watchlib.utils.draw.DrawingResourceUtil.Companion.initUVI
import com.nordador.watchlib.utils.draw.DrawingResourceUtil.Companion.writeWeatherFile
import android.content.Context
import com.nordador.watchlib.models.weathers.DailyForecastModel
import com.nordador.watchlib.wear.bases.BaseGoogleWearApiManager
import com.google.gson.Gson

internal class DrawingResourceUtilInitWeatherByDataLayerInitDailyForecastClosure(
    private val util: DrawingResourceUtil,
    private val context: Context,
    private val onComplete: () -> Unit,
    private val baseGoogleWearApiManager: BaseGoogleWearApiManager
) : (String) -> Unit {
    override fun invoke(data: String) {
        if (data.isNotEmpty()) {
            util.dailyForecastModel = Gson().fromJson(data, DailyForecastModel::class.java)
            // Gson returns null for whitespace-only input, and in that case nothing is written.
            util.dailyForecastModel?.let { model ->
                writeWeatherFile(context, "weather_forecast.json", model.toJsonString(true))
            }
        }
        // The argument order here differs from the other steps, with onComplete before context.
        initUVI(util, onComplete, context,baseGoogleWearApiManager)
    }
}
