/*
 * Reducer that copies the favorite result into the detail state, leaving every other field
 * unchanged.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchlib.wff.model.wff.WffFavoriteResult
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class SetFavoriteReducer(private val favoriteResult: WffFavoriteResult)
    : Function1<SimpleContext<BaseWffDetailState>, BaseWffDetailState> {

    override fun invoke(it: SimpleContext<BaseWffDetailState>): BaseWffDetailState {
        // Comparing with true means a null isFavorite counts as not favorite.
        return it.state
            .copy(
                isFavorite = favoriteResult.isFavorite == true
            )

    }
}
