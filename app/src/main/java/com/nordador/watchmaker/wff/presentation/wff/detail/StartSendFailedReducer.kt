/*
 * Returns a copy of the state with isFailedSend set to true, while the finished and timeout flags
 * keep their values.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object StartSendFailedReducer {
    val reducer: SimpleContext<BaseWffDetailState>.() -> BaseWffDetailState = {
        state.copy(isFailedSend = true)
    }
}
