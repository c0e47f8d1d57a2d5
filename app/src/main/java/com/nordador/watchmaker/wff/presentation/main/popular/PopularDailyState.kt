/*
 * Holds immutable screen state, keeping the first three items apart from the rest.
 */
package com.nordador.watchmaker.wff.presentation.main.popular

import com.nordador.watchmaker.wff.presentation.model.WffListUiModel

/**
 * Updates go through copy(); the default state has no items and isAdRemoved true.
 */
data class PopularDailyState(
    val firstWffItem: WffListUiModel? = null,
    val secondWffItem: WffListUiModel? = null,
    val thirdWffItem: WffListUiModel? = null,
    val fromFourthWffList: List<WffListUiModel> = listOf(),
    val isLoading: Boolean = false,
    val isAdRemoved: Boolean = true
)
