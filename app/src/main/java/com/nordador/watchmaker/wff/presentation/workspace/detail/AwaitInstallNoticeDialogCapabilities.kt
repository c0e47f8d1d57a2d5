/*
 * Holds sending back until the watch reports V6 capabilities while the install notice dialog is
 * open, and leaves without dismissing or sending if the activity dies or the dialog flag is
 * cleared.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail

import androidx.lifecycle.Lifecycle

import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState

import kotlinx.coroutines.delay

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

// Polls every 500 ms while the install notice dialog is shown; once the resumed activity
// sees non-empty V6 capabilities, the dialog is dismissed and sending starts.
internal suspend fun awaitInstallNoticeDialogCapabilities(
    activity: WorkspaceDetailActivity,
    syntax: SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>,
    viewModel: WorkspaceDetailViewModel,
) {
    // Checked before the first wait and on each pass, so a dialog dismissed elsewhere stops
    // polling at once.
    if (activity.isDestroyed || !syntax.state.isShowInstallNoticeDialog) return
    delay(500)
    while (
        !(activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && !viewModel.wearableSendManager.isEmptyCapabilitiesV6())
    ) {
        if (activity.isDestroyed || !syntax.state.isShowInstallNoticeDialog) return
        delay(500)
    }
    // Dismissal comes before startSend, so sending never starts with the dialog still open.
    viewModel.dismissInstallNoticeDialog()
    viewModel.startSend(activity)
}
