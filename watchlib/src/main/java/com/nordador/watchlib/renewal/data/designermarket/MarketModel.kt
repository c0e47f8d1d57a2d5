package com.nordador.watchlib.renewal.data.designermarket

/** A designer market. */
data class MarketModel(
    var marketId: String? = null,
    var name: String? = null,
    var image: String? = null,
)
