/*
 * Wraps the two event endpoints of EventService as RxJava Singles. Each method builds a fresh
 * Retrofit instance against APIConsts.BASE_URL. It gives that instance an OkHttp client from
 * getOkHttpClient for the same URL, a Gson converter that reads Date fields through
 * DateDeserializer, and the RxJava2 call adapter. It then calls the matching service method and
 * passes the Single through addRetrofitSubsOpt. Nothing is cached between calls, so every request
 * repeats this setup.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.renewal.data.event.AttendanceResponse
import com.nordador.watchlib.renewal.data.event.RandomResponse
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchlib.utils.gson.DateDeserializer
import com.google.gson.GsonBuilder

import io.reactivex.Single

import java.util.Date

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class EventRepository(
    baseRepositoryItem: BaseRepositoryItem
) : BaseRepository(baseRepositoryItem) {

    /**
     * Posts attendance for eventId. The Single emits the whole Response, so HTTP error statuses
     * arrive as values to check with isSuccessful. Only transport or body conversion failures end
     * it with an error.
     */
    fun requestPostAttendance(eventId: String): Single<Response<AttendanceResponse>> {
        // Read once so that Retrofit and the OkHttp client are built for the same URL.
        val baseUrl = APIConsts.BASE_URL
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
            .create(EventService::class.java)
            .requestPostAttendance(eventId)
            .addRetrofitSubsOpt()
    }

    /**
     * Same setup as requestPostAttendance, but it posts to the random endpoint for eventId and
     * parses a RandomResponse.
     */
    fun requestPostRandom(eventId: String): Single<Response<RandomResponse>> {
        val baseUrl = APIConsts.BASE_URL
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
            .create(EventService::class.java)
            .requestPostRandom(eventId)
            .addRetrofitSubsOpt()
    }
}
