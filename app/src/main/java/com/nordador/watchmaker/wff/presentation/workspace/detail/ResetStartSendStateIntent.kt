/*
 * Returns the send flow to idle by clearing both start-send dialog flags and the watch-face
 * selection flag.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ResetStartSendStateIntent {
    suspend operator fun invoke(syntax: SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>) {
        syntax.reduce {
            // Clearing all three flags in one copy means observers never see a state where only
            // some of these dialogs are closed.
            state.copy(
                isShowStartSendDialog = false,
                isShowStartSendDialogSecond = false,
                showWatchFaceSelectDialog = false,
            )
        }
    }
}
