/*
 * Bundle box plus nullable purchased and purchase-available flags, both defaulting to false.
 */
package com.nordador.watchlib.models.responses

import com.nordador.watchlib.renewal.data.bundle.BundleBoxModel

data class BundleResponse(
    var bundleBox: BundleBoxModel? = null,
    var isPurchased: Boolean? = false,
    var availablePurchase: Boolean? = false,
)
