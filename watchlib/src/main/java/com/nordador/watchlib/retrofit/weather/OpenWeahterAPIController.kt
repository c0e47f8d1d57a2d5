/*
 * Fetches current weather, three-hour and daily forecasts and the UV index for a latitude and
 * longitude through a lazily built singleton. Each request builds a new Retrofit client from the
 * base URL read at that moment, so a gateway switch applies to the next request. It then calls the
 * private Service interface with metric units and the default locale's language. Each returned
 * Observable does its network work on the IO scheduler and delivers on the Android main thread,
 * and nothing is sent until it is subscribed.
 */
package com.nordador.watchlib.retrofit.weather

import android.content.Context
import com.nordador.watchlib.models.weathers.CurrentWeatherModel
import com.nordador.watchlib.models.weathers.DailyForecastModel
import com.nordador.watchlib.models.weathers.ThreeHoursForecastModel
import com.nordador.watchlib.models.weathers.UVIModel
import com.nordador.watchlib.retrofit.api.APIConsts
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The OpenWeather-style weather calls (metric units) for a position. The weather server is
 * reached under the apps' server setting (APIConsts.BASE_URL + "weather/").
 */
class OpenWeahterAPIController private constructor() {
    companion object {
        val instance: OpenWeahterAPIController by lazy { OpenWeahterAPIController() }
    }

    /**
     * Paths have no leading slash, so they resolve under the "weather/" segment of the base URL.
     * APIConsts always ends that URL with a slash, which Retrofit requires of a base URL.
     */
    private interface Service {
        @GET("data/2.5/weather")
        fun current(@Query("lat") lat: Double, @Query("lon") lon: Double, @Query("units") units: String, @Query("lang") lang: String): Observable<CurrentWeatherModel>

        @GET("data/2.5/forecast")
        fun threeHours(@Query("lat") lat: Double, @Query("lon") lon: Double, @Query("units") units: String, @Query("lang") lang: String): Observable<ThreeHoursForecastModel>

        @GET("data/2.5/forecast/daily")
        fun daily(@Query("lat") lat: Double, @Query("lon") lon: Double, @Query("units") units: String, @Query("lang") lang: String): Observable<DailyForecastModel>

        /**
         * Unlike the other three calls, the UV call sends neither units nor language.
         */
        @GET("data/2.5/uvi")
        fun uvi(@Query("lat") lat: Double, @Query("lon") lon: Double): Observable<UVIModel>
    }

    private fun service(): Service = Retrofit.Builder()
        .baseUrl(APIConsts.BASE_URL + "weather/")
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(Service::class.java)

    /**
     * Subscribing on IO keeps the HTTP call off the main thread, and results and errors reach
     * subscribers on the main looper.
     */
    private fun <T : Any> Observable<T>.onThreads(): Observable<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Read on every request, so a locale change affects the next call.
     */
    private val language: String get() = Locale.getDefault().language

    fun requestCurrentWeather(context: Context, lat: Double, lon: Double): Observable<CurrentWeatherModel> =
        service().current(lat, lon, "metric", language).onThreads()

    fun requestThreeHoursForecast(context: Context, lat: Double, lon: Double): Observable<ThreeHoursForecastModel> =
        service().threeHours(lat, lon, "metric", language).onThreads()

    fun requestWeatherDailyForecast(context: Context, lat: Double, lon: Double): Observable<DailyForecastModel> =
        service().daily(lat, lon, "metric", language).onThreads()

    fun requestUVI(context: Context, lat: Double, lon: Double): Observable<UVIModel> =
        service().uvi(lat, lon).onThreads()
}
