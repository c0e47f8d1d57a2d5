/*
 * Handles the result of the rewarded ad shown for a send tap. On success it runs the rewarded
 * intent and then starts sending. On failure it starts a launch and the failure intent, then shows
 * an ad-load error dialog.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import androidx.lifecycle.viewModelScope
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.feature.common.CommonDialog
import com.nordador.watchmaker.renewal.feature.common.CommonDialogItem
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent

internal class ClickSendAdRewardCallback(
    private val viewModel: WffDetailViewModel,
    private val activity: WffDetailActivity,
) :
    (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // Only a successful ad reaches startSend; the failure branch never sends.
        if (success) {
            viewModel.intent { ApplyAdShown().run(this) }
            viewModel.startSend(activity)
        } else {
            viewModel.viewModelScope.launch { HideWaitProgressAction(activity)(this) }
            viewModel.intent { CountAdLoadFailure().run(this) }
            CommonDialog.showBasicDialog(
                activity, CommonDialogItem().apply {
                    message = activity.getString(R.string.ad_load_failed_message)
                }
            )
        }
    }
}
