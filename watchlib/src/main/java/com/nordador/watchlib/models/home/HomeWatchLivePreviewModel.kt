/*
 * Home section with an optional primary watch and a list of watches that starts empty.
 */
package com.nordador.watchlib.models.home

import com.nordador.watchlib.models.watches.WatchModel

class HomeWatchLivePreviewModel : HomeModel() {
    var primary: WatchModel? = null
    var list: ArrayList<WatchModel> = ArrayList()
}
