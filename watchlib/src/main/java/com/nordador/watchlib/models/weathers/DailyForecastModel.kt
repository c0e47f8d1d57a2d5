package com.nordador.watchlib.models.weathers

import com.nordador.watchlib.models.weathers.bases.BaseWeatherModel
import com.nordador.watchlib.models.weathers.inners.DailyForecast
import com.google.gson.annotations.Expose

/** The daily forecast; index 0 is today. A day past the list reads as 0 (icon: unknown). */
class DailyForecastModel : BaseWeatherModel() {
    @Expose
    var list: ArrayList<DailyForecast> = arrayListOf()

    fun getForecastHigh(day: Int): Float = list.getOrNull(day)?.temp?.max ?: 0f
    fun getForecastLow(day: Int): Float = list.getOrNull(day)?.temp?.min ?: 0f
    fun getForecastIconIndex(day: Int, currentWeather: CurrentWeatherModel? = null): Int =
        getWeatherIconIndex(list.getOrNull(day)?.weather ?: emptyList(), currentWeather)
    fun getForecastWindSpeed(day: Int): Float = list.getOrNull(day)?.let { changeSpeedNotation(it.speed) } ?: 0f
    fun getForecastWindDirection(day: Int): Float = list.getOrNull(day)?.deg ?: 0f
    fun getForecastWindDirectionText(day: Int): String = getWindDirectionText(getForecastWindDirection(day))

    /** The chance of rain in percent. */
    fun getForecastRain(day: Int): Float = (list.getOrNull(day)?.pop ?: 0f) * 100f
}
