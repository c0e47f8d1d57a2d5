/*
 * Wraps the daily forecast list and answers each face feature by day index. getForecast picks the
 * entry, and each getter falls back to 0f, "-" or ICON_NOT_AVAILABLE when the index is out of
 * range. The icon, wind speed and wind direction text come from the conversions shared in
 * BaseWeatherModel.
 */
package com.nordador.watchlib.models.weathers

import com.nordador.watchlib.models.weathers.bases.BaseWeatherModel
import com.nordador.watchlib.models.weathers.inners.DailyForecast
import com.google.gson.annotations.Expose
import java.util.Calendar

/** Daily forecast: index 0 is today, 1 to 5 the days the faces show as A to E. */
class DailyForecastModel : BaseWeatherModel() {
    /**
     * Ordered so that Calendar.DAY_OF_WEEK minus one indexes it, from 1 for Sunday to 7 for
     * Saturday.
     */
    private val dayOfWeek = arrayOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")

    @Expose
    var list: ArrayList<DailyForecast> = arrayListOf()

    /**
     * getOrNull turns a negative or too large index into null instead of throwing.
     */
    fun getForecast(index: Int): DailyForecast? = list.getOrNull(index)

    fun getForecastHigh(index: Int): Float = getForecast(index)?.temp?.max ?: 0f

    fun getForecastLow(index: Int): Float = getForecast(index)?.temp?.min ?: 0f

    /** chance of rain or snow in percent */
    fun getForecastRain(index: Int): Float = (getForecast(index)?.pop ?: 0f) * 100f

    /**
     * current decides day or night only when the condition has no icon code.
     */
    fun getForecastIconIndex(index: Int, current: CurrentWeatherModel?): Int =
        getForecast(index)?.let { getWeatherIconIndex(it.weather, current) } ?: ICON_NOT_AVAILABLE

    /**
     * Converted from m/s to the unit in the settings; for example, 10 m/s reads 36 in kph.
     */
    fun getForecastWindSpeed(index: Int): Float = changeSpeedNotation(getForecast(index)?.speed ?: 0f)

    fun getForecastWindDirection(index: Int): Float = getForecast(index)?.deg ?: 0f

    fun getForecastWindDirectionText(index: Int): String =
        getForecast(index)?.let { getWindDirectionText(it.deg) } ?: "-"

    fun getForecastConditionText(index: Int): String =
        getForecast(index)?.weather?.firstOrNull()?.description ?: "-"

    /**
     * dt is read as milliseconds in the device's default time zone; for example, a Monday gives
     * DAY_OF_WEEK 2, so "Mon".
     */
    fun getForecastDayOfWeek(index: Int): String {
        val forecast = getForecast(index) ?: return "-"
        val calendar = Calendar.getInstance().apply { timeInMillis = forecast.dt }
        return dayOfWeek[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }
}
