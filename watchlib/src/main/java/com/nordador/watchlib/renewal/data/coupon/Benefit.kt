/*
 * Pairs a mutable watchSellId with read-only WatchfaceInfo; both default to null.
 */
package com.nordador.watchlib.renewal.data.coupon

data class Benefit(
    var watchSellId: String? = null,
    val watchfaceInfo: WatchfaceInfo? = null
)
