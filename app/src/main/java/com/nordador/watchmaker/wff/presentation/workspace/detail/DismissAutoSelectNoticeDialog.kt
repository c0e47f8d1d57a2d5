/*
 * Hides the auto-select notice dialog by clearing its flag in the detail screen's Orbit state.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail

import android.util.Log

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Only callable within an Orbit intent, since it extends that intent's simple syntax.
 */
internal suspend fun SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>.dismissAutoSelectNoticeDialog() {
    Log.d("!!!!!", "dismissChooseNoticeDialog")
    reduce {
        state.copy(isShowAutoSelectNoticeDialog = false)
    }
}
