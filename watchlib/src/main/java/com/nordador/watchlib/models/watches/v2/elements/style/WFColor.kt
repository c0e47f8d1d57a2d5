package com.nordador.watchlib.models.watches.v2.elements.style

import android.graphics.Color
import com.google.gson.annotations.Expose

/** rgba colour: red, green and blue 0-255, alpha 0-1. */
class WFColor {
    @Expose
    var red: Int = 0

    @Expose
    var green: Int = 0

    @Expose
    var blue: Int = 0

    @Expose
    var alpha: Float = 1f

    /** As an Android colour, with the element's [opacity] applied. */
    fun toColor(opacity: Float = 1f): Int =
        Color.argb((alpha * opacity * 255f).toInt().coerceIn(0, 255), red, green, blue)
}
