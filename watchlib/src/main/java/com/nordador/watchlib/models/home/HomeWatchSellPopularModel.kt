/*
 * Home section holding watch sell models in a list that starts empty.
 */
package com.nordador.watchlib.models.home

import com.nordador.watchlib.models.watchsells.WatchSellModel

class HomeWatchSellPopularModel : HomeModel() {
    var list: ArrayList<WatchSellModel> = ArrayList()
}
