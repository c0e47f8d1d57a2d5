package com.nordador.watchlib.models.watches.v1

import com.google.gson.annotations.Expose

/** Top-left corner of a sub dial on the face, in the face's own coordinates. */
class SubDialPositionModel {
    @Expose
    var x: Float = 0f

    @Expose
    var y: Float = 0f
}
