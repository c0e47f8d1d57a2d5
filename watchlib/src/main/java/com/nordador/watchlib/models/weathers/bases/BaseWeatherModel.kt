package com.nordador.watchlib.models.weathers.bases

import com.nordador.watchlib.models.bases.BaseDataModel
import com.nordador.watchlib.models.weathers.CurrentWeatherModel
import com.nordador.watchlib.models.weathers.inners.Weather
import com.nordador.watchlib.models.watches.WatchSettingModel
import com.nordador.watchlib.utils.draw.DrawingResourceUtil

/**
 * Conversions shared by the weather models: the condition icon index the faces draw
 * (0-17, [ICON_NOT_AVAILABLE] when unknown), wind speed in the chosen unit and wind direction text.
 */
open class BaseWeatherModel : BaseDataModel() {
    companion object {
        const val ICON_NOT_AVAILABLE = 18
        private val DIRECTIONS = arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")
    }

    /**
     * 0 clear day, 1 clear night, 2 few clouds day, 3 few clouds night, 4 scattered clouds,
     * 5 broken clouds, 6 drizzle, 7 rain day, 8 rain night, 9 thunderstorm, 10 snow, 11 mist,
     * 12 shower rain, 13 sleet, 14 freezing rain, 15 tornado, 16 squall, 17 dust or sand.
     * Day or night comes from the icon code, else from the current weather's sunrise and sunset.
     */
    protected fun getWeatherIconIndex(weather: List<Weather>, current: CurrentWeatherModel?): Int {
        val condition = weather.firstOrNull() ?: return ICON_NOT_AVAILABLE
        val isDay = condition.icon?.let { !it.endsWith("n") } ?: (current?.sys?.isDayTime ?: true)
        val id = condition.id
        return when {
            id in 200..299 -> 9
            id in 300..399 -> 6
            id == 511 -> 14
            id in 520..531 -> 12
            id in 500..599 -> if (isDay) 7 else 8
            id in 611..616 -> 13
            id in 600..699 -> 10
            id == 781 -> 15
            id == 771 -> 16
            id == 731 || id in 751..762 -> 17
            id in 700..799 -> 11
            id == 800 -> if (isDay) 0 else 1
            id == 801 -> if (isDay) 2 else 3
            id == 802 -> 4
            id in 803..804 -> 5
            else -> ICON_NOT_AVAILABLE
        }
    }

    /** m/s to the unit of the watch setting (WatchSettingModel.TYPE_MS, TYPE_MPH, TYPE_KPH). */
    protected fun changeSpeedNotation(speed: Float): Float =
        when (DrawingResourceUtil.instance.watchSettingModel.windSpeedUnit) {
            WatchSettingModel.TYPE_MPH -> speed * 2.236936f
            WatchSettingModel.TYPE_KPH -> speed * 3.6f
            else -> speed
        }

    protected fun getWindDirectionText(deg: Float): String {
        val index = Math.floorMod(Math.round(deg / 45f), DIRECTIONS.size)
        return DIRECTIONS[index]
    }
}
