/*
 * Holds what the explore screen shows: search history strings, loaded sections, the page's
 * vertical scroll position, and horizontal scroll positions keyed by string.
 */
package com.nordador.watchmaker.wff.presentation.main.explore

import androidx.compose.foundation.ScrollState
import com.nordador.watchlib.wff.model.explore.ExploreSectionModel

/**
 * copy() keeps the same HashMap and ScrollState instances, so changes to them are shared between
 * copies.
 */
data class ExploreState(
    val searchHistoryList : List<String> = emptyList(),
    val exploreSectionList: List<ExploreSectionModel> = emptyList(),

    val verticalScrollState: ScrollState = ScrollState(0),
    val horizontalScrollStatesMap: HashMap<String, ScrollState> = hashMapOf(),
)
