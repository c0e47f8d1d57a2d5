/*
 * Chooses the profile view: the filled row when the state holds user info, otherwise a shimmer
 * placeholder.
 */
package com.nordador.watchmaker.wff.presentation.main.mypage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun MyPageUser(
    modifier: Modifier = Modifier,
    state: MyPageState,
) {

    if (state.myPageInfo.userInfo != null) {
        MyPageUserExist(state = state)
    } else {
        MyPageUserShimmer()
    }
}
