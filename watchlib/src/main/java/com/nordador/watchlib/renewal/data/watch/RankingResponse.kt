/*
 * Bundles optional watch lists, sell lists, a count and ranking entries; every field defaults to
 * null.
 */
package com.nordador.watchlib.renewal.data.watch

import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.models.watchsells.WatchSellModel

data class RankingResponse(
    var watches : List<WatchModel>? = null,
    var watchSells : List<WatchSellModel>? = null,
    var count : Int? = null,
    var list : List<RankingListModel>? = null
)
