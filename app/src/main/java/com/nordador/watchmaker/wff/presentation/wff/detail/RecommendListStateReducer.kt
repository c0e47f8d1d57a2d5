/*
 * Builds an Orbit reduce lambda that returns the current detail state with wffUiModelList replaced
 * by the given list and all other fields kept.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchmaker.wff.presentation.model.WffListUiModel
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

fun recommendListStateReducer(wffUiModelList: List<WffListUiModel>) = { it: SimpleContext<BaseWffDetailState> ->
    it.state.copy(
        wffRecommendList = wffUiModelList
    )
}
