/*
 * Reducer that sets isSendSubs from a subscription state, copying all other fields of the current
 * state.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchlib.renewal.data.subs.SubsState
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SendSubsReducer(private val subs: SubsState?) :
    (SimpleContext<BaseWffDetailState>) -> BaseWffDetailState {
    override fun invoke(currentState: SimpleContext<BaseWffDetailState>): BaseWffDetailState {
        // True if any of pro, plus or lite holds. With a null subs each check yields null, which
        // is not true, so the flag becomes false.
        val isSendSubs = subs?.isProSubs() == true || subs?.isPlusSubs() == true || subs?.isLiteSubs() == true
        return currentState.state.copy(isSendSubs = isSendSubs)
    }
}
