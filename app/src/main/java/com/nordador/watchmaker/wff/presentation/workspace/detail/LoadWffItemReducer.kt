/*
 * Reducer that stores a detail UI model in the state and derives the favorite flag from that
 * model.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail

import com.nordador.watchmaker.wff.presentation.model.WffDetailUiModel
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LoadWffItemReducer(
    private val wffItem: WffDetailUiModel,
) : (SimpleContext<BaseWffDetailState>) -> BaseWffDetailState {

    override fun invoke(context: SimpleContext<BaseWffDetailState>): BaseWffDetailState {
        return context.state.copy(
            wffUiModel = wffItem,
            isFavorite = wffItem.isFavorite == true
        )
    }
}
