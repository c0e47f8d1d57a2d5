/*
 * Applies the done reducer through Orbit's reduce to mark the send finished; flags set by an
 * earlier attempt remain unless StartSendResetAction has cleared them first.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal object StartSendDoneAction {
    suspend fun execute(syntax: SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>) {
        syntax.reduce(StartSendDoneReducer.reducer)
    }
}
