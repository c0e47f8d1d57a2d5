/*
 * Fetches a user's strap subscription history from the main API. The single method builds a
 * Retrofit with the base class's header-adding client and DateDeserializer for dates. It then
 * returns a cold Single that runs on io and delivers on the main thread.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.renewal.data.strap.SubsHistory
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchlib.utils.gson.DateDeserializer
import com.google.gson.GsonBuilder
import io.reactivex.Single
import java.util.Date
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

/** The strap subscription calls. */
class StrapSubsRepository(baseRepositoryItem: BaseRepositoryItem) : BaseRepository(baseRepositoryItem) {

    interface StrapSubsService {
        /**
         * The user id is given explicitly and percent-encoded into the path, not read from the
         * signed-in account.
         */
        @GET("/api/users/{userId}/strap-subscriptions/history")
        fun requestGetSubsHistory(@Path("userId") userId: String): Single<Response<SubsHistory>>
    }

    /** The user's strap subscription history. */
    fun requestGetSubsHistory(userId: String): Single<Response<SubsHistory>> {
        val baseUrl = APIConsts.BASE_URL
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(Date::class.java, DateDeserializer()).create())
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        // Nothing is sent until the caller subscribes.
        return retrofit.create(StrapSubsService::class.java).requestGetSubsHistory(userId).addRetrofitSubsOpt()
    }
}
