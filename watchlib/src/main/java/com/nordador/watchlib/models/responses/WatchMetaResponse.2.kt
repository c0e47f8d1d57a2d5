package com.nordador.watchlib.models.responses

import com.nordador.watchlib.models.watches.DeviceModel
import com.nordador.watchlib.models.watches.v1.WFBase64ImageModel
import com.google.gson.annotations.SerializedName

class WatchMetaResponse {
    var appId: String? = null
    var watchSellId: String? = null

    @SerializedName("purchasable")
    var isPurchasable: Boolean = false

    var device: DeviceModel = DeviceModel()

    var images: WFBase64ImageModel = WFBase64ImageModel()

    var isPhotoWatch: Boolean = false
}
