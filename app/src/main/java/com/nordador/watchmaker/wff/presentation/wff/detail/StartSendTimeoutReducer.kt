/*
 * Returns a copy of the state with isTimeoutSend set to true, without changing the finished or
 * failed flags.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object StartSendTimeoutReducer {
    val reducer: SimpleContext<BaseWffDetailState>.() -> BaseWffDetailState = {
        state.copy(isTimeoutSend = true)
    }
}
