/*
 * Holds an optional watch and two integer positions defaulting to zero.
 */
package com.nordador.watchlib.renewal.data.watch

import com.nordador.watchlib.models.watches.WatchModel

data class RankingListModel(
    var watch: WatchModel? = null,
    var index : Int = 0,
    var lastIndex : Int = 0,
)
