/*
 * Retrofit declaration for one POST that puts promotionId in the path and sends the given string
 * map as the JSON body.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.renewal.data.promotion.PromotionResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface PromotionService {

    @POST("/api/promotion/{promotionId}")
    fun postProvidePromotion(@Path("promotionId") promotionId: String?, @Body body: Map<String, String>?): Single<Response<PromotionResponse>>
}
