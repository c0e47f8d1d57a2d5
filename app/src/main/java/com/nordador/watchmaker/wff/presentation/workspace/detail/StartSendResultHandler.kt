/*
 * Reacts to the outcome of starting a watch face send, as a function object that takes a nullable
 * SendWffResult and can be passed wherever such a callback is expected. Each call queues a
 * result-specific Orbit intent, state change or side effect.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.nordador.watchlib.wff.model.wearable.SendWffResult
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import com.nordador.watchmaker.wff.presentation.wff.detail.showAutoSelectNotice
import com.nordador.watchmaker.wff.presentation.wff.detail.showSelectedWatchfaceSent
import com.nordador.watchmaker.wff.presentation.wff.detail.showUserSelectNotice

class StartSendResultHandler(
    private val viewModel: WorkspaceDetailViewModel,
    private val syntax: SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>,
    private val activity: WorkspaceDetailActivity
) : (SendWffResult?) -> Unit {
    override fun invoke(result: SendWffResult?) {
        Log.d("!!!!!", "send result : ${result}")
        // 전송 결과 처리
        when (result) {
            // Null and unlisted results match no branch.
            SendWffResult.StartSendSuccessWithSelectedWatchface -> {
                viewModel.intent {
                    showSelectedWatchfaceSent()
                }
                // The watch ID comes from the current state of the syntax given at construction,
                // and a missing ID is sent as an empty string.
                FBSendEvent.instance.sendEvent(
                    "wff_workspace_detail_start_send",
                    hashMapOf("watch_id" to syntax.state.wffUiModel.watchId.orEmpty())
                )
            }

            SendWffResult.StartSendSuccessWithAutoSelectNoticeDialog -> {
                viewModel.intent {
                    showAutoSelectNotice()
                }
            }

            SendWffResult.StartSendSuccessWithUserSelectNoticeDialog -> {
                viewModel.intent {
                    showUserSelectNotice()
                }
            }

            SendWffResult.FailedNodesEmpty -> {
                viewModel.intent {
                    reduce {
                        state.copy(isShowInstallNoticeDialog = true)
                    }
                }
            }

            SendWffResult.FailedTimedOut -> {
                viewModel.intent {
                    postSideEffect(BaseWffDetailSideEffect.FailedTimedOut)
                }
            }

            else -> {}
        }
    }
}
