/*
 * Reacts to the outcome of starting a watch face send, as a function object that takes a nullable
 * SendWffResult and can be passed wherever such a callback is expected. Each call shows the send
 * result dialog from a coroutine in the view model's scope and queues a cleanup intent. It then
 * queues a result-specific Orbit intent, state change or side effect.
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

class StartSendResultHandler(
    private val viewModel: WorkspaceDetailViewModel,
    private val syntax: SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>,
    private val activity: WorkspaceDetailActivity
) : (SendWffResult?) -> Unit {
    override fun invoke(result: SendWffResult?) {
        Log.d("!!!!!", "send result : ${result}")
        // launch returns at once, so the intents below are queued without waiting for the dialog.
        viewModel.viewModelScope.launch {
            activity.sendResultDialog()
        }

        // Cleanup is queued for every result, including null.
        viewModel.intent {
            sendStartCleanup()
        }

        // 전송 결과 처리
        when (result) {
            // Null and unlisted results match no branch, so only the dialog and cleanup run.
            SendWffResult.StartSendSuccessWithSelectedWatchface -> {
                viewModel.intent {
                    showSelectedWatchfaceNotice()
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
                    reduce(userSelectNoticeReducer())
                }
            }

            SendWffResult.FailedNodesEmpty -> {
                viewModel.intent {
                    reduce {
                        state.copy(isNodesEmpty = true)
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
