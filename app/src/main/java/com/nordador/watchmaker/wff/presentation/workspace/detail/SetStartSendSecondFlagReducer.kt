/*
 * Stateless reducer object that opens the watch-face selection dialog by setting
 * showWatchFaceSelectDialog to true. DismissUserSelectNoticeDialogIntent and
 * ResetStartSendStateIntent set the flag back to false.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object SetStartSendSecondFlagReducer : (SimpleContext<BaseWffDetailState>) -> BaseWffDetailState {
    override fun invoke(context: SimpleContext<BaseWffDetailState>): BaseWffDetailState {
        return context.state.copy(
            isShowUserSelectNoticeDialog = true,
        )
    }
}
