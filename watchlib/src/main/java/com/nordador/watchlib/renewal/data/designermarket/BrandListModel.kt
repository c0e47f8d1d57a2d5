/*
 * A HomeModel carrying a list of BrandModel entries with its sort key, hasNext flag and section
 * title.
 */
package com.nordador.watchlib.renewal.data.designermarket

import com.nordador.watchlib.models.home.HomeModel

import java.util.ArrayList

class BrandListModel(): HomeModel() {
    var orderBy: String? = null
    var hasNext: Boolean? = null
    var sectionTitle: String? = null
    var list: ArrayList<BrandModel>? = null
}
