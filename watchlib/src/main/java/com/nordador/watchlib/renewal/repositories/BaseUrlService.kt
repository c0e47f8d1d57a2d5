/*
 * Declares two GET endpoints that return BaseUrlResponse for the two config.json files. The
 * leading slash in each path makes it resolve from the host root.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.renewal.data.baseurl.BaseUrlResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET

interface BaseUrlService {
    //Base URL 가져오기
    @GET("/timeflik/config.json")
    fun requestGetBaseUrl(): Single<Response<BaseUrlResponse>>

    //Dev Base URL 가져오기
    @GET("/timeflik-dev/config.json")
    fun requestGetBaseUrlDev(): Single<Response<BaseUrlResponse>>
}
