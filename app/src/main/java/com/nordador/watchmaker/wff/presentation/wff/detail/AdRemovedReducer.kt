/*
 * Reducer that replaces only the isAdRemoved flag with the value given at construction, copying
 * every other field of the current state unchanged.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AdRemovedReducer(private val isAdRemoved: Boolean) :
    (SimpleContext<BaseWffDetailState>) -> BaseWffDetailState {
    override fun invoke(currentState: SimpleContext<BaseWffDetailState>): BaseWffDetailState {
        return currentState.state.copy(isAdRemoved = isAdRemoved)
    }
}
