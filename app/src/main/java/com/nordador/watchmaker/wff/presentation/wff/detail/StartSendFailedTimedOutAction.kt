/*
 * Posts the FailedTimedOut side effect as a one-off event and leaves state alone, so it never sets
 * isTimeoutSend; StartSendTimeoutAction is what records a timeout in state.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal object StartSendFailedTimedOutAction {
    suspend fun execute(syntax: SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>) {
        syntax.postSideEffect(BaseWffDetailSideEffect.FailedTimedOut)
    }
}
