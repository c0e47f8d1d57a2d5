/*
 * Writes each emitted Boolean straight into isAdRemoved of the detail screen's Orbit state,
 * through the syntax it was built with.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState

import kotlinx.coroutines.flow.FlowCollector

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AdRemovedCollector(
    private val syntax: SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>,
) : FlowCollector<Boolean> {
    /**
     * Every emission reduces, even a value equal to the current flag.
     */
    override suspend fun emit(value: Boolean) {
        syntax.reduce {
            state.copy(isAdRemoved = value)
        }
    }
}
