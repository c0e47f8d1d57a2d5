/*
 * Waits on the detail screen until the watch reports V6 capabilities while the install notice
 * dialog is up, then closes that dialog and starts the send through the view model.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import androidx.lifecycle.Lifecycle
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

suspend fun SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>.detectCapabilitiesV6InInstallNoticeDialog(activity: WffDetailActivity, viewModel: WffDetailViewModel) {
    // If either check fails, the wait ends without dismissing the dialog or sending.
    if (activity.isDestroyed) return
    if (!state.isShowInstallNoticeDialog) return
    delay(500)
    // Poll every 500 ms while the dialog is shown until the resumed activity sees V6 capabilities
    while (
        !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) || viewModel.wearableSendManager.isEmptyCapabilitiesV6()
    ) {
        // These checks run again on every round because the activity can be destroyed or the
        // dialog closed during the delay.
        if (activity.isDestroyed) return
        if (!state.isShowInstallNoticeDialog) return
        delay(500)
    }
    viewModel.dismissInstallNoticeDialog()
    viewModel.startSend(activity)
}
