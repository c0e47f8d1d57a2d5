/*
 * Holds a count and a list of sent entries, each optionally linking a watch and a watch sale, with
 * a selection flag.
 */
package com.nordador.watchlib.models.senthistory

import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.models.watchsells.WatchSellModel

class SentHistoryModel {
    var count: Int = 0
    var watchSents: ArrayList<WatchSentModel> = ArrayList()

    /**
     * Defaults allow no-argument construction, and isSelectedWatch takes part in equality.
     */
    data class WatchSentModel(
        var _id: String? = null,
        var type: String? = null,
        var updatedAt: String? = null,
        var watch: WatchModel? = null,
        var watchSell: WatchSellModel? = null,
        var isSelectedWatch: Boolean = false
    )
}
