package com.nordador.watchlib.models.watches.v2.elements.style

import com.google.gson.annotations.Expose

/** Rotation in degrees and scale, both about the element's centre. */
class WFTransform {
    @Expose
    var rotate: Float = 0f

    @Expose
    var scale: Float = 1f
}
