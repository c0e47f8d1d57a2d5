package com.nordador.watchlib.models.weathers

import com.nordador.watchlib.models.weathers.bases.BaseWeatherModel
import com.google.gson.annotations.Expose

/** The UV index and its risk level on the WHO scale. */
class UVIModel : BaseWeatherModel() {
    @Expose
    var value: Float = 0f

    val uvText: String
        get() = when {
            value < 3f -> "Low"
            value < 6f -> "Moderate"
            value < 8f -> "High"
            value < 11f -> "Very High"
            else -> "Extreme"
        }
}
