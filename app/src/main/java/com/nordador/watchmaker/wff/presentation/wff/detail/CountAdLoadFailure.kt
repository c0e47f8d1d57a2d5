/*
 * Adds one to the ad-load failure count in the Orbit detail state on each call. The reducer copies
 * the state, so a count of 2 becomes 3 and other fields stay unchanged.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class CountAdLoadFailure {
    suspend fun run(syntax: SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>) {
        syntax.reduce {
            state.copy(adLoadFailedCount = state.adLoadFailedCount + 1)
        }
    }
}
