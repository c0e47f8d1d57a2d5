/*
 * Chooses how one watch-face entry is drawn in a grid: as a populated cell or as a shimmer
 * placeholder, decided only by whether the entry has a watch id.
 */
package com.nordador.watchmaker.wff.presentation.item.wff

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.nordador.watchmaker.wff.presentation.model.WffListUiModel

@Composable
fun WffItemGrid(
    modifier: Modifier = Modifier,
    wff: WffListUiModel,
    likesChanged: Map<String, Boolean> = mapOf(),
    gridOption: GridOption = GridOption(),
    onClickFavorite: ((WffListUiModel) -> Unit)? = null,
) {
    // A null watchId marks a placeholder entry; likes and the favorite callback go only to the
    // populated branch, while gridOption reaches both.
    when (wff.watchId != null) {
        true -> {
            WffItemGridExist(
                modifier = modifier,
                wff = wff,
                likesChanged = likesChanged,
                gridOption = gridOption,
                onClickFavorite = onClickFavorite,
            )
        }
        false -> {
            WffItemGridShimmer(
                modifier = modifier,
                gridOption = gridOption,
            )
        }
    }
}
