package com.nordador.watchlib.renewal.data.designermarket

/** A designer brand of the designer market. */
data class BrandModel(
    var marketId: String? = null,
    var name: String? = null,
    var image: String? = null,
)
