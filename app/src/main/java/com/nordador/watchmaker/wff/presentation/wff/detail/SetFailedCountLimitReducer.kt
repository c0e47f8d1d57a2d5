/*
 * Reducer for the detail screen's Orbit state that reloads the failed-count limit from the stored
 * remote config and clears the exceeded flag.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class SetFailedCountLimitReducer(private val viewModel: WffDetailViewModel)
    : Function1<SimpleContext<BaseWffDetailState>, BaseWffDetailState> {

    override fun invoke(it: SimpleContext<BaseWffDetailState>): BaseWffDetailState {
        // Both fields change in one copy, so any earlier exceeded mark is dropped whenever the
        // limit is reloaded.
        return it.state
            .copy(
                failedCountLimit = PreferenceUtil.instance(viewModel.context).getRemoteConfigMain().failedCountLimit,
                adLoadFailedCount = 0
            )

    }
}
