/*
 * Plain holder of a titled group of sales, keyed by watchSellGroupId, whose sale list starts
 * empty, not null.
 */
package com.nordador.watchlib.models.premiumwatchgroups

import com.nordador.watchlib.models.watchsells.WatchSellModel

/** A group of sales. */
class WatchSellGroupModel {
    var watchSellGroupId: String? = null
    var title: String? = null
    var watchSells: ArrayList<WatchSellModel> = ArrayList()
}
