/*
 * Declares the Retrofit endpoints that WffRepository calls, each returning a Single of the raw
 * Response around a NetworkResponse. Map bodies are posted as JSON, map params become query
 * strings, and userId fills a path segment. Every path starts with a slash, so Retrofit resolves
 * it against the host of the base URL and drops any path that the base URL carries.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.wff.model.ListWrapper
import com.nordador.watchlib.wff.model.NetworkResponse
import com.nordador.watchlib.wff.model.user.UserPageCounts
import com.nordador.watchlib.wff.model.wff.WffComment
import com.nordador.watchlib.wff.model.wff.WffModel
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface WffService {
    @POST("/push/watch-public/promotion/grant")
    fun requestPostPromotion(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Single<Response<NetworkResponse<WffModel>>>

    @GET("/push/mypage/watches")
    fun requestGetMyPageWffList(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Single<Response<NetworkResponse<ListWrapper<WffModel>>>>

    /**
     * Retrofit URL-encodes userId before substituting it, so a value containing a slash stays
     * within this one segment.
     */
    @GET("/push/user/{userId}/counts")
    fun requestGetUserPageCounts(
        @Path("userId") userId: String
    ): Single<Response<NetworkResponse<UserPageCounts>>>

    @GET("/push/comment")
    fun requestGetCommentList(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Single<Response<NetworkResponse<ListWrapper<WffComment>>>>

    @POST("/push/comment")
    fun requestPostComment(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Single<Response<NetworkResponse<WffComment>>>

}
