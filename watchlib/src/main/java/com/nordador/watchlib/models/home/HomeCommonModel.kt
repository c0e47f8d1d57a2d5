/*
 * Home section with a titled list of faces, which starts empty, not null.
 */
package com.nordador.watchlib.models.home

import com.nordador.watchlib.models.watches.WatchModel

class HomeCommonModel : HomeModel() {
    var title: String? = null
    var list: ArrayList<WatchModel> = ArrayList()
}
