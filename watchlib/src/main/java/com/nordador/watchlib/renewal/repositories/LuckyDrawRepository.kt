/*
 * Wraps the four roulette endpoints of LuckyDrawService as RxJava Singles, all against
 * APIConsts.TIMEFLIK_URL. Every method rebuilds Retrofit with a client from getOkHttpClient for
 * that URL, Gson reading Date fields via DateDeserializer, and the RxJava2 adapter. It then calls
 * one service method and passes the Single through addRetrofitSubsOpt. The request is sent only
 * when the returned Single is subscribed, and each subscription issues its own request.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.renewal.data.luckyDraw.LuckDrawCountResponse
import com.nordador.watchlib.renewal.data.luckyDraw.LuckDrawCurrentResponse
import com.nordador.watchlib.renewal.data.luckyDraw.LuckDrawListResponse
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchlib.utils.gson.DateDeserializer
import com.google.gson.GsonBuilder

import io.reactivex.Single

import java.util.Date

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class LuckyDrawRepository(
    baseRepositoryItem: BaseRepositoryItem
) : BaseRepository(baseRepositoryItem) {

    /**
     * Fetches the roulette list. The Single emits the Response even for HTTP error statuses, so
     * callers must check isSuccessful before reading the body.
     */
    fun requestLuckyDrawFaceLine(): Single<Response<LuckDrawListResponse>> {
        val baseUrl = APIConsts.TIMEFLIK_URL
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
            .create(LuckyDrawService::class.java)
            .requestLuckyDrawFaceLine()
            .addRetrofitSubsOpt()
    }

    /**
     * For example, ("12", "a") becomes POST /roulette/12?type=a with an empty body. The reply is
     * parsed as LuckDrawCountResponse, the same type requestLuckyDrawCount returns.
     */
    fun requestLuckyDrawFace(rouletteId: String, type: String): Single<Response<LuckDrawCountResponse>> {
        val baseUrl = APIConsts.TIMEFLIK_URL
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
            .create(LuckyDrawService::class.java)
            .requestLuckyDrawFace(rouletteId, type = type)
            .addRetrofitSubsOpt()
    }

    /**
     * Fetches the current roulette state as a LuckDrawCurrentResponse using the same per-call
     * Retrofit setup.
     */
    fun requestRecentLuckyDrawFace(): Single<Response<LuckDrawCurrentResponse>> {
        val baseUrl = APIConsts.TIMEFLIK_URL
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
            .create(LuckyDrawService::class.java)
            .requestRecentLuckyDrawFace()
            .addRetrofitSubsOpt()
    }

    /**
     * Fetches today's count. It shares LuckDrawCountResponse with requestLuckyDrawFace, so changes
     * to that type affect both calls.
     */
    fun requestLuckyDrawCount(): Single<Response<LuckDrawCountResponse>> {
        val baseUrl = APIConsts.TIMEFLIK_URL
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
            .create(LuckyDrawService::class.java)
            .requestLuckyDrawCount()
            .addRetrofitSubsOpt()
    }
}
