/*
 * A reducer that sets only isAdRemoved on the detail state and keeps every other field.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Being a function from SimpleContext to state, an instance fits where a reduce block is expected.
 */
class WorkspaceDetailViewModelCollectIsAdRemoved(
    private val isAdRemoved: Boolean
) : (SimpleContext<BaseWffDetailState>) -> BaseWffDetailState {
    override fun invoke(context: SimpleContext<BaseWffDetailState>) = context.state.copy(
        isAdRemoved = isAdRemoved,
    )
}
