/*
 * Orbit MVI view model that loads a daily ranking of watch faces for one type, fills in display
 * prices, splits off the top three and mixes native ad placeholders into the rest unless ads are
 * removed. The ad-removal flag is collected from the repository at construction and kept in state,
 * and getWffList reads that flag when it decides on ads, so a load finished before the first
 * emission uses the default value. Failures during a load are caught inside the load, clear the
 * loading flag and post an OnException side effect.
 */
package com.nordador.watchmaker.wff.presentation.main.popular

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel

import com.android.billingclient.api.BillingClient
import com.nordador.watchlib.wff.model.wff.WffModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.admob.consts.ADMobConsts
import com.nordador.watchmaker.wff.data.billing.BillingService
import com.nordador.watchmaker.wff.data.repository.AdRemovalRepository
import com.nordador.watchmaker.wff.data.retrofit.service.RankService
import com.nordador.watchmaker.wff.presentation.model.WffListUiModel
import com.nordador.watchmaker.wff.presentation.model.toWffListUiModel

import dagger.hilt.android.qualifiers.ApplicationContext

import kotlinx.coroutines.CoroutineExceptionHandler

import java.util.LinkedHashMap
import java.util.UUID

import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

open class PopularDailyViewModel(
    @ApplicationContext val context: Context,
    private val rankService: RankService,
    private val billingService: BillingService,
    private val adRemovalRepository: AdRemovalRepository,
) : ViewModel(),
    ContainerHost<PopularDailyState, PopularDailySideEffect> {
    /**
     * Throwables that escape an intent are logged and turned into an OnException side effect, with
     * an empty message when the throwable carries none.
     */
    override val container =
        container<PopularDailyState, PopularDailySideEffect>(
            PopularDailyState(),
            buildSettings = {
                this.exceptionHandler =
                    CoroutineExceptionHandler { _, throwable ->
                        Log.d("!!!!!", "throwable : $throwable")
                        // postSideEffect is only reachable inside an intent scope, so the handler
                        // starts a new intent to post it.
                        intent {
                            postSideEffect(
                                PopularDailySideEffect.OnException(message = throwable.message?:""),
                            )
                        }
                    }
            },
        )

    init {
        collectIsAdRemoved()
    }

    /**
     * The intent stays suspended in collect while the flow keeps emitting, and each emitted value
     * overwrites isAdRemoved.
     */
    private fun collectIsAdRemoved() =
        intent {
            adRemovalRepository.isAdRemoved().collect {
                reduce {
                    state.copy(
                        isAdRemoved = it,
                    )
                }
            }
        }

    fun getWffList(type: WffModel.Type) =
        intent {
            // Calls made while a load is running are dropped, not queued, so a request for another
            // type during a load is lost.
            if (state.isLoading) {
                return@intent
            }
            this.reduce {
                state.copy(
                    isLoading = true,
                )
            }
            try {
                val wffMap =
                    LinkedHashMap<String, Any>().apply {
                        put("limit", 100)
                        put("type", type.value)
                    }
                val response = rankService.requestGetDailyRankWffList(wffMap)
                // A null list becomes an empty list, which leaves all three top slots null and
                // inserts no ads.
                val responseList = (response.data.list?.map { it.toWffListUiModel() }?.toMutableList() ?: mutableListOf())

                val wffList = responseList
                // A billing failure falls back to an empty product list, so SELL items keep their
                // existing price instead of aborting the whole load.
                val productList =
                    try {
                        billingService.getProductList(
                            productIds = wffList.mapNotNull { it.storeId },
                            type = BillingClient.ProductType.INAPP,
                        )
                    } catch (e: Exception) {
                        Log.d("!!!!!", "Billing error: ${e.message}")
                        listOf()
                    }

                // Prices are written by mutating the list items in place, and types other than
                // FREE and SELL are left unchanged.
                wffList.forEach { wff ->
                    when (wff.type) {
                        WffModel.Type.FREE.value -> {
                            wff.price = context.getString(R.string.wff_item_price_free)
                        }

                        WffModel.Type.SELL.value -> {
                            // A SELL item with no matching product detail keeps its current price.
                            productList.find { productDetail ->
                                productDetail.productId == wff.storeId
                            }?.let {
                                wff.price = it.formattedPrice
                            }
                        }
                    }
                }

                // The first three items go to the top fields and the rest become the list. For
                // example, 23 items leave 20 in the list.
                val dropWffList = wffList.drop(3).toMutableList()
                if (!state.isAdRemoved && dropWffList.isNotEmpty()) {
                    val div = 0.2
                    // One ad for every five items, rounded down: 20 items give 4 ads, and 4 items
                    // give 0.
                    val adCount = (dropWffList.size * div).toInt()

                    // Insert ads at random positions, highest index first so earlier indices stay valid
                    (0 until dropWffList.size)
                        .shuffled()
                        .take(adCount)
                        .sortedDescending()
                        .forEach {
                            // Each ad gets a random UUID as its id, and adUnitId is null when the
                            // unit id list is empty.
                            dropWffList.add(
                                it,
                                WffListUiModel(
                                    objectId = UUID.randomUUID().toString(),
                                    isNativeAd = true,
                                    nativeAdUnitId = ADMobConsts.GOOGLE.NATIVE_UNIT_ID_POPULAR_LIST.randomOrNull()
                                )
                            )
                        }
                }

                this.reduce {
                    state.copy(
                        firstWffItem = wffList.getOrNull(0),
                        secondWffItem = wffList.getOrNull(1),
                        thirdWffItem = wffList.getOrNull(2),
                        fromFourthWffList = dropWffList,
                        isLoading = false,
                    )
                }
            } catch (e: Exception) {
                // On failure the previous list and top items stay in state, the loading flag is
                // cleared so a later call can run, and an OnException side effect is posted.
                this.reduce {
                    state.copy(
                        isLoading = false,
                    )
                }
                postSideEffect(
                    PopularDailySideEffect.OnException(message = e.message ?: ""),
                )
            }
        }
}
