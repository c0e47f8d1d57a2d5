/*
 * Carries WatchModel items with a hasNext flag and section title. Every field is nullable and
 * defaults to null.
 */
package com.nordador.watchlib.renewal.data.designermarket

import com.nordador.watchlib.models.watches.WatchModel

import java.util.ArrayList

data class DmWatchListResponse(
    var list: ArrayList<WatchModel>? = null,
    var hasNext: Boolean? = null,
    var sectionTitle: String? = null
)
