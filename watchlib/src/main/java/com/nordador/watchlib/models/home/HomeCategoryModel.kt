/*
 * Home section entry naming a category and carrying its watch list, which may be null.
 */
package com.nordador.watchlib.models.home

import com.nordador.watchlib.models.watches.WatchModel

class HomeCategoryModel : HomeModel() {
    var watchSellGroupId: String? = null
    var categoryName: String? = null
    var watchList: ArrayList<WatchModel>? = null
}
