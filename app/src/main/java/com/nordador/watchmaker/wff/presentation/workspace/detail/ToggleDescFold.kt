/*
 * Flips the isDescFold flag in the detail state through an Orbit reduce, so each call inverts the
 * current value and two calls restore it.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>.toggleDescFold() {
    reduce {
        state.copy(isDescFold = !state.isDescFold)
    }
}
