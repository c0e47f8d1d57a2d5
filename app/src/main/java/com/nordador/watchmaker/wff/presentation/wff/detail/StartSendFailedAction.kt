/*
 * Applies the failed reducer through Orbit's reduce, recording failure as lasting state that stays
 * true until StartSendResetAction clears it, unlike success, which is only an event.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal object StartSendFailedAction {
    suspend fun execute(syntax: SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>) {
        syntax.reduce(StartSendFailedReducer.reducer)
    }
}
