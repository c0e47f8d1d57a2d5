/*
 * Pairs a nullable list of ColorPalette entries with a nullable Int selectedTheme.
 */
package com.nordador.watchlib.models.watches.v4.elements

import com.google.gson.annotations.Expose
import java.util.ArrayList

data class Theme(
    @field:Expose
    var colorPalettes: ArrayList<ColorPalette>? = null,

    @field:Expose
    var selectedTheme: Int? = null
)
