package com.nordador.watchlib.models.watches

import com.google.gson.annotations.Expose

/** The watch a face was made for: model name, its variation and the screen shape (0 square, 1 round). */
class DeviceModel {
    @Expose
    var modelName: String? = null
    @Expose
    var modelVariation: String? = null
    @Expose
    var shape: Int = 1
}
