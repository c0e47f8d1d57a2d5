/*
 * Holds a precipitation amount, defaulting to zero.
 */
package com.nordador.watchlib.models.weathers.inners

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Volume {
    /**
     * A Kotlin identifier cannot start with a digit, so "3h" is mapped to volume.
     */
    @SerializedName("3h")
    @Expose
    var volume: Float = 0.0f
}
