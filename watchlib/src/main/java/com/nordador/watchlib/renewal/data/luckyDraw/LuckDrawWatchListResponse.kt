/*
 * Describes one entry as a tire value, a watch sell and a proportion, each nullable and defaulting
 * to null.
 */
package com.nordador.watchlib.renewal.data.luckyDraw

import com.nordador.watchlib.models.watchsells.WatchSellModel

data class LuckDrawWatchListResponse (
    var tire: Int? = null,
    var watchSell: WatchSellModel? = null,
    var proportion: Double? = null
)
