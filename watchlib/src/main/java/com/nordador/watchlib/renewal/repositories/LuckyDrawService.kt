/*
 * Retrofit declarations for the roulette endpoints: three GETs and one POST that takes the
 * roulette id in the path and a type query.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.renewal.data.luckyDraw.LuckDrawCountResponse
import com.nordador.watchlib.renewal.data.luckyDraw.LuckDrawCurrentResponse
import com.nordador.watchlib.renewal.data.luckyDraw.LuckDrawListResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LuckyDrawService {

    @GET("/roulette")
    fun requestLuckyDrawFaceLine(): Single<Response<LuckDrawListResponse>>

    /**
     * Sends no body. rouletteId is URL-encoded into the path and type is added as ?type=.
     */
    @POST("/roulette/{rouletteId}")
    fun requestLuckyDrawFace(@Path("rouletteId") rouletteId: String, @Query("type") type: String): Single<Response<LuckDrawCountResponse>>

    /**
     * The literal segment "current" is a distinct GET route, separate from the POST
     * /roulette/{rouletteId}.
     */
    @GET("/roulette/current")
    fun requestRecentLuckyDrawFace(): Single<Response<LuckDrawCurrentResponse>>

    @GET("/roulette/today-count")
    fun requestLuckyDrawCount(): Single<Response<LuckDrawCountResponse>>
}
