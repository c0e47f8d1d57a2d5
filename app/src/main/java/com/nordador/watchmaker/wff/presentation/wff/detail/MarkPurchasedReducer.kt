/*
 * Stateless reducer, shared as a singleton, that flags the shown watch face as purchased.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

object MarkPurchasedReducer : Function1<SimpleContext<BaseWffDetailState>, BaseWffDetailState> {
    override fun invoke(it: SimpleContext<BaseWffDetailState>): BaseWffDetailState {
        // The nested copy keeps every other wffUiModel field and changes only isPurchased.
        return it.state
            .copy(
                wffUiModel = it.state.wffUiModel.copy(
                    isOwned = true
                )
            )
    }
}
