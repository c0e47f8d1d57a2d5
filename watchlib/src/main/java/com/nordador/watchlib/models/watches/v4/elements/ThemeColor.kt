package com.nordador.watchlib.models.watches.v4.elements

import com.google.gson.annotations.Expose

/** The colours of one palette; an element's themeColorIndex picks one of them. */
data class ThemeColor(
    @field:Expose
    var colors: ArrayList<String>? = null
)
