package com.nordador.watchlib.models.watches.v4.elements

import com.google.gson.annotations.Expose

/** Drop shadow of an element; blur and offsets are pixels, scaled with the face. */
data class WFShadowV4(
    @field:Expose
    var color: String? = null,

    @field:Expose
    var blur: Float = 0f,

    @field:Expose
    var offsetX: Float = 0f,

    @field:Expose
    var offsetY: Float = 0f
)
