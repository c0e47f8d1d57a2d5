package com.nordador.watchlib.models.weathers.bases

import com.nordador.watchlib.models.bases.BaseDataModel
import com.nordador.watchlib.models.watches.WatchSettingModel
import com.nordador.watchlib.models.weathers.CurrentWeatherModel
import com.nordador.watchlib.models.weathers.inners.Weather
import com.nordador.watchlib.utils.draw.DrawingResourceUtil

/** The conversions the weather models share: icon index, wind speed in the chosen unit, wind direction. */
open class BaseWeatherModel : BaseDataModel() {
    companion object {
        /** The weather icons in the faces' order; index ICONS.size (18) is the unknown-weather icon. */
        private val ICONS = listOf(
            "01d", "01n", "02d", "02n", "03d", "03n", "04d", "04n", "09d",
            "09n", "10d", "10n", "11d", "11n", "13d", "13n", "50d", "50n"
        )
        private val DIRECTIONS = arrayOf(
            "N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE",
            "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"
        )
        private const val MPH_PER_MS = 2.23694f
        private const val KPH_PER_MS = 3.6f
    }

    /**
     * The icon of the first condition. With the current weather given, the day or night variant
     * follows whether it is day now.
     */
    fun getWeatherIconIndex(weather: List<Weather>, currentWeather: CurrentWeatherModel?): Int {
        var icon = weather.firstOrNull()?.icon ?: return ICONS.size
        if (currentWeather != null && icon.length == 3) {
            icon = icon.substring(0, 2) + if (currentWeather.sys.isDayTime) "d" else "n"
        }
        val index = ICONS.indexOf(icon)
        return if (index < 0) ICONS.size else index
    }

    /** A speed in metres per second, in the wind-speed unit of the watch settings. */
    fun changeSpeedNotation(speed: Float): Float =
        when (DrawingResourceUtil.instance.watchSettingModel.windSpeedUnit) {
            WatchSettingModel.TYPE_MPH -> speed * MPH_PER_MS
            WatchSettingModel.TYPE_KPH -> speed * KPH_PER_MS
            else -> speed
        }

    /** The 16-point compass name of a direction in degrees. */
    fun getWindDirectionText(deg: Float): String {
        val normalized = ((deg % 360f) + 360f) % 360f
        return DIRECTIONS[((normalized + 11.25f) / 22.5f).toInt() % DIRECTIONS.size]
    }
}
