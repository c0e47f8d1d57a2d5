/*
 * Declares the coupon calls; each returns a Single of the whole Response, so callers check status
 * codes.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.renewal.data.coupon.CouponListResponse
import com.nordador.watchlib.renewal.data.coupon.CouponResponse
import com.nordador.watchlib.renewal.data.coupon.CouponSubsInfoResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The coupon calls of CouponRepository (main API). */
interface CouponService {
    /**
     * The code is percent-encoded into the path, so it may hold any characters.
     */
    @GET("/api/coupons/{code}")
    fun requestGetCoupon(@Path("code") code: String): Single<Response<CouponResponse>>

    @GET("/api/coupons")
    fun requestGetCouponList(): Single<Response<CouponListResponse>>

    /**
     * Its answer is the coupon side that SubsState merges with store subscriptions.
     */
    @GET("/api/coupons/subscription")
    fun requestGetCouponSubsInfo(): Single<Response<CouponSubsInfoResponse>>

    /**
     * Register and use both send a string map as a JSON object and answer with the affected
     * coupon.
     */
    @POST("/api/coupons/register")
    fun requestPostCouponRegister(@Body body: Map<String, @JvmSuppressWildcards String>): Single<Response<CouponResponse>>

    @POST("/api/coupons/use")
    fun requestPostCouponUse(@Body body: Map<String, @JvmSuppressWildcards String>): Single<Response<CouponResponse>>
}
