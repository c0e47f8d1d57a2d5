/*
 * Groups a title, a watch list and a type string, all nullable; the companion holds three string
 * constants whose values equal their names.
 */
package com.nordador.watchlib.renewal.data.watch

import com.nordador.watchlib.models.watches.WatchModel

class WatchDetailListModel {
    var title : String? = null
    var watch : List<WatchModel>? = null
    var type  : String? = null
    
    companion object {
        const val LIST_TYPE_TAG = "LIST_TYPE_TAG"
        const val LIST_TYPE_SERIES = "LIST_TYPE_SERIES"
        const val LIST_TYPE_USER = "LIST_TYPE_USER"
    }
}
