/*
 * Closes the watch-face selection dialog by setting showWatchFaceSelectDialog to false in one
 * Orbit reduce and leaving every other state field as it was. A debug log line is written before
 * the reduce runs.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail

import android.util.Log
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DismissUserSelectNoticeDialogIntent {
    suspend operator fun invoke(syntax: SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>) {
        Log.d("!!!!!", "dismissChooseNoticeDialog")
        syntax.reduce {
            state.copy(isShowUserSelectNoticeDialog = false)
        }
    }
}
