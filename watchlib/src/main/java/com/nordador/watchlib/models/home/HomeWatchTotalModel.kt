/*
 * Home section holding watch models in a list that starts empty.
 */
package com.nordador.watchlib.models.home

import com.nordador.watchlib.models.watches.WatchModel

class HomeWatchTotalModel : HomeModel() {
    var list: ArrayList<WatchModel> = ArrayList()
}
