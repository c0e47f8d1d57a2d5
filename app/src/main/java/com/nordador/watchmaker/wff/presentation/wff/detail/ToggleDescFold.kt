/*
 * Orbit syntax extension that toggles the description fold by passing ToggleDescFoldReducer to
 * reduce. Because reduce is suspending, it can only be called from inside an intent block.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>.toggleDescFold() {
    reduce(ToggleDescFoldReducer)
}
