/*
 * Collects subscription state values, nulls included, and reduces each into the detail state
 * through SendSubsReducer. A null emission is passed through and ends up setting isSendSubs to
 * false.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchlib.renewal.data.subs.SubsState
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SendSubsCollector(private val syntax: SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>) :
    FlowCollector<SubsState?> {
    override suspend fun emit(value: SubsState?) {
        syntax.reduce(SendSubsReducer(value))
    }
}
