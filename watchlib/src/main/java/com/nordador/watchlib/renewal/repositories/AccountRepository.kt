/*
 * Sends the signed-in user's account calls, each through a Retrofit built anew per call with the
 * base class's header-adding OkHttp client. The device list goes to the main API with dates read
 * by DateDeserializer, while the my page request goes to the TIMEFLIK gateway with Gson's default
 * parsing. Both return cold Singles that work on io and deliver on the main thread, so nothing is
 * sent until subscribed.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.renewal.data.user.UserMyPageInfoResponse
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchlib.utils.gson.DateDeserializer
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import io.reactivex.Single
import java.util.Date
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

/** The signed-in user's account calls. */
class AccountRepository(baseRepositoryItem: BaseRepositoryItem) : BaseRepository(baseRepositoryItem) {

    interface AccountService {
        /**
         * The JSON object is sent unchanged as the request body, and the answer body is left
         * untyped.
         */
        @PUT("/api/users/me/device")
        fun putUserDeviceList(@Body body: JsonObject): Single<Response<Any>>

        /**
         * With a leading slash Retrofit resolves this path from the host root, dropping any path
         * in the base URL.
         */
        @GET("/users/mypage")
        fun requestGetUserMyPageInfo(): Single<Response<UserMyPageInfoResponse>>
    }

    /** Stores the user's watch models ({"targetDevices": [...]}) on the server. */
    fun putUserDeviceList(body: JsonObject): Single<Response<Any>> {
        val baseUrl = APIConsts.BASE_URL
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(Date::class.java, DateDeserializer()).create())
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(AccountService::class.java).putUserDeviceList(body).addRetrofitSubsOpt()
    }

    /** The signed-in user's my page header: profile, follow counts and points (the push gateway's /users/mypage). */
    fun requestGetUserMyPageInfo(): Single<Response<UserMyPageInfoResponse>> {
        val baseUrl = APIConsts.TIMEFLIK_URL
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(AccountService::class.java).requestGetUserMyPageInfo().addRetrofitSubsOpt()
    }
}
