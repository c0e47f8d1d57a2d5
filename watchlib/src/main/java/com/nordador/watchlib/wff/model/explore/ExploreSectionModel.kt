/*
 * Explore section grouping a mutable list of ExploreItemModel entries under a key and title.
 */
package com.nordador.watchlib.wff.model.explore

data class ExploreSectionModel(
    var isShowAll: Boolean? = null,
    var items: MutableList<ExploreItemModel>? = null,
    var key: String? = null,
    var title: String? = null,
    var type: String? = null
)
