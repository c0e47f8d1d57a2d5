/*
 * Premium entry linking a title and watch sell id to a watch model that starts as a new instance.
 */
package com.nordador.watchlib.models.home

import com.nordador.watchlib.models.watches.WatchModel

class HomePremiumWatchModel : HomeModel() {
    var title: String? = null
    var watchSellId: String? = null
    var watch: WatchModel = WatchModel()
}
