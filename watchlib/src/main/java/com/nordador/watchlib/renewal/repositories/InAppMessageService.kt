/*
 * Retrofit declarations for the two in-app message GET calls; both send pageAction and
 * isSubscriber as query parameters, the Boolean written as "true" or "false".
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.renewal.data.inappmessage.InAppMessageResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface InAppMessageService {

    @GET("/users/{requestType}")
    fun requestGetInAppMessage(
        @Path("requestType") requestType: String,
        @Query("pageAction") action: String,
        @Query("isSubscriber") isSubscriber: Boolean
    ): Single<Response<InAppMessageResponse>>

    /**
     * Without a leading slash, this path is appended after the base URL's own path, unlike the
     * root-relative /users/{requestType}.
     */
    @GET("api/missions/in-app-popup")
    fun requestGetInAppMessageForMission(
        @Query("pageAction") action: String,
        @Query("isSubscriber") isSubscriber: Boolean
    ): Single<Response<InAppMessageResponse>>
}
