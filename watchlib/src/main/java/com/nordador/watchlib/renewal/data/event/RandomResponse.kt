package com.nordador.watchlib.renewal.data.event

/** Answer to a random-reward event entry: the result and the sale it gave, if any. */
data class RandomResponse(
    var result: String? = null,
    var watchSellId: String? = null,
)
