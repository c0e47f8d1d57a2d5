/*
 * Turns the result of starting a watch-face send into UI updates on the detail screen. Each call
 * with a nullable SendWffResult queues one intent chosen by the result. Only the
 * success-with-selected-watchface case also logs an analytics event. A null or unlisted result
 * only logs.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import android.util.Log

import androidx.lifecycle.viewModelScope

import com.nordador.watchlib.wff.model.wearable.SendWffResult
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState

import kotlinx.coroutines.launch

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent

class StartSendResultHandler(
    private val model: WffDetailViewModel,
    private val syntax: SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>,
    private val activity: WffDetailActivity,
) : (SendWffResult?) -> Unit {
    override fun invoke(result: SendWffResult?) {
        Log.d("!!!!!", "send result : $result")

        when (result) {
            SendWffResult.StartSendSuccessWithSelectedWatchface -> {
                model.intent { showSelectedWatchfaceSent() }

                FBSendEvent.getInstance().sendEvent(
                    "wff_detail_start_send",
                    hashMapOf("watch_id" to (syntax.state.wffUiModel.watchId ?: ""))
                )
            }

            SendWffResult.StartSendSuccessWithAutoSelectNoticeDialog -> model.intent {
                showAutoSelectNotice()
            }

            SendWffResult.StartSendSuccessWithUserSelectNoticeDialog -> model.intent {
                showUserSelectNotice()
            }

            SendWffResult.FailedNodesEmpty -> model.intent {
                showNodesEmptyFailure()
            }

            SendWffResult.FailedTimedOut -> model.intent {
                showTimeoutFailure()
            }

            else -> Unit
        }
    }
}
