/*
 * A Retrofit endpoint that posts a caller-built JSON body to the dev-mode auth path and decodes a
 * DevLoginResponse directly.
 */
package com.nordador.watchmaker.wff.data.retrofit.service

import com.nordador.watchlib.renewal.data.config.DevLoginResponse
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

interface ConfigService {

    @POST("/auth/dev-mode")
    suspend fun requestPostDevPassword(
        @Body body: JsonObject
    ) : DevLoginResponse

}
