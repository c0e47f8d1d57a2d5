package com.nordador.watchlib.models.watches.v2.elements.style

import com.google.gson.annotations.Expose

/** Top-left corner of the element on the face. */
class WFPosition {
    @Expose
    var left: Float = 0f

    @Expose
    var top: Float = 0f
}
