/*
 * Starts scrollToTop for the grid and the collapsing toolbar on the given coroutine scope, so a
 * click handler can call it without suspending.
 */
package com.nordador.watchmaker.wff.presentation.main.home

import androidx.compose.foundation.lazy.grid.LazyGridState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import me.onebone.toolbar.CollapsingToolbarScaffoldState

internal fun onScrollToTopClick(
    coroutineScope: CoroutineScope,
    gridState: LazyGridState,
    collapsingToolbarScaffoldState: CollapsingToolbarScaffoldState
) {
    coroutineScope.launch {
        scrollToTop(gridState, collapsingToolbarScaffoldState)
    }
}
