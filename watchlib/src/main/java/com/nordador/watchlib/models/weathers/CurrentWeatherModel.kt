/*
 * Models a current-weather payload annotated for Gson, nesting coordinates, conditions,
 * temperatures, wind, clouds, rain, snow and sun times. Read-only properties derive the icon
 * index, wind speed and direction text by passing nested values to helper functions, and a
 * formatter renders sunrise or sunset through the Sys calendars.
 */
package com.nordador.watchlib.models.weathers

import com.nordador.watchlib.models.weathers.bases.BaseWeatherModel
import com.nordador.watchlib.models.weathers.inners.Clouds
import com.nordador.watchlib.models.weathers.inners.Coord
import com.nordador.watchlib.models.weathers.inners.Main
import com.nordador.watchlib.models.weathers.inners.Sys
import com.nordador.watchlib.models.weathers.inners.Volume
import com.nordador.watchlib.models.weathers.inners.Weather
import com.nordador.watchlib.models.weathers.inners.Wind
import com.google.gson.annotations.Expose

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class CurrentWeatherModel : BaseWeatherModel() {
    /**
     * Stored in seconds; the getter multiplies by 1000, so a stored 1 reads back as 1000
     * milliseconds.
     */
    @Expose
    var dt: Long = 0
        get() = field * 1000
    @Expose
    var id: Int = 0
    @Expose
    var coord: Coord = Coord()
    @Expose
    var weather: ArrayList<Weather> = arrayListOf()
    @Expose
    var main: Main = Main()
    @Expose
    var wind: Wind = Wind()
    @Expose
    var clouds: Clouds = Clouds()
    @Expose
    var rain: Volume = Volume()
    @Expose
    var snow: Volume = Volume()
    @Expose
    var sys: Sys = Sys()
    @Expose
    var name = "-"

    val currentWeatherIconIndex: Int
        get() {
            return getWeatherIconIndex(this.weather, this)
        }

    val windSpeed: Float
        get() {
            return changeSpeedNotation(this.wind.speed)
        }

    val windDirection: Float
        get() {
            return this.wind.deg
        }

    val windDirectionText: String
        get() {
            return getWindDirectionText(this.wind.deg)
        }

    /**
     * Formats sunrise when isSunrise is true, else sunset; Locale.ENGLISH keeps month and day
     * names English whatever the device locale.
     */
    fun timeString(formatString: String, isSunrise: Boolean): String {
        val sdf = SimpleDateFormat(formatString, Locale.ENGLISH)
        return sdf.format(if (isSunrise) this.sys.getSunriseCalendar().time else this.sys.getSunsetCalendar().time)
    }
}
