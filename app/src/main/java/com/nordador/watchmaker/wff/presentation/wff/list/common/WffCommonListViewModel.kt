/*
 * Loads paged watch-face lists from one of three endpoints, prices them through billing, syncs
 * like flags and mixes native ad placeholders into each page, all held in one Orbit state. init
 * must run first: it fills the lateinit request settings, starts the ad-removal and likes
 * collectors and triggers the first load. Later getWffList calls page forward using the last
 * item's objectId and releasedAt as the cursor. Exceptions not caught inside an intent reach the
 * container handler and become an OnException side effect.
 */
package com.nordador.watchmaker.wff.presentation.wff.list.common

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import com.nordador.watchlib.wff.model.wff.WffModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.admob.consts.ADMobConsts
import com.nordador.watchmaker.wff.data.billing.BillingService
import com.nordador.watchmaker.wff.data.repository.AdRemovalRepository
import com.nordador.watchmaker.wff.data.repository.LikesRepository
import com.nordador.watchmaker.wff.data.retrofit.service.WffService
import com.nordador.watchmaker.wff.presentation.ad.loadNativeAd
import com.nordador.watchmaker.wff.presentation.item.wff.GridOption
import com.nordador.watchmaker.wff.presentation.model.WffListUiModel
import com.nordador.watchmaker.wff.presentation.model.toWffListUiModel
import com.nordador.watchmaker.wff.presentation.wff.list.base.BaseWffListState
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class WffCommonListViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val adRemovalRepository: AdRemovalRepository,
    private val wffService: WffService,
    private val billingService: BillingService,
    private val likesRepository: LikesRepository
) : ViewModel(), ContainerHost<BaseWffListState, WffCommonListSideEffect> {

    /**
     * Starts from a default BaseWffListState; the handler turns uncaught intent failures, such as
     * a failing clickFavorite, into side effects instead of crashes.
     */
    override val container = container<BaseWffListState, WffCommonListSideEffect>(BaseWffListState(), buildSettings = {
        exceptionHandler =
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    // A new intent is needed because postSideEffect only runs inside the Orbit
                    // intent scope.
                    intent {
                        postSideEffect(WffCommonListSideEffect.OnException(exception.message ?: ""))
                    }
                }
            }
    })

    // 공통 API 파라미터
    private lateinit var apiType: WffCommonListApiType
    /**
     * Copied into every request before the paging keys, so a caller key named limit, sort or
     * lastId is overwritten.
     */
    private lateinit var commonParams: Map<String, String>

    fun init(
        apiType: WffCommonListApiType,
        params: Map<String, String> = mapOf(),
        gridOption: GridOption = GridOption()
    ) = intent {
        // The qualified this is needed because the parameter shadows the property of the same
        // name.
        this@WffCommonListViewModel.apiType = apiType
        commonParams = params
        reduce { state.copy(gridOption = gridOption) }
        // Each collector starts its own intent, so their endless collection does not hold up the
        // first load.
        collectIsAdRemoved()
        collectLikesChanged()
        getWffList(initialLoad = true)
    }

    private fun collectIsAdRemoved() = intent {
        adRemovalRepository.isAdRemoved()
            .collect { isAdRemoved ->
                reduce { state.copy(isAdRemoved = isAdRemoved) }
            }
    }

    private fun collectLikesChanged() = intent {
        // The whole map is replaced on each emission; getWffList reads it to decide which likes to
        // write back.
        likesRepository.likes
            .collect { likes ->
                reduce { state.copy(likesChanged = likes) }
            }
    }

    fun getWffList(initialLoad: Boolean = false) = intent {
        // Drops overlapping calls, for example repeated scroll-end triggers; both the success path
        // and the catch clear the flag.
        if (state.isLoading) return@intent
        reduce { state.copy(isLoading = true) }

        if (initialLoad) {
            // With the list empty, no lastId or lastCursorValue is added below, so the request
            // starts from the first page.
            reduce { state.copy(wffList = emptyList()) }
        }

        if (!state.isAdRemoved) {
            // Runs as a separate intent, so ads may arrive after this page is built; an empty
            // nativeAdList then means the page gets no ad slots.
            prepareNativeAd()
        }

        try {
            val requestMap = mutableMapOf<String, Any>()
            requestMap.putAll(commonParams)
            requestMap["limit"] = 30
            requestMap["sort"] = "releasedAt"
            // Ads are always inserted before an existing index, so the last entry of a page is a
            // fetched item and the cursor comes from real data.
            state.wffList.lastOrNull()?.objectId?.also { requestMap["lastId"] = it }
            state.wffList.lastOrNull()?.releasedAt?.also { requestMap["lastCursorValue"] = it }

            val response = wffService.run {
                when (apiType) {
                    WffCommonListApiType.PUBLIC -> requestGetPublicWffList(requestMap)
                    WffCommonListApiType.MY_PAGE -> requestGetMyPageWffList(requestMap)
                    WffCommonListApiType.EXPLORE -> requestGetExploreWffList(requestMap)
                }
            }
            val listData = response.data.list?.map { it.toWffListUiModel() }?.toMutableList() ?: mutableListOf()

            // 구매 처리 & 좋아요 처리
            val storeIds = listData.mapNotNull { it.storeId }
            val priceInfoList = try {
                // If billing fails the price list is empty, so every SELL item is dropped below.
                billingService.getProductList(storeIds, "inapp")
            } catch (e: Exception) {
                Log.d("!!!!!", "Billing error: ${e.message}")
                emptyList()
            }

            listData.forEach {
                if (it.type == WffModel.Type.FREE.value) {
                    it.price = context.getString(R.string.wff_item_price_free)
                } else if (it.type == WffModel.Type.SELL.value) {
                    priceInfoList.firstOrNull { item -> item.productId == it.storeId }?.also { item ->
                        it.price = item.formattedPrice
                    }
                }
            }
            // Only SELL items whose store product was found keep a price; the rest are removed.
            listData.removeIf { it.type == WffModel.Type.SELL.value && it.price.isNullOrEmpty() }
            listData.forEach {
                // Only for watch IDs already in the likes map is the server's isFavorite written
                // back, so other screens see the fresh value.
                if (it.watchId != null && state.likesChanged.containsKey(it.watchId!!)) {
                    likesRepository.setLike(it.watchId!!, it.isFavorite == true)
                }
            }

            // 광고 추가
            if (!state.isAdRemoved && listData.isNotEmpty() && state.nativeAdList.isNotEmpty()) {
                // A page of 30 gives 30 × 0.2 = 6 ad slots; 4 items give 0.8, which truncates to 0
                // ads.
                val randomPositions = (0 until listData.size)
                    .shuffled()
                    .take((listData.size * 0.2).toInt())
                    .sortedDescending()
                // Positions are inserted in descending order, so an insertion never shifts a slot
                // still to be used; a random UUID keeps each ad row's objectId distinct.
                randomPositions.forEach { position ->
                    listData.add(
                        position,
                        WffListUiModel(
                            objectId = UUID.randomUUID().toString(),
                            isNativeAd = true,
                            nativeAdUnitId = ADMobConsts.GOOGLE.NATIVE_UNIT_ID_WFF_LIST.randomOrNull(),
                        )
                    )
                }
            }

            reduce {
                // A null hasNext counts as no further pages.
                state.copy(
                    wffList = if (initialLoad) listData else state.wffList + listData,
                    wffHasNext = response.data.hasNext == true,
                    isLoading = false,
                )
            }
        } catch (e: Exception) {
            // Failures only clear the loading flag; the list stays as it was and no side effect is
            // posted.
            reduce { state.copy(isLoading = false) }
        }
    }

    fun clickFavorite(wff: WffListUiModel) = intent {
        val watchId = wff.watchId ?: ""
        // The stored like follows the server response, not a local toggle.
        val response = wffService.requestPutFavorite(watchId = watchId)
        likesRepository.setLike(watchId, response.data.isFavorite == true)
    }

    override fun onCleared() {
        container.stateFlow.value.nativeAdList.forEach { it.destroy() }
        super.onCleared()
    }

    private fun prepareNativeAd() = intent {
        val mutableAdList = mutableListOf<NativeAd>()
        var settled = 0
        // Every configured unit ID is requested; callbacks add their ads to one shared list.
        ADMobConsts.GOOGLE.NATIVE_UNIT_ID_WFF_LIST.forEach { adId ->
            loadNativeAd(context, adId) { nativeAd ->
                settled++
                nativeAd?.let { nativeAdModel ->
                    mutableAdList.add(nativeAdModel)
                }
                // State is published once every unit ID has answered, with the ads that loaded; a
                // round in which none loaded keeps the ads already shown.
                if (settled >= ADMobConsts.GOOGLE.NATIVE_UNIT_ID_WFF_LIST.size && mutableAdList.isNotEmpty()) {
                    intent {
                        // A copy is stored so that state does not share the mutable list.
                        reduce {
                            state.nativeAdList.forEach { it.destroy() }
                            state.copy(nativeAdList = mutableAdList.toList())
                        }
                    }
                }
            }
        }
    }
}
