/*
 * Records in the Orbit detail state that an ad has been shown. The reducer copies the state with
 * only that flag changed, so repeat calls leave it true.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class ApplyAdShown {
    suspend fun run(syntax: SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>) {
        syntax.reduce {
            state.copy(isShowedAd = true)
        }
    }
}
