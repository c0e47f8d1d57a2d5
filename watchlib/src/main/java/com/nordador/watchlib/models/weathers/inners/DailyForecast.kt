/*
 * Describes one day of a forecast, annotated for Gson, with day-part temperatures, conditions,
 * wind, clouds, precipitation and pop.
 */
package com.nordador.watchlib.models.weathers.inners

import com.google.gson.annotations.Expose

import java.util.ArrayList

class DailyForecast {
    /**
     * Stored in seconds and read back multiplied by 1000, giving milliseconds.
     */
    @Expose
    var dt: Long = 0
        get() = field * 1000
    @Expose
    var temp: Temp = Temp()
    @Expose
    var pressure: Float = 0.0f
    @Expose
    var humidity: Float = 0.0f
    @Expose
    var weather: ArrayList<Weather> = arrayListOf()
    @Expose
    var speed: Float = 0.0f
    @Expose
    var deg = 0.0f
    @Expose
    var clouds: Float = 0.0f
    @Expose
    var rain: Float = 0.0f
    @Expose
    var snow: Float = 0.0f
    @Expose
    var pop: Float = 0.0f
}
