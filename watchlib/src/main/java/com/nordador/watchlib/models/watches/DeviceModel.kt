package com.nordador.watchlib.models.watches

import com.google.gson.annotations.Expose

/** The watch a face is made for. shape 2 is a rectangular screen (see WatchFaceV4Util.rescaledModel). */
class DeviceModel {
    @Expose
    var modelName: String? = null

    @Expose
    var modelVariation: String? = null

    @Expose
    var shape: Int = 0
}
