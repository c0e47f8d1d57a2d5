/*
 * Builds an Orbit intent that loads up to 10 recommendations for one watch face. It turns them
 * into list UI models and prices them from Play Billing in-app product details. It then drops
 * items for which recommendFilter returns true and reduces the rest into state.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.nordador.watchlib.wff.model.wff.WffModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.data.model.BillingProduct
import com.nordador.watchmaker.wff.presentation.model.toWffListUiModel
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal fun loadRecommendList(
    watchId: String,
    viewModel: WffDetailViewModel
): (suspend SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>.() -> Unit) =
    {
        // recommend list
        val paramMap = mutableMapOf<String, Any>()
        paramMap["limit"] = 10
        paramMap["watchId"] = watchId
        val result = viewModel.wffService.requestGetRecommendWffList(paramMap)
        val recommendWffList = result.data.list?.map {
            // A null list becomes an empty mutable list, so an empty recommendation list is
            // reduced into state.
            it.toWffListUiModel()
        }?.toMutableList() ?: mutableListOf()

        val storeIdList = recommendWffList.mapNotNull { it.storeId }

        // PlayStore level price
        val priceList = try {
            // Only non-null store IDs are queried; three items with one missing storeId send two
            // product IDs.
            viewModel.billingService.getProductList(storeIdList, BillingClient.ProductType.INAPP)
        } catch (e: Exception) {
            // Any billing failure is logged and replaced by an empty price list, so loading still
            // completes and SELL items keep their existing price.
            Log.d("!!!!!", "Billing error: ${e.message}")
            listOf<BillingProduct>()
        }

        recommendWffList.forEach {
            when {
                it.type == WffModel.Type.FREE.value -> {
                    it.price = viewModel.context.getString(R.string.wff_item_price_free)
                }

                it.type == WffModel.Type.SELL.value -> {
                    // Matching is by productId equal to storeId, and the first match wins.
                    val productDetail = priceList.firstOrNull { billing ->
                        billing.productId == it.storeId
                    }
                    if (productDetail != null) {
                        it.price = productDetail.formattedPrice
                    }
                }
            }
        }

        // filter
        recommendWffList.removeIf { model ->
            recommendListEmptyPriceFilter(model)
        }

        reduce(recommendListStateReducer(recommendWffList))
    }
