/*
 * Orbit reducer step that hides the user-select notice dialog by copying the detail state with
 * only isShowUserSelectNoticeDialog set to false, so every other field keeps its value.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import android.util.Log
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>.dismissUserSelectNoticeDialog() {
    Log.d("!!!!!", "dismissChooseNoticeDialog")
    reduce {
        state.copy(
            isShowUserSelectNoticeDialog = false
        )
    }
}
