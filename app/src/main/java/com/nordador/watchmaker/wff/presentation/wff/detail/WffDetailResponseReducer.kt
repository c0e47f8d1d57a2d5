/*
 * Returns an Orbit reducer that copies the current state with wffModel replaced by the response
 * data, leaving every other field as it was.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchlib.wff.model.NetworkResponse
import com.nordador.watchlib.wff.model.wff.WffModel
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal fun wffDetailResponseReducer(
    response: NetworkResponse<WffModel>,
): (SimpleContext<BaseWffDetailState>) -> BaseWffDetailState {
    return { prev: SimpleContext<BaseWffDetailState> ->
        prev.state.copy(wffOriginalModel = response.data)
    }
}
