package com.nordador.watchlib.models.watches

import com.google.gson.annotations.Expose

/** Screen size in pixels the face's coordinates were made for. */
class WFResolutionModel {
    @Expose
    var width: Float = 360f

    @Expose
    var height: Float = 360f
}
