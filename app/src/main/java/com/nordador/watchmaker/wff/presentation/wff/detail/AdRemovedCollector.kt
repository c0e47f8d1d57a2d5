/*
 * Flow collector that turns each emitted ad-removed Boolean into a state reduction through
 * AdRemovedReducer, so the state follows the latest value; emit returns once the reduce call
 * completes.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AdRemovedCollector(private val syntax: SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        syntax.reduce(AdRemovedReducer(value))
    }
}
