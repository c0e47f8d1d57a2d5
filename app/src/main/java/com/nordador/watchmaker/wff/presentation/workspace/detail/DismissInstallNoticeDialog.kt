/*
 * Hides the install notice dialog by clearing its flag in the detail screen's Orbit state.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail

import android.util.Log

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>.dismissInstallNoticeDialog() {
    Log.d("!!!!!", "dismissInstallNoticeDialog")
    reduce {
        // Clearing this flag also ends awaitInstallNoticeDialogCapabilities polling without
        // sending.
        state.copy(isShowInstallNoticeDialog = false)
    }
}
