/*
 * Returns a copy of the detail state with the timeout, finished and failed send flags all set back
 * to false.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object StartSendResetReducer {
    val reducer: SimpleContext<BaseWffDetailState>.() -> BaseWffDetailState = {
        state.copy(isTimeoutSend = false, isFinishSend = false, isFailedSend = false)
    }
}
