/*
 * Drives the home screen through an Orbit MVI container. It loads banners and filters, then pages
 * a public watch-face list, prices each item through billing, drops paid items that have no price,
 * and mixes in native ad slots. Every action runs as an intent that reads and reduces one shared
 * HomeState, so isLoading, selectedFilter, isAdRemoved and nativeAdList carry over between calls.
 * Construction starts the ad-removal collection and a first refresh. Refresh and selectFilter both
 * end in a fresh first page, while later getWffList calls append a page using the last list item
 * as the cursor.
 */
package com.nordador.watchmaker.wff.presentation.main.home

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel

import com.android.billingclient.api.BillingClient
import com.nordador.watchlib.wff.model.home.MainFilter
import com.nordador.watchlib.wff.model.wff.WffModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.admob.consts.ADMobConsts
import com.nordador.watchmaker.wff.data.billing.BillingService
import com.nordador.watchmaker.wff.data.repository.AdRemovalRepository
import com.nordador.watchmaker.wff.data.retrofit.service.HomeService
import com.nordador.watchmaker.wff.data.retrofit.service.WffService
import com.nordador.watchmaker.wff.presentation.ad.loadNativeAd
import com.nordador.watchmaker.wff.presentation.model.WffListUiModel
import com.nordador.watchmaker.wff.presentation.model.toWffListUiModel

import com.google.android.gms.ads.nativead.NativeAd

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class HomeViewModel @Inject constructor(
    @ApplicationContext internal val context: Context,
    private val homeService: HomeService,
    internal val wffService: WffService,
    internal val billingService: BillingService,
    private val adRemovalRepository: AdRemovalRepository
) : ViewModel(), ContainerHost<HomeState, HomeSideEffect> {
    override val container: Container<HomeState, HomeSideEffect> = container(
        initialState = HomeState(),
        buildSettings = {
            val model = this@HomeViewModel
            exceptionHandler = (
                object : CoroutineExceptionHandler, AbstractCoroutineContextElement(
                    CoroutineExceptionHandler.Key
                ) {
                    // Any uncaught intent failure is logged and sent to the UI as an OnException
                    // side effect, with an empty message when the throwable has none.
                    override fun handleException(context: CoroutineContext, exception: Throwable) {
                        Log.d("!!!!!", "throwable : $exception")

                        model.intent {
                            postSideEffect(HomeSideEffect.OnException(exception.message ?: ""))
                        }
                    }
                }
            )
        }
    )

    /**
     * Ad-removal collection is launched before the first refresh so that list loads can read
     * isAdRemoved. Passing true makes refresh pick the default filter.
     */
    init {
        Log.d("!!!!!", "Initialized with wffService: $wffService")
        collectIsAdRemoved()
        refresh(true)
    }

    // 광고 제거 상태 수집 및 반영
    private fun collectIsAdRemoved() = intent {
        // Each emitted value overwrites isAdRemoved, so later list loads and ad insertion follow
        // the latest value.
        adRemovalRepository.isAdRemoved().collect { isRemoved ->
            reduce { state.copy(isAdRemoved = isRemoved) }
        }
    }

    fun refresh(isInit: Boolean = false) = intent {
        val res = homeService.requestGetHome()
        // Picks the first filter flagged isDefault, falls back to the first filter, and gives null
        // when the list is null or empty.
        val defaultFilter =
            res.data.filterList?.find { it.isDefault == true } ?: res.data.filterList?.firstOrNull()

        // Only the initial refresh applies the default filter. A later refresh keeps the current
        // selection even if the new filter list no longer contains it.
        reduce {
            state.copy(
                bannerList = res.data.mainBanner ?: emptyList(),
                filterList = res.data.filterList ?: emptyList(),
                selectedFilter = if (isInit) defaultFilter else state.selectedFilter
            )
        }

        getWffList(true)
    }

    private val loadId = AtomicInteger()

    fun getWffList(initialLoad: Boolean = false) = intent {
        // A later-page call made while another load is running returns at once. A first-page call
        // always runs, and any load still running then discards its result.
        if (state.isLoading && !initialLoad) return@intent
        val loadToken = if (initialLoad) loadId.incrementAndGet() else loadId.get()

        reduce { state.copy(isLoading = true) }

        // Clears the list, then shows shimmer placeholders, with short pauses so each state is
        // emitted separately.
        if (initialLoad) {
            reduce { state.copy(wffList = emptyList()) }
            delay(50)
            reduce { state.copy(wffList = WffListUiModel.getShimmerList()) }
            delay(50)
        }

        // 광고 제거 상태가 아닐 때만 네이티브 광고 준비
        if (!state.isAdRemoved) {
            // prepareNativeAd launches its own intent, so the ads load in the background. The
            // nativeAdList check below sees whatever ads were already stored, which may be none on
            // the first page.
            prepareNativeAd()
        }

        try {
            val request = LinkedHashMap<String, Any>()
            request["limit"] = 20
            state.selectedFilter?.key?.let { request["filter"] = it }
            request["sort"] = "releasedAt"

            // The last item of the current list supplies the paging cursor as lastId and
            // lastCursorValue.
            state.wffList.lastOrNull()?.objectId?.let { request["lastId"] = it }

            state.wffList.lastOrNull()?.releasedAt?.let { request["lastCursorValue"] = it }

            val response = wffService.requestGetPublicWffList(request)

            val listMutable = (response.data.list?.map { it.toWffListUiModel() }
                ?.toMutableList() ?: mutableListOf<WffListUiModel>())

            val storeIds = listMutable.mapNotNull { it.storeId }

            // If billing fails the product list is empty, so the SELL-type filter below removes
            // every paid item from this page.
            val productList = try {
                billingService.getProductList(storeIds, BillingClient.ProductType.INAPP)
            } catch (e: Exception) {
                Log.d("!!!!!", "Billing error: ${e.message}")
                emptyList()
            }

            listMutable.forEach { item ->
                if (item.type == WffModel.Type.FREE.value) {
                    item.price = context.getString(R.string.wff_item_price_free)
                } else if (item.type == WffModel.Type.SELL.value) {
                    val product = productList.find { it.productId == item.storeId }
                    if (product != null) {
                        item.price = product.formattedPrice
                    }
                }
            }

            // Paid items without a store price are dropped. Free items always keep their free
            // label, and items of any other type are left untouched.
            listMutable.removeIf { it.type == WffModel.Type.SELL.value && it.price.isNullOrEmpty() }

            // 광고 제거 상태가 아닐 때만 광고 추가
            if (!state.isAdRemoved && listMutable.isNotEmpty() && state.nativeAdList.isNotEmpty()) {
                val allIndices = listMutable.indices.toMutableList()
                // About 20 percent of positions become ad slots, rounded down. For example, 20
                // items give 4 slots, while 4 items give 0.
                val count = (listMutable.size * 0.2).toInt()

                val randomIndices = allIndices.shuffled().take(count)
                // Inserting from the highest index down keeps lower indices valid. With picks 3
                // and 7, inserting at 7 first leaves index 3 unshifted.
                randomIndices.sortedDescending().forEach { index ->
                    listMutable.add(
                        index,
                        WffListUiModel(
                            objectId = UUID.randomUUID().toString(),
                            isNativeAd = true,
                            nativeAdUnitId = ADMobConsts.GOOGLE.NATIVE_UNIT_ID_HOME_LIST.randomOrNull()
                        )
                    )
                }
            }

            // A first page replaces the list, including any shimmer items, while later pages are
            // appended. hasNext is false when the response omits it.
            reduce {
                if (loadToken != loadId.get()) state else state.copy(
                    wffList = if (initialLoad) listMutable else state.wffList + listMutable,
                    wffHasNext = response.data.hasNext == true,
                    isLoading = false
                )
            }
        } catch (e: Exception) {
            // On failure the loading flag is cleared and the error is reported. A failed first page
            // drops its shimmer placeholders, while a later page keeps the list as it was.
            if (loadToken == loadId.get()) {
                reduce { state.copy(wffList = if (initialLoad) emptyList() else state.wffList, isLoading = false) }
                postSideEffect(HomeSideEffect.OnException(e.message ?: ""))
            }
        }
    }

    fun selectFilter(filter: MainFilter) = intent {
        reduce { state.copy(selectedFilter = filter) }

        getWffList(true)
    }

    fun toggleColumnMode() = intent {
        reduce { state.copy(isThreeColumnMode = !state.isThreeColumnMode) }
    }

    override fun onCleared() {
        container.stateFlow.value.nativeAdList.forEach { it.destroy() }
        super.onCleared()
    }

    // 나이티브 광고를 생성하는 함수
    internal fun prepareNativeAd() = intent {
        val adList = mutableListOf<NativeAd>()
        var settled = 0
        ADMobConsts.GOOGLE.NATIVE_UNIT_ID_HOME_LIST.forEach { unitId ->
            loadNativeAd(context = context, adUnitId = unitId) { nativeAd ->
                settled++
                if (nativeAd != null) adList.add(nativeAd)
                // The collected ads are published as a copy once every ad unit ID has returned a
                // result; a round in which none loaded keeps the ads already shown.
                if (settled >= ADMobConsts.GOOGLE.NATIVE_UNIT_ID_HOME_LIST.size && adList.isNotEmpty()) {
                    intent {
                        reduce {
                            state.nativeAdList.forEach { it.destroy() }
                            state.copy(nativeAdList = adList.toList())
                        }
                    }
                }
            }
        }
    }
}
