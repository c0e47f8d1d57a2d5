/*
 * Picks the subscription panel to show: a loading skeleton while the state is null, otherwise the
 * subscribed or empty view.
 */
package com.nordador.watchmaker.wff.presentation.main.mypage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun MyPageSubsInfo(
    modifier: Modifier = Modifier,
    state: MyPageState
) {
    // Placeholder while the subscription state has not been loaded yet
    if (state.subsState == null) {
        MyPageSubsInfoShimmer()
    } else if (state.subsState.isSubsAny()) {
        MyPageSubsInfoExist(state = state)
    } else {
        // A loaded state where isSubsAny() is false lands here.
        MyPageSubsInfoEmpty()
    }
}
