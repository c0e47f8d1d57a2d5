/*
 * Fetches in-app message popups through InAppMessageService from two hosts. The general call goes
 * to APIConsts.TIMEFLIK_URL and the mission call goes to APIConsts.BASE_URL. Each call builds its
 * own Retrofit instance with a client from getOkHttpClient for that URL, Gson reading Date fields
 * via DateDeserializer, and the RxJava2 adapter. It then routes the resulting Single through
 * addRetrofitSubsOpt.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.renewal.data.inappmessage.InAppMessageResponse
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchlib.utils.gson.DateDeserializer
import com.google.gson.GsonBuilder

import io.reactivex.Single

import java.util.Date

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class InAppMessageRepository(
    baseRepositoryItem: BaseRepositoryItem
) : BaseRepository(baseRepositoryItem) {

    /**
     * For example, ("popup", "main", true) becomes GET
     * /users/popup?pageAction=main&isSubscriber=true on TIMEFLIK_URL. requestType is URL-encoded
     * as one path segment, so a "/" inside it is escaped rather than adding a segment.
     */
    fun requestGetInAppMessage(requestType: String, action: String, isSubscriber: Boolean): Single<Response<InAppMessageResponse>> {
        val baseUrl = APIConsts.TIMEFLIK_URL

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl = baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().registerTypeAdapter(
                        Date::class.java,
                        DateDeserializer()
                    ).create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(InAppMessageService::class.java)
            .requestGetInAppMessage(requestType, action, isSubscriber)
            .addRetrofitSubsOpt()
    }

    /**
     * Same shape as requestGetInAppMessage but without requestType and against BASE_URL, so the
     * two methods may reach different servers.
     */
    fun requestGetInAppMessageForMission(action: String, isSubscriber: Boolean): Single<Response<InAppMessageResponse>> {
        val baseUrl = APIConsts.BASE_URL

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl = baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().registerTypeAdapter(
                        Date::class.java,
                        DateDeserializer()
                    ).create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(InAppMessageService::class.java)
            .requestGetInAppMessageForMission(action, isSubscriber)
            .addRetrofitSubsOpt()
    }
}
