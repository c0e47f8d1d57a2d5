/*
 * Describes one three-hour forecast slot, reusing the Main, Clouds, Wind and Volume shapes of
 * current weather.
 */
package com.nordador.watchlib.models.weathers.inners

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ThreeHoursForecast {
    /**
     * Stored in seconds; the getter returns milliseconds.
     */
    @Expose
    var dt: Long = 0
        get() = field * 1000
    @Expose
    var main: Main = Main()
    @Expose
    var weather: ArrayList<Weather> = arrayListOf()
    @Expose
    var clouds: Clouds = Clouds()
    @Expose
    var wind: Wind = Wind()
    @Expose
    var rain: Volume = Volume()
    @Expose
    var snow: Volume = Volume()
    /**
     * Maps the JSON key dt_txt; null when the key is absent.
     */
    @SerializedName("dt_txt")
    @Expose
    var dtTxt: String? = null
}
