/*
 * Reducer that returns a copy of the current state with isDescFold inverted and every other field
 * unchanged, so applying it twice restores the original value.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object ToggleDescFoldReducer : (SimpleContext<BaseWffDetailState>) -> BaseWffDetailState {
    override fun invoke(context: SimpleContext<BaseWffDetailState>): BaseWffDetailState {
        return context.state.copy(isDescFold = !context.state.isDescFold)
    }
}
