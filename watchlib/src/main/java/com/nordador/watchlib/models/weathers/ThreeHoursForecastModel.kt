package com.nordador.watchlib.models.weathers

import com.nordador.watchlib.models.weathers.bases.BaseWeatherModel
import com.nordador.watchlib.models.weathers.inners.ThreeHoursForecast
import com.google.gson.annotations.Expose

/** The forecast in three-hour steps; index 0 is the step now running. */
class ThreeHoursForecastModel : BaseWeatherModel() {
    @Expose
    var list: ArrayList<ThreeHoursForecast> = arrayListOf()

    fun getForecastHigh(step: Int): Float = list.getOrNull(step)?.main?.tempMax ?: 0f
    fun getForecastLow(step: Int): Float = list.getOrNull(step)?.main?.tempMin ?: 0f
    fun getForecastIconIndex(step: Int, currentWeather: CurrentWeatherModel? = null): Int =
        getWeatherIconIndex(list.getOrNull(step)?.weather ?: emptyList(), currentWeather)
    fun getForecastWindSpeed(step: Int): Float = list.getOrNull(step)?.let { changeSpeedNotation(it.wind.speed) } ?: 0f
    fun getForecastWindDirection(step: Int): Float = list.getOrNull(step)?.wind?.deg ?: 0f
    fun getForecastWindDirectionText(step: Int): String = getWindDirectionText(getForecastWindDirection(step))

    /** Drops the steps that ended before now, so index 0 is the current step. */
    fun removeNotNecessaryForecasts(now: Long = System.currentTimeMillis()) {
        list.removeAll { it.dt + STEP_MILLIS <= now }
    }

    private companion object {
        const val STEP_MILLIS = 3 * 60 * 60 * 1000L
    }
}
