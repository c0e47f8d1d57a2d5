package com.nordador.watchlib.models.watches

import com.google.gson.annotations.Expose

/** The face's design size in pixels. */
class WFResolutionModel {
    @Expose
    var width: Float = 360f
    @Expose
    var height: Float = 360f
}
