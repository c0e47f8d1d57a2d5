/*
 * Holds nullable ad, free and point counts with their limits, a watch sell and a timeout in
 * minutes.
 */
package com.nordador.watchlib.renewal.data.luckyDraw

import com.nordador.watchlib.models.watchsells.WatchSellModel

/**
 * Both availability flags default to true; every other field defaults to null.
 */
data class LuckDrawCountResponse (
    var adLimit: Int? = null,
    var adCount: Int? = null,
    var freeLimit: Int? = null,
    var freeCount: Int? = null,
    var pointCount: Int? = null,
    var availableFree: Boolean? = true,
    var availableAd: Boolean? = true,
    var watchSell: WatchSellModel? = null,
    var timeoutMinute: Int? = null
)
