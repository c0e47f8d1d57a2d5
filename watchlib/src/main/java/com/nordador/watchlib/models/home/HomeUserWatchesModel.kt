/*
 * Home section pairing a User with a watch list; both start as new, non-null instances.
 */
package com.nordador.watchlib.models.home

import com.nordador.watchlib.models.watches.WatchModel

class HomeUserWatchesModel : HomeModel() {

    var list: ArrayList<WatchModel> = ArrayList()
    var user: User = User()
}
