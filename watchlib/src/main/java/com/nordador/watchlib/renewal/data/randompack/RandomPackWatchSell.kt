/*
 * Pairs a WatchSellModel with a ratio; both are nullable and default to null.
 */
package com.nordador.watchlib.renewal.data.randompack

import com.nordador.watchlib.models.watchsells.WatchSellModel

data class RandomPackWatchSell(
    var ratio:Double? = null, //비율
    var watchSell :WatchSellModel? = null
)
