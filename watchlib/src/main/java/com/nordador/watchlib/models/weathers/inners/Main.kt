/*
 * Holds temperature, pressure, humidity and level readings, all defaulting to zero.
 */
package com.nordador.watchlib.models.weathers.inners

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Main {
    @Expose
    var temp: Float = 0.0f
    @Expose
    var pressure: Float = 0.0f
    @Expose
    var humidity: Float = 0.0f
    /**
     * SerializedName maps the snake_case JSON keys onto these camelCase properties.
     */
    @SerializedName("temp_min")
    @Expose
    var tempMin: Float = 0.0f
    @SerializedName("temp_max")
    @Expose
    var tempMax: Float = 0.0f
    @SerializedName("sea_level")
    @Expose
    var seaLevel: Float = 0.0f
    @SerializedName("grnd_level")
    @Expose
    var grndLevel: Float = 0.0f
}
