/*
 * Picks how one watch face list entry is drawn. In three-column mode, WffItemGrid gets the item,
 * the like overrides, the grid options and the favorite callback. Otherwise WffItemSingle gets
 * only the item.
 */
package com.nordador.watchmaker.wff.presentation.item.wff

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.nordador.watchmaker.wff.presentation.model.WffListUiModel

@Composable
fun WffItemCommon(
    wff: WffListUiModel,
    modifier: Modifier = Modifier,
    isThreeColumnMode: Boolean = false,
    likesChanged: Map<String, Boolean> = emptyMap(),
    gridOption: GridOption = GridOption(),
    onClickFavorite: ((WffListUiModel) -> Unit)? = null,
) {
    // The caller's modifier applies to the outer Box only. Each child gets a fresh full-width
    // Modifier, so caller padding or sizing stays on the wrapper.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // Only this branch uses likesChanged, gridOption and onClickFavorite. In single mode they
        // are ignored.
        if (isThreeColumnMode) {
            WffItemGrid(
                modifier = Modifier.fillMaxWidth(),
                wff = wff,
                likesChanged = likesChanged,
                gridOption = gridOption,
                onClickFavorite = onClickFavorite,
            )
        } else {
            WffItemSingle(
                modifier = Modifier.fillMaxWidth(),
                wff = wff,
            )
        }
    }
}
