/*
 * Posts a promotion claim to APIConsts.BASE_URL through PromotionService. It builds a per-call
 * Retrofit instance with a client from getOkHttpClient, Gson reading Date fields via
 * DateDeserializer, and the RxJava2 adapter, then passes the Single through addRetrofitSubsOpt.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.renewal.data.promotion.PromotionResponse
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchlib.utils.gson.DateDeserializer
import com.google.gson.GsonBuilder

import io.reactivex.Single

import java.util.Date

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class PromotionRepository(
    baseRepositoryItem: BaseRepositoryItem
) : BaseRepository(baseRepositoryItem) {

    /**
     * body is serialized by Gson as a JSON object; for example, mapOf("code" to "A1") is sent as
     * {"code":"A1"}. Retrofit refuses a null path value or a null body, so either null makes the
     * Single fail instead of sending a request.
     */
    fun postProvidePromotion(promotionId: String?, body: Map<String, String>?): Single<Response<PromotionResponse>> {
        val baseUrl = APIConsts.BASE_URL
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl = baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().registerTypeAdapter(
                        Date::class.java, DateDeserializer()
                    ).create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(PromotionService::class.java)
            .postProvidePromotion(promotionId, body)
            .addRetrofitSubsOpt()
    }
}
