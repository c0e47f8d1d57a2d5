/*
 * Turns each emitted subscription state into the isAdRemoved flag of the detail screen's Orbit
 * state, reducing through the syntax passed in.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail

import com.nordador.watchlib.renewal.data.subs.SubsState
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState

import kotlinx.coroutines.flow.FlowCollector

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SubsStateCollector(
    private val syntax: SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>,
) : FlowCollector<SubsState?> {
    override suspend fun emit(value: SubsState?) {
        syntax.reduce {
            // Any of the pro, plus or lite tiers removes ads; a null state gives false, because
            // each safe call yields null and null == true is false.
            state.copy(
                isAdRemoved = value?.isProSubs() == true || value?.isPlusSubs() == true || value?.isLiteSubs() == true,
            )
        }
    }
}
