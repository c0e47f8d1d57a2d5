/*
 * Declares the payment calls as Retrofit methods returning Singles of full Responses, so callers
 * read HTTP codes and error bodies themselves.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.models.responses.AvailableInAppResponse
import com.nordador.watchlib.models.responses.UserPointResponse
import com.nordador.watchlib.renewal.data.billing.StoreSubsInfoResponse
import com.nordador.watchlib.renewal.data.billing.UserPaymentsResponse
import com.nordador.watchlib.renewal.data.randompack.RandomPackPurchaseResponse
import com.nordador.watchlib.renewal.data.subs.DeviceSubsInfo
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The payment calls of BillingRepository (main API), as MrTimeAPIService declares them. */
interface BillingService {
    /**
     * payType is inserted without percent-encoding, so a value holding a slash adds path segments;
     * test is sent as true or false, and the map becomes the JSON body.
     */
    @POST("/api/users/me/{payType}/{store}/{productId}")
    fun requestPay(
        @Path(value = "payType", encoded = true) payType: String,
        @Path("store") store: String,
        @Path("productId") productId: String,
        @Query("test") test: Boolean,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Single<Response<UserPointResponse>>

    /**
     * Same shape as requestPay, with the pay type fixed to random packages.
     */
    @POST("/api/users/me/random-packages/{store}/{productId}")
    fun requestPayRandomPack(
        @Path("store") store: String,
        @Path("productId") productId: String,
        @Query("test") test: Boolean,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Single<Response<RandomPackPurchaseResponse>>

    /**
     * The device's store subscriptions go up as a JSON array; the answer's product ids decide the
     * plans StoreSubsInfoResponse reports.
     */
    @POST("/api/users/me/pay/subs/check")
    fun requestSubscriptionState(@Body body: List<DeviceSubsInfo>): Single<Response<StoreSubsInfoResponse>>

    /**
     * The firstPayment argument is sent as the includeLegacy query flag.
     */
    @GET("/api/payments/store/{type}")
    fun requestAvailableInAppList(
        @Path("type") store: String,
        @Query("includeLegacy") firstPayment: Boolean
    ): Single<Response<AvailableInAppResponse>>

    @GET("/api/users/me/payments/count")
    fun requestUserPaymentsCount(): Single<Response<UserPaymentsResponse>>
}
