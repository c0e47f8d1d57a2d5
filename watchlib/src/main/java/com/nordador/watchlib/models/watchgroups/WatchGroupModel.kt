/*
 * Plain holder of a titled group of faces, whose face list starts empty, not null.
 */
package com.nordador.watchlib.models.watchgroups

import com.nordador.watchlib.models.watches.WatchModel

/** A group of faces. */
class WatchGroupModel {
    var watchGroupId: String? = null
    var title: String? = null
    var watches: ArrayList<WatchModel> = ArrayList()
}
