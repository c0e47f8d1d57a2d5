/*
 * Declares the Retrofit call that lists the signed-in user's favorite faces.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.models.responses.WatchListResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** Face lists of the signed-in user. */
interface WatchListService {
    /**
     * The leading slash makes the path absolute, so it keeps only the host of the base URL and
     * drops any path such as "old/".
     */
    @GET("/api/users/me/watches/favorites")
    fun requestFavoriteWatchList(@QueryMap params: MutableMap<String, Any?>): Single<Response<WatchListResponse>>
}
