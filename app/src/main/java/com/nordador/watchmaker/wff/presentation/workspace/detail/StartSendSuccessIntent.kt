/*
 * Emits StartSendSuccess as a one-off Orbit side effect for the screen to handle, and leaves the
 * detail state untouched, unlike the reducing intents beside it.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class StartSendSuccessIntent {
    suspend operator fun invoke(syntax: SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>) {
        syntax.postSideEffect(BaseWffDetailSideEffect.StartSendSuccess)
    }
}
