/*
 * Moves the send flow to its second dialog step by setting isShowStartSendDialogSecond to true.
 * The first-step flag and the selection flag keep their values, and ResetStartSendStateIntent
 * clears all three.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class StartSendFlagIntent {
    suspend operator fun invoke(syntax: SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>) {
        syntax.reduce {
            state.copy(
                isShowStartSendDialogSecond = true,
            )
        }
    }
}
