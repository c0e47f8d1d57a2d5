package com.nordador.watchlib.models.weathers

import com.nordador.watchlib.models.weathers.bases.BaseWeatherModel
import com.nordador.watchlib.models.weathers.inners.ThreeHoursForecast
import com.google.gson.annotations.Expose

/** Forecast in three-hour steps: index 0 is the current step, 1 to 5 the next ones (A to E). */
class ThreeHoursForecastModel : BaseWeatherModel() {
    private val stepMillis = 3 * 60 * 60 * 1000L

    @Expose
    var list: ArrayList<ThreeHoursForecast> = arrayListOf()

    fun getForecast(index: Int): ThreeHoursForecast? = list.getOrNull(index)

    fun getForecastHigh(index: Int): Float = getForecast(index)?.main?.tempMax ?: 0f

    fun getForecastLow(index: Int): Float = getForecast(index)?.main?.tempMin ?: 0f

    fun getForecastIconIndex(index: Int, current: CurrentWeatherModel?): Int =
        getForecast(index)?.let { getWeatherIconIndex(it.weather, current) } ?: ICON_NOT_AVAILABLE

    fun getForecastWindSpeed(index: Int): Float = changeSpeedNotation(getForecast(index)?.wind?.speed ?: 0f)

    fun getForecastWindDirection(index: Int): Float = getForecast(index)?.wind?.deg ?: 0f

    fun getForecastWindDirectionText(index: Int): String =
        getForecast(index)?.let { getWindDirectionText(it.wind.deg) } ?: "-"

    fun getForecastConditionText(index: Int): String =
        getForecast(index)?.weather?.firstOrNull()?.description ?: "-"

    /** Drops the steps that have already ended, so index 0 is the step now running. */
    fun removeNotNecessaryForecasts(now: Long = System.currentTimeMillis()) {
        list.removeAll { it.dt + stepMillis <= now }
    }
}
