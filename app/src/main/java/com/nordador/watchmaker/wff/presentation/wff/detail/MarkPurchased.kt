/*
 * Orbit intent step that marks the current watch face as purchased in the detail state.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>.markPurchased() {
    // The reducer runs on Orbit's state, so observers see the updated wffUiModel.
    reduce(MarkPurchasedReducer)
}
