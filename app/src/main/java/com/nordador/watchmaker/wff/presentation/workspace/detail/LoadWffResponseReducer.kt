/*
 * Reducer that copies the data carried by a network response into the detail state, shaped as a
 * state-to-state function for Orbit's reduce.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail

import com.nordador.watchlib.wff.model.NetworkResponse
import com.nordador.watchlib.wff.model.wff.WffModel
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LoadWffResponseReducer(
    private val wffDetailResponse: NetworkResponse<WffModel>,
) : (SimpleContext<BaseWffDetailState>) -> BaseWffDetailState {

    override fun invoke(context: SimpleContext<BaseWffDetailState>): BaseWffDetailState {
        // Whatever the response's data holds replaces the previous wffModel, and no other field
        // changes.
        return context.state.copy(
            wffOriginalModel = wffDetailResponse.data,
        )
    }
}
