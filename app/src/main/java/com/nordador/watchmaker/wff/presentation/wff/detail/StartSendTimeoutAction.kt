/*
 * Applies the timeout reducer through Orbit's reduce; the flag stays set until
 * StartSendResetAction runs, unlike StartSendFailedTimedOutAction, which only posts an event and
 * changes no state.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal object StartSendTimeoutAction {
    suspend fun execute(syntax: SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>) {
        syntax.reduce(StartSendTimeoutReducer.reducer)
    }
}
