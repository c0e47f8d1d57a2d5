/*
 * Retrofit endpoints for watch faces. They return filtered lists from the explore, my-page, public
 * and recommended paths, the detail of one public watch, push info for sending it, the my-page
 * summary, and a favorite update. Every call returns a NetworkResponse envelope, and the list
 * calls wrap their items in ListWrapper.
 */
package com.nordador.watchmaker.wff.data.retrofit.service

import com.nordador.watchlib.wff.model.ListWrapper
import com.nordador.watchlib.wff.model.NetworkResponse
import com.nordador.watchlib.wff.model.wff.WffFavoriteResult
import com.nordador.watchlib.wff.model.wff.WffModel
import com.nordador.watchlib.wff.model.wff.WffMySummary
import com.nordador.watchlib.wff.model.wff.WffPushInfo
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface WffService {

    @GET("/push/explore/watches")
    suspend fun requestGetExploreWffList(
        @QueryMap(encoded = false) params: Map<String, @JvmSuppressWildcards Any>
    ): NetworkResponse<ListWrapper<WffModel>>

    @GET("/push/mypage/watches")
    suspend fun requestGetMyPageWffList(
        @QueryMap(encoded = false) params: Map<String, @JvmSuppressWildcards Any>
    ): NetworkResponse<ListWrapper<WffModel>>

    @GET("/push/watch-public")
    suspend fun requestGetPublicWffList(
        @QueryMap(encoded = false) params: Map<String, @JvmSuppressWildcards Any>
    ): NetworkResponse<ListWrapper<WffModel>>

    @GET("/push/watch-public/recommend")
    suspend fun requestGetRecommendWffList(
        @QueryMap(encoded = false) params: Map<String, @JvmSuppressWildcards Any>
    ): NetworkResponse<ListWrapper<WffModel>>

    /**
     * watchId fills the {watchId} segment; Retrofit URL-encodes it, so an ID containing a slash
     * stays a single segment.
     */
    @GET("/push/watch-public/{watchId}")
    suspend fun requestGetPublicWffDetail(
        @Path("watchId") watchId: String
    ): NetworkResponse<WffModel>

    /**
     * Despite the Get prefix, this sends a POST with no body and returns WffPushInfo.
     */
    @POST("/push/watch-public/{watchId}/send")
    suspend fun requestGetPublicWffPushInfo(
        @Path("watchId") watchId: String
    ): NetworkResponse<WffPushInfo>

    @GET("/push/mypage/summary")
    suspend fun requestGetWffMySummary(): NetworkResponse<WffMySummary>

    /**
     * A PUT with no body; the outcome arrives in WffFavoriteResult.
     */
    @PUT("/push/watch-public/{watchId}/favorite")
    suspend fun requestPutFavorite(
        @Path("watchId") watchId: String
    ): NetworkResponse<WffFavoriteResult>

}
