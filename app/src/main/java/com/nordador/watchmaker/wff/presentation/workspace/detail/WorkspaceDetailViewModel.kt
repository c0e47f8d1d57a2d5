/*
 * Drives a watch-face workspace detail screen through an Orbit container that holds
 * BaseWffDetailState. At construction it starts two long-running collectors that copy the
 * ad-removal and send-subscription flags into state, and it seeds the failed-send limit from
 * remote config. loadWff fetches the workspace detail and stores both the raw response and a UI
 * model, and startSend later reads that model's watchId, so loading should finish before a send. A
 * send fetches push info, builds a SendWffModel and hands it to WearableSendManager, whose
 * callback writes the result into state and notifies the activity.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordador.watchlib.wff.model.wearable.SendWffModel
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.data.datastore.UserDataStore
import com.nordador.watchmaker.wff.data.repository.AdRemovalRepository
import com.nordador.watchmaker.wff.data.retrofit.service.WorkspaceService
import com.nordador.watchmaker.wff.data.wearable.WearableSendManager
import com.nordador.watchmaker.wff.presentation.model.toWffDetailUiModel
import com.nordador.watchmaker.wff.presentation.model.extractYouTubeVideoId
import com.nordador.watchmaker.wff.presentation.wff.detail.SendSubsReducer
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import javax.inject.Inject

class WorkspaceDetailViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val adRemovalRepository: AdRemovalRepository,
    private val userDataStore: UserDataStore,
    private val workspaceService: WorkspaceService,
    val wearableSendManager: WearableSendManager
) : ViewModel(), ContainerHost<BaseWffDetailState, BaseWffDetailSideEffect> {

    /**
     * Exceptions thrown inside any intent reach the screen as an OnException side effect, so a
     * failed request leaves state as the earlier reductions set it and the screen closes its progress.
     */
    override val container: Container<BaseWffDetailState, BaseWffDetailSideEffect> = container(
        BaseWffDetailState(isWorkspace = true),
        buildSettings = {
            exceptionHandler = WorkspaceDetailExceptionHandler(this@WorkspaceDetailViewModel)
        }
    )

    /**
     * Both collectors run in their own intents and keep running while their flows emit, so they
     * never block the remote-config reduction below.
     */
    init {
        collectIsAdRemoved()

        collectIsSendSubs()

        // Initialize the allowed number of failed sends from remote config
        intent {
            reduce {
                state.copy(
                    failedCountLimit = PreferenceUtil.instance(context).getRemoteConfigMain().failedCountLimit
                )
            }
        }
    }

    /**
     * Every emission overwrites isAdRemoved, so state always mirrors the repository's latest
     * value.
     */
    private fun collectIsAdRemoved(): Job = intent {
        adRemovalRepository.isAdRemoved().collect { isAdRemoved ->
            reduce { state.copy(isAdRemoved = isAdRemoved) }
        }
    }

    private fun collectIsSendSubs(): Job = intent {
        userDataStore.getSubsState().collect { subsState ->
            reduce(SendSubsReducer(subsState))
        }
    }

    fun loadWff(watchId: String) = intent {
        val response = workspaceService.requestGetWorkspaceDetail(watchId)
        reduce { state.copy(wffOriginalModel = response.data) }

        // youtubeId is filled in after conversion and stays null when the model has no video URL.
        val wffIntendedModel = response.data.toWffDetailUiModel()
        wffIntendedModel.youtubeId = wffIntendedModel.videoUrl?.extractYouTubeVideoId()

        // The second reduce publishes the UI model only after the raw response is already in
        // state.
        reduce { state.copy(wffUiModel = wffIntendedModel) }
    }

    /**
     * startSend opens its own intent, so this outer intent only forwards the call.
     */
    fun clickSend(activity: WorkspaceDetailActivity) = intent {
        startSend(activity)
    }

    fun startSend(activity: WorkspaceDetailActivity, isWithReload: Boolean = false) = intent {
        Log.d("!!!!!", "start send")
        // Showing progress is launched on viewModelScope, whose dispatcher is the main thread, so
        // the activity UI is touched there.
        viewModelScope.launch { activity.showSendProgress() }

        // A missing watchId falls back to the elvis default rather than throwing.
        val watchId = state.wffUiModel.watchId ?: ""
        val response = workspaceService.requestGetWorkspacePushInfo(watchId)
        val modelToSend = SendWffModel().apply {
            apkUrl = response.data.apkUrl
            validationToken = response.data.apkToken
            viewModelHashCode = this@WorkspaceDetailViewModel.hashCode()
            this.isWithReload = isWithReload
        }

        // The result arrives through a callback, so a coroutine is launched to run the reduce and
        // then tell the activity, in that order.
        wearableSendManager.sendWffCapabilitiesV6(modelToSend) { responseResult ->
            viewModelScope.launch {
                StartSendResultHandler(this@WorkspaceDetailViewModel, this@intent, activity)(responseResult)
                activity.onSendResult(responseResult)
            }
        }
    }

    /**
     * Only when V6 capabilities are detected is the install dialog hidden and a send restarted
     * with withReload set; otherwise the dialog stays shown.
     */
    fun detectCapabilitiesV6InInstallNoticeDialog(activity: WorkspaceDetailActivity) = intent {
        viewModelScope.launch {
            if (!wearableSendManager.isEmptyCapabilitiesV6()) {
                reduce { state.copy(isShowInstallNoticeDialog = false) }
                startSend(activity, isWithReload = true)
            }
        }
    }

    /**
     * Each dismiss intent clears only its own dialog flag.
     */
    fun dismissInstallNoticeDialog() = intent { reduce { state.copy(isShowInstallNoticeDialog = false) } }

    fun dismissAutoSelectNoticeDialog() = intent { reduce { state.copy(isShowAutoSelectNoticeDialog = false) } }

    fun dismissUserSelectNoticeDialog() = intent { reduce { state.copy(isShowUserSelectNoticeDialog = false) } }

    /**
     * Each call flips isDescFolded based on the current state.
     */
    fun toggleDescFold() = intent { reduce { state.copy(isDescFold = !state.isDescFold) } }


}
