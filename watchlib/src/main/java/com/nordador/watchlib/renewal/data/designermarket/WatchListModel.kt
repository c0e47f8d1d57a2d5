/*
 * Same fields as BrandListModel but listing WatchModel entries: a HomeModel with sort key, hasNext
 * flag, section title and nullable list.
 */
package com.nordador.watchlib.renewal.data.designermarket

import com.nordador.watchlib.models.home.HomeModel
import com.nordador.watchlib.models.watches.WatchModel

import java.util.ArrayList

class WatchListModel(): HomeModel() {
    var orderBy: String? = null
    var hasNext: Boolean? = null
    var sectionTitle: String? = null
    var list: ArrayList<WatchModel>? = null
}
