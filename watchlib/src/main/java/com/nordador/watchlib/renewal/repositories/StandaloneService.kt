/*
 * Declares the standalone watch endpoints, all returning Singles of full Responses for
 * StandaloneRepository to thread.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.renewal.data.standalone.StandaloneCouponResponse
import com.nordador.watchlib.renewal.data.standalone.StandaloneDetailResponse
import com.nordador.watchlib.renewal.data.standalone.StandaloneGroupResponse
import com.nordador.watchlib.renewal.data.standalone.StandaloneListResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/** The standalone watch calls of StandaloneRepository (main API). */
interface StandaloneService {
    /**
     * Each map entry becomes one query parameter, and the Any value is sent by its string form.
     */
    @GET("/api/standalone-watches")
    fun requestGetStandaloneList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Single<Response<StandaloneListResponse>>

    /**
     * The group id is percent-encoded into the path.
     */
    @GET("/api/standalone-watches/groups/{groupId}")
    fun requestGetStandaloneGroup(@Path("groupId") groupId: String): Single<Response<StandaloneGroupResponse>>

    /**
     * The answer wraps the watch in standaloneWatchDetail.
     */
    @GET("/api/standalone-watches/{standaloneWatchId}")
    fun requestGetStandaloneDetail(@Path("standaloneWatchId") standaloneWatchId: String): Single<Response<StandaloneDetailResponse>>

    /**
     * A POST with no body; the watch id alone picks the coupon.
     */
    @POST("/api/standalone-watches/{standaloneWatchId}/coupon")
    fun requestGetStandaloneCoupon(@Path("standaloneWatchId") standaloneWatchId: String): Single<Response<StandaloneCouponResponse>>
}
