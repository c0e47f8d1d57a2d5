/*
 * Posts the StartSendSuccess side effect and leaves state untouched, so success reaches collectors
 * as a one-off event instead of being stored as a flag like the other outcomes.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal object StartSendSuccessAction {
    suspend fun execute(syntax: SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>) {
        syntax.postSideEffect(BaseWffDetailSideEffect.StartSendSuccess)
    }
}
