/*
 * Pairs a watch sell with a remaining time in milliseconds; both default to null.
 */
package com.nordador.watchlib.renewal.data.luckyDraw

import com.nordador.watchlib.models.watchsells.WatchSellModel

data class LuckDrawCurrentResponse (
    var watchSell: WatchSellModel? = null,
    var remainingTimeMillSec: Long? = null
)
