/*
 * Immutable state for a my-page screen: user info, an optional subscription state, the selected
 * tab, four lists of WffListUiModel items and a loading flag.
 */
package com.nordador.watchmaker.wff.presentation.main.mypage

import com.nordador.watchlib.renewal.data.subs.SubsState
import com.nordador.watchlib.renewal.data.user.UserMyPageInfoResponse
import com.nordador.watchmaker.wff.presentation.model.WffListUiModel

/**
 * Every field has a default, so MyPageState() is an empty starting state; as a data class, copy()
 * can change single fields.
 */
data class MyPageState(
    val myPageInfo: UserMyPageInfoResponse = UserMyPageInfoResponse(),
    val subsState: SubsState? = null,

    val selectedTabIndex: Int = 0,
    val likedWffList: List<WffListUiModel> = listOf(),
    val designedWffList: List<WffListUiModel> = listOf(),
    val sentWffList: List<WffListUiModel> = listOf(),
    val ownedWffList: List<WffListUiModel> = listOf(),

    val isLoading: Boolean = false
)
