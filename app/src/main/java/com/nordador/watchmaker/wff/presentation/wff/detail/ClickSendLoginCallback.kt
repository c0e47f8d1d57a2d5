/*
 * Receives the account check result for a send tap. On success it branches on the current button
 * state: ShowAd shows a rewarded ad and logs an analytics event, Send starts sending at once, and
 * Purchase launches the purchase flow on the main dispatcher. Any other state does nothing, and a
 * failed check only writes a debug log.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.renewal.feature.common.CommonAdRewardManager
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BtnSubmitState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ClickSendLoginCallback(
    private val syntax: SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>,
    private val viewModel: WffDetailViewModel,
    private val activity: WffDetailActivity,
) :
    (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            when (syntax.state.btnSubmitState) {
                BtnSubmitState.ShowAd -> {
                    viewModel.viewModelScope.launch { ShowWaitProgress(activity).run() }
                    // Ad units come from the remote config held in preferences. The ad's result
                    // goes to ClickSendAdRewardCallback, which decides whether sending starts.
                    CommonAdRewardManager(activity)
                        .showAd(
                            PreferenceUtil.instance(activity).getRemoteConfigMain().watchDetailTapSendReward.adUnitList,
                            "watch_detail_send",
                            ClickSendAdRewardCallback(viewModel, activity)
                        )
                    FBSendEvent.instance.sendEvent(
                        "wff_detail_show_ad",
                        hashMapOf("watch_id" to (syntax.state.wffUiModel.watchId ?: ""))
                    )
                }

                BtnSubmitState.Send -> viewModel.startSend(activity)
                BtnSubmitState.Purchase -> {
                    viewModel.viewModelScope.launch(Dispatchers.Main) { ShowPurchaseDialog(activity, syntax, viewModel).run() }
                }

                else -> {}
            }
        } else {
            Log.d("!!!!!", "login fail")
        }
    }
}
