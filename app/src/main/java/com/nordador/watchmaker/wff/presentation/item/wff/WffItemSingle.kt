/*
 * Picks the single-item view for one watch-face entry: the populated view when watchId is set,
 * otherwise a shimmer placeholder that receives only the modifier.
 */
package com.nordador.watchmaker.wff.presentation.item.wff

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.nordador.watchmaker.wff.presentation.model.WffListUiModel

@Composable
fun WffItemSingle(
    modifier: Modifier = Modifier,
    wff: WffListUiModel,
) {
    when (wff.watchId != null) {
        true -> {
            WffItemSingleExist(
                modifier = modifier,
                wff = wff,
            )
        }
        false -> {
            WffItemSingleShimmer(
                modifier = modifier,
            )
        }
    }
}
