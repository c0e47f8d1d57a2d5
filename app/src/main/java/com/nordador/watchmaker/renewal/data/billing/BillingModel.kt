package com.nordador.watchmaker.renewal.data.billing

import com.android.billingclient.api.ProductDetails
import com.nordador.watchlib.models.inapps.AvailableInAppModel

/** A product the server offers, with the store's details for it once Google Play has answered (null before or if unknown there). */
data class BillingModel(
    val availableInAppModel: AvailableInAppModel,
    var productDetails: ProductDetails? = null
)
