/*
 * Holds float RGB triples and turns the first triple into an opaque Android color, giving black
 * when there are none.
 */
package com.nordador.watchlib.models.watches

import android.graphics.Color

class ColorModel {
    var colors: ArrayList<ArrayList<Float>> = ArrayList()

    fun getMainColor() = if (colors.size == 0) Color.BLACK else {
        colors[0].let {
            // The "%.0f" format rounds each float to a whole number, so 12.6 becomes 13; the first
            // triple must hold at least three values.
            val red = String.format("%.0f", it[0]).toInt()
            val green = String.format("%.0f", it[1]).toInt()
            val blue = String.format("%.0f", it[2]).toInt()
            Color.argb(255, red, green, blue)
        }
    }
}
