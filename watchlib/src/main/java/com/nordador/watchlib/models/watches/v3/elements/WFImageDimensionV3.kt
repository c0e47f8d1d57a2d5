package com.nordador.watchlib.models.watches.v3.elements

import com.google.gson.annotations.Expose

/** Size in pixels the image resource is decoded to. */
class WFImageDimensionV3 {
    @Expose
    var width: Float = 0f

    @Expose
    var height: Float = 0f
}
