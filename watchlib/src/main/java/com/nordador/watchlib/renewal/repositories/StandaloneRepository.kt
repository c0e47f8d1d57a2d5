/*
 * Fetches standalone watch apps: pages of the list, a group, a watch's detail, and a coupon
 * request. Every call builds a fresh Retrofit through service() with the base class's
 * header-adding client and a Gson that reads Date fields such as createdAt with DateDeserializer.
 * Results are cold Singles of full Responses, run on io and delivered on the main thread.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.renewal.data.standalone.StandaloneCouponResponse
import com.nordador.watchlib.renewal.data.standalone.StandaloneDetailResponse
import com.nordador.watchlib.renewal.data.standalone.StandaloneGroupResponse
import com.nordador.watchlib.renewal.data.standalone.StandaloneListResponse
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchlib.utils.gson.DateDeserializer
import com.google.gson.GsonBuilder

import io.reactivex.Single

import java.util.Date

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Standalone watch apps: pages of the list, groups, one watch's detail and its coupon. */
class StandaloneRepository(
    baseRepositoryItem: BaseRepositoryItem
) : BaseRepository(baseRepositoryItem) {

    /**
     * Rebuilt on each call, so no client or service instance is kept between requests.
     */
    private fun service(): StandaloneService {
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
            .create(StandaloneService::class.java)
    }

    /**
     * Params become query parameters unchanged; the answer's hasNext tells whether to ask for
     * another page.
     */
    fun requestGetStandaloneList(params: Map<String, Any>): Single<Response<StandaloneListResponse>> =
        service().requestGetStandaloneList(params).addRetrofitSubsOpt()

    fun requestGetStandaloneGroup(groupId: String): Single<Response<StandaloneGroupResponse>> =
        service().requestGetStandaloneGroup(groupId).addRetrofitSubsOpt()

    fun requestGetStandaloneDetail(standaloneWatchId: String): Single<Response<StandaloneDetailResponse>> =
        service().requestGetStandaloneDetail(standaloneWatchId).addRetrofitSubsOpt()

    /**
     * This sends a POST, so each call asks the server to issue a coupon rather than only reading
     * one.
     */
    fun requestGetStandaloneCoupon(standaloneWatchId: String): Single<Response<StandaloneCouponResponse>> =
        service().requestGetStandaloneCoupon(standaloneWatchId).addRetrofitSubsOpt()
}
