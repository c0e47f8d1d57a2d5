/*
 * Holds watch metadata: device, images, flags and ids. The device and images are built empty by
 * default.
 */
package com.nordador.watchlib.models.responses

import com.nordador.watchlib.models.watches.DeviceModel
import com.nordador.watchlib.models.watches.v1.WFBase64ImageModel
import com.google.gson.annotations.SerializedName

class WatchMetaResponse {
    var device: DeviceModel = DeviceModel()
    var watchSellId: String? = null
    var isPhotoWatch: Boolean = false
    /**
     * Gson fills this field from the JSON key purchasable rather than from the property name.
     */
    @SerializedName("purchasable")
    var isPurchasable: Boolean = false
    var appId: String? = null
    var images: WFBase64ImageModel = WFBase64ImageModel()
}
