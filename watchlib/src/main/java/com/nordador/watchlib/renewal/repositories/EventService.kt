/*
 * Retrofit declarations for two POST calls, each putting eventId into the path and sending no
 * body.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.renewal.data.event.AttendanceResponse
import com.nordador.watchlib.renewal.data.event.RandomResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path

interface EventService {

    /**
     * The leading slash makes this path resolve from the host root, replacing any path the base
     * URL carries.
     */
    @POST("/api/events/attendance/{eventId}")
    fun requestPostAttendance(@Path("eventId") eventId: String): Single<Response<AttendanceResponse>>

    @POST("/api/events/random/{eventId}")
    fun requestPostRandom(@Path("eventId") eventId: String): Single<Response<RandomResponse>>
}
