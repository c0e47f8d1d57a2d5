/*
 * Holds the watch face detail screen's state in one Orbit container, and every public action runs
 * as an intent that changes it through reduce. At startup two long-running collectors mirror the
 * ad-removal and subscription flags into that state. loadWff fetches the detail, builds the UI
 * model with a YouTube id and an in-app billing product, then loads a native ad unless ads are
 * removed. clickSend checks that same ad flag to either post StartAd or begin sending to the
 * wearable. Results of sending and of ads arrive in callbacks that start new intents to write
 * state.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordador.watchlib.wff.model.wearable.SendWffModel
import com.nordador.watchlib.wff.model.wff.WffFavoriteResult
import com.nordador.watchlib.wff.model.wff.WffModel
import com.nordador.watchlib.wff.model.wff.WffPushInfo
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.wff.data.billing.BillingService
import com.nordador.watchmaker.wff.data.datastore.UserDataStore
import com.nordador.watchmaker.wff.data.repository.AdRemovalRepository
import com.nordador.watchmaker.wff.data.repository.LikesRepository
import com.nordador.watchmaker.wff.data.retrofit.service.PurchaseService
import com.nordador.watchmaker.wff.data.retrofit.service.WffService
import com.nordador.watchmaker.wff.data.wearable.WearableSendManager
import com.nordador.watchmaker.wff.presentation.ad.loadNativeAd
import com.nordador.watchmaker.wff.presentation.model.extractYouTubeVideoId
import com.nordador.watchmaker.wff.presentation.model.toWffDetailUiModel
import com.nordador.watchmaker.wff.presentation.model.toWffListUiModel
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class WffDetailViewModel @Inject constructor(
    @ApplicationContext internal val context: Context,
    private val adRemovalRepository: AdRemovalRepository,
    private val userDataStore: UserDataStore,
    internal val wffService: WffService,
    internal val purchaseService: PurchaseService,
    internal val billingService: BillingService,
    internal val wearableSendManager: WearableSendManager,
    private val likesRepository: LikesRepository
) : ViewModel(),
    ContainerHost<BaseWffDetailState, BaseWffDetailSideEffect> {

    /**
     * Any exception thrown inside an intent becomes an OnException side effect, so a failed request
     * or cast leaves the state as it was, does not crash, and the screen closes its progress.
     */
    override val container = container<BaseWffDetailState, BaseWffDetailSideEffect>(
        initialState = BaseWffDetailState(),
        buildSettings = {
            exceptionHandler = ContainerExceptionHandler(this@WffDetailViewModel)
        }
    )

    init {
        collectIsAdRemoved()
        collectIsSendSubs()
        // The collectors are started first, each as its own intent, so their endless collect calls
        // do not block this reduce.
        intent { reduce(SetFailedCountLimitReducer(this@WffDetailViewModel)) }
    }

    //광고 제거 유무를 업데이트
    private fun collectIsAdRemoved() = intent {
        // collect does not return while the flow is live, so this intent stays suspended and each
        // emission overwrites isAdRemoved.
        adRemovalRepository.isAdRemoved().collect { isAdRemoved ->
            reduce { state.copy(isAdRemoved = isAdRemoved) }
        }
    }

    //전송제한구독 상태 유무를 업데이트
    private fun collectIsSendSubs() = intent {
        userDataStore.getSubsState().collect { subsState ->
            reduce(SendSubsReducer(subsState))
        }
    }

    fun loadWff(watchId: String) = intent {
        val res = wffService.requestGetPublicWffDetail(watchId)
        // The raw model is stored before the UI model is built; if data is not a WffModel, the
        // cast throws and the handler above only logs it.
        reduce { state.copy(wffOriginalModel = res.data as WffModel) }
        val model = (res.data as WffModel).toWffDetailUiModel().apply {
            youtubeId = videoUrl?.let { it.extractYouTubeVideoId() }
            storeId?.let { id ->
                billingProduct = try {
                    // Only the single store id is queried, as an "inapp" product. A billing error
                    // gives an empty list, so billingProduct becomes null, and firstOrNull also
                    // gives null when nothing matches.
                    billingService.getProductList(listOf(id), "inapp")
                } catch (exception: Exception) {
                    Log.d("!!!!!", "Billing error: ${exception.message}")
                    emptyList()
                }.firstOrNull()
            }
        }
        reduce(wffDetailFavoriteReducer(model))
        // This reads isAdRemoved as the collector has set it so far; before its first emission the
        // initial state's value decides.
        if (!state.isAdRemoved) prepareNativeAdCenter()
    }

    private fun prepareNativeAdCenter() = intent {
        loadNativeAd(
            context,
            "ca-app-pub-0000000000000000/0000000000"
        ) { nativeAd ->
            intent { reduce { state.copy(nativeAdCenter = nativeAd) } }
        }
    }

    fun loadRecommendList(watchId: String) = intent {
        val res = wffService.requestGetRecommendWffList(mapOf("watchId" to watchId))
        // A null list from the server is stored as empty.
        reduce { state.copy(wffRecommendList = res.data.list.orEmpty().map { it.toWffListUiModel() }) }
    }

    fun clickFavorite() = intent {
        val res =
            wffService.requestPutFavorite(state.wffUiModel.watchId.orEmpty())
        val favorite = (res.data as WffFavoriteResult)
        // The server returns the new favorite status, and a null status counts as false.
        reduce { state.copy(isFavorite = favorite.isFavorite == true) }
        // loadWff starts a separate intent, so the detail reloads while the code below keeps
        // running without waiting for it.
        loadWff(state.wffUiModel.watchId.orEmpty())

        // The local like record copies the server's result, so it stays in step with the toggle.
        likesRepository.setLike(state.wffUiModel.watchId.orEmpty(), favorite.isFavorite == true)

        if (favorite.isFavorite == true) {
            FBSendEvent.instance.sendEvent(
                "wff_detail_click_favorite_on",
                hashMapOf(
                    "watch_id" to state.wffUiModel.watchId.orEmpty()
                )
            )
        } else {
            FBSendEvent.instance.sendEvent(
                "wff_detail_click_favorite_off",
                hashMapOf(
                    "watch_id" to state.wffUiModel.watchId.orEmpty()
                )
            )
        }
    }

    fun clickSend(activity: WffDetailActivity) = intent {
        // With ads removed, sending starts at once. Otherwise only StartAd is posted, and whoever
        // handles that side effect decides when to send.
        if (state.isAdRemoved) startSend(activity) else startAd()
    }

    private fun startAd() = intent {
        postSideEffect(BaseWffDetailSideEffect.StartAd)
    }

    private fun startPurchase() = intent {
        postSideEffect(BaseWffDetailSideEffect.StartPurchase)
    }

    fun startSend(activity: WffDetailActivity, isWithReload: Boolean = false) = intent {
        Log.d("!!!!!", "start send")
        // The dialog is launched on its own coroutine, so the push-info request below does not
        // wait for it.
        viewModelScope.launch { activity.showSendingDialog() }
        // If the UI model has not loaded yet, the watch id is an empty string.
        val res = wffService.requestGetPublicWffPushInfo(state.wffUiModel.watchId.orEmpty())
        val sendWffModel = SendWffModel().apply {
            apkUrl = (res.data as WffPushInfo).apkUrl
            validationToken = (res.data as WffPushInfo).apkToken
            viewModelHashCode = this@WffDetailViewModel.hashCode()
            this.isWithReload = isWithReload
        }
        wearableSendManager.sendWffCapabilitiesV6(
            sendWffModel
        ) { result ->
            StartSendResultHandler(this@WffDetailViewModel, this, activity)(result)
            activity.onSendWffResult(result)
        }
    }

    fun detectCapabilitiesV6InInstallNoticeDialog(activity: WffDetailActivity) = intent {
        viewModelScope.launch {
            val isInstalled = !wearableSendManager.isEmptyCapabilitiesV6()
            // The install notice is shown only when the detection reports the capability as not
            // installed.
            reduce { state.copy(isShowInstallNoticeDialog = !isInstalled) }
        }
    }

    fun dismissInstallNoticeDialog() = intent {
        reduce { state.copy(isShowInstallNoticeDialog = false) }
    }

    fun dismissAutoSelectNoticeDialog() = intent {
        reduce { state.copy(isShowAutoSelectNoticeDialog = false) }
    }

    fun dismissUserSelectNoticeDialog() = intent {
        reduce { state.copy(isShowUserSelectNoticeDialog = false) }
    }

    fun toggleDescFold() = intent {
        // Each call flips the fold flag, so two calls restore the starting value.
        reduce { state.copy(isDescFold = !state.isDescFold) }
    }
}
