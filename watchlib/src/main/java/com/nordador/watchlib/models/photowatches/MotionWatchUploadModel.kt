/*
 * Collects what is sent when a motion watch is uploaded: app name, device, components,
 * description, hashtags, target device and sell id. The device and both lists start empty rather
 * than null.
 */
package com.nordador.watchlib.models.photowatches

import com.nordador.watchlib.models.watches.DeviceModel
import com.nordador.watchlib.models.watches.v2.WFComponent
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MotionWatchUploadModel {
    var appName: String? = null
    var device = DeviceModel()
    var components = ArrayList<WFComponent?>()
    var description: String? = null
    var hashtags = ArrayList<String?>()
    var targetDevice: String? = null
    var displaySellId: String? = null

    /**
     * Without this, Gson would use the field name isPrivate as the JSON key.
     */
    @SerializedName("private")
    var isPrivate = false
}
