/*
 * Orbit reducer step that hides the install notice dialog by copying the detail state with only
 * isShowInstallNoticeDialog set to false, so every other field keeps its value.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import android.util.Log
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>.dismissInstallNoticeDialog() {
    Log.d("!!!!!", "dismissInstallNoticeDialog")
    reduce {
        state.copy(
            isShowInstallNoticeDialog = false
        )
    }
}
