/*
 * Retrofit endpoints for in-app purchases: listing purchase history, plus the prepare and confirm
 * calls. Each returns a NetworkResponse envelope.
 */
package com.nordador.watchmaker.wff.data.retrofit.service

import com.nordador.watchlib.wff.model.ListWrapper
import com.nordador.watchlib.wff.model.NetworkResponse
import com.nordador.watchlib.wff.model.purchase.WffPurchaseHistory
import com.nordador.watchlib.wff.model.purchase.WffPurchaseResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface PurchaseService {

    /**
     * Each map entry becomes one query parameter, and Retrofit percent-encodes it because encoded
     * is false.
     */
    @GET("/push/purchase/history/in-app")
    suspend fun requestGetPurchaseHistoryList(
        @QueryMap(encoded = false) params: Map<String, @JvmSuppressWildcards Any>
    ): NetworkResponse<ListWrapper<WffPurchaseHistory>>

    // 구매 준비 요청
    @POST("/push/purchase/prepare")
    suspend fun requestPostPurchasePrepare(
        // 요청 본문에 포함될 데이터 Map
        // 명시적으로 Map<String, Any> 타입임을 지정
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): NetworkResponse<WffPurchaseResult>

    /**
     * Uses the same untyped Map body as the prepare call, so the caller chooses every key and
     * value.
     */
    @POST("/push/purchase/confirm")
    suspend fun requestPostPurchaseConfirm(
        @Body body :  Map<String, @JvmSuppressWildcards Any>
    ): NetworkResponse<WffPurchaseResult>

}
