/*
 * Home model carrying a list of watches, which starts empty rather than null.
 */
package com.nordador.watchlib.models.home

import com.nordador.watchlib.models.watches.WatchModel

import java.util.ArrayList

class HomeWatchNewestModel : HomeModel() {
    var list: ArrayList<WatchModel> = ArrayList()
}
