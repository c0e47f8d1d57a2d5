/*
 * Returns a copy of the state with isFinishSend set to true, leaving the failed and timeout flags
 * unchanged.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object StartSendDoneReducer {
    val reducer: SimpleContext<BaseWffDetailState>.() -> BaseWffDetailState = {
        state.copy(isFinishSend = true)
    }
}
