/*
 * Handles a tap on the workspace detail send button: after the account check, the submit button
 * state decides whether sending starts at once or only after a rewarded ad. Ad results are written
 * back to the state as a success flag or a failure counter.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.renewal.feature.common.CommonAdRewardManager
import com.nordador.watchmaker.renewal.feature.common.CommonDialog
import com.nordador.watchmaker.renewal.feature.common.CommonDialogItem
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BtnSubmitState
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

fun WorkspaceDetailViewModel.clickSend(activity: WorkspaceDetailActivity) = intent {
    activity.checkAccount { isLogin ->
        if (isLogin) {
            // Send starts sending right away, ShowAd needs a rewarded ad first, and Purchase or
            // any other state does nothing.
            when (state.btnSubmitState) {
                //전송
                BtnSubmitState.Send -> startSend(activity)
                BtnSubmitState.ShowAd -> {
                    // The progress is shown on the view model's scope, and the ad request below
                    // starts without waiting for it.
                    viewModelScope.launch {
                        activity.showWaitProgress()
                    }
                    CommonAdRewardManager(activity).showAd(
                        PreferenceUtil.instance(activity).getRemoteConfigMain().watchDetailTapSendReward.adUnitList,
                        "watch_detail_send"
                    ) { isReward ->
                        if (isReward) {
                            // The ad callback runs outside this intent, so each state change is
                            // posted as a new intent on the same view model.
                            this@clickSend.intent {
                                reduce { state.copy(isShowedAd = true) }
                            }
                            startSend(activity)
                        } else {
                            // With no reward, the progress is hidden and the failure count goes up
                            // by one, for example from 2 to 3, before the error dialog appears.
                            viewModelScope.launch {
                                activity.hideWaitProgress()
                            }
                            this@clickSend.intent {
                                reduce { state.copy(adLoadFailedCount = state.adLoadFailedCount + 1) }
                            }
                            CommonDialog.showBasicDialog(
                                activity,
                                CommonDialogItem().apply {
                                    message = activity.getString(R.string.ad_load_failed_message)
                                }
                            )
                        }
                    }

                    //이벤트 전송
                    FBSendEvent.getInstance().sendEvent(
                        "wff_workspace_detail_show_ad",
                        hashMapOf(
                            "watch_id" to (state.wffUiModel.watchId ?: ""),
                        )
                    )
                }

                BtnSubmitState.Purchase -> {}

                else -> {}
            }
        } else {
            // Without a login nothing is sent, and the failure is only logged.
            Log.d("!!!!!", "login fail")
        }
    }
}
