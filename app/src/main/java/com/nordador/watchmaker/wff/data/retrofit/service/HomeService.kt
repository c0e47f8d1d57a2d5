/*
 * A Retrofit endpoint that fetches WffHomeResponse from the versioned home path inside a
 * NetworkResponse envelope.
 */
package com.nordador.watchmaker.wff.data.retrofit.service

import com.nordador.watchlib.wff.model.NetworkResponse
import com.nordador.watchlib.wff.model.home.WffHomeResponse
import retrofit2.http.GET

interface HomeService {
    @GET("/push/home/v1")
    suspend fun requestGetHome(): NetworkResponse<WffHomeResponse>
}
