/*
 * Returns a reducer that stores the detail item and derives isFavorite from it, so a null
 * isFavorite on the item becomes false in state.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchmaker.wff.presentation.model.WffDetailUiModel
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal fun wffDetailFavoriteReducer(
    wffItem: WffDetailUiModel
): (SimpleContext<BaseWffDetailState>) -> BaseWffDetailState {
    return { prev: SimpleContext<BaseWffDetailState> ->
        prev.state.copy(wffUiModel = wffItem, isFavorite = wffItem.isFavorite == true)
    }
}
