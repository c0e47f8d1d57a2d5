/*
 * Bundles a required list of watch entries with an optional roulette id and point price.
 */
package com.nordador.watchlib.renewal.data.luckyDraw

import java.util.ArrayList

data class LuckDrawListResponse (
    var watchList: ArrayList<LuckDrawWatchListResponse>,
    var rouletteId: String? = null,
    var pointPrice: Int? = null
)
