/*
 * Fetches the free and the premium face rankings with Retrofit suspend functions instead of Rx
 * Singles. Each call builds a new Retrofit over the base class's header-adding client, with
 * DateDeserializer for Date fields. Without a call adapter the Response is returned directly, and
 * Retrofit runs the request asynchronously, so callers may suspend from the main thread.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.renewal.data.watch.RankingResponse
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchlib.utils.gson.DateDeserializer
import com.google.gson.GsonBuilder
import java.util.Date
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/** The free and the premium face rankings of an interval (e.g. "daily", "weekly"), a page at a time. */
class RankingRepository(baseRepositoryItem: BaseRepositoryItem) : BaseRepository(baseRepositoryItem) {

    interface RankingService {
        /**
         * The interval fills the path, and every options entry becomes a query parameter through
         * its string form.
         */
        @GET("/api/watches/ranking/{interval}")
        suspend fun requestGetRankingFree(
            @Path("interval") interval: String,
            @QueryMap options: Map<String, @JvmSuppressWildcards Any>
        ): Response<RankingResponse>

        /**
         * The premium ranking reads popular sales but parses into the same RankingResponse as the
         * free list.
         */
        @GET("/api/watch-sells/popular/{interval}")
        suspend fun requestGetRankingPremium(
            @Path("interval") interval: String,
            @QueryMap options: Map<String, @JvmSuppressWildcards Any>
        ): Response<RankingResponse>
    }

    private fun service(): RankingService {
        val baseUrl = APIConsts.BASE_URL
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(Date::class.java, DateDeserializer()).create())
            )
            .build()
            .create(RankingService::class.java)
    }

    suspend fun requestGetRankingFree(interval: String, options: Map<String, Any>): Response<RankingResponse> =
        service().requestGetRankingFree(interval, options)

    suspend fun requestGetRankingPremium(interval: String, options: Map<String, Any>): Response<RankingResponse> =
        service().requestGetRankingPremium(interval, options)
}
