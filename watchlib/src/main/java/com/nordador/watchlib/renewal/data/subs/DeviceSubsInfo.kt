package com.nordador.watchlib.renewal.data.subs

/** One store subscription of this device, sent to the server to check whether it is active. */
data class DeviceSubsInfo(
    var store: String? = null,
    var productId: String? = null,
    var purchaseToken: String? = null,
    var isActive: Boolean = false,
)
