package com.nordador.watchlib.models.watches.v4.elements

import com.google.gson.annotations.Expose

/** Colour filter of an image element: non-transparent pixels take [color] ("#RRGGBB"). */
data class WFFilterV4(
    @field:Expose
    var color: String? = null
)
