/*
 * Chooses a grid span for each item from the shared HomeState: one cell in three-column mode,
 * otherwise the whole line.
 */
package com.nordador.watchmaker.wff.presentation.main.home

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.nordador.watchmaker.wff.presentation.model.WffListUiModel

internal class WffListSpanFunction(
    private val state: HomeState
) : (LazyGridItemSpanScope, Int, WffListUiModel) -> GridItemSpan {
    /**
     * The mode is read on each call, so a toggle changes the spans the next time they are
     * computed.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int, item: WffListUiModel): GridItemSpan =
        if (state.isThreeColumnMode) GridItemSpan(1) else GridItemSpan(scope.maxLineSpan)
}
