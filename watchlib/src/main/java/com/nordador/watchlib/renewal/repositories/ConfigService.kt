package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.renewal.data.config.ConfigResponse
import com.nordador.watchlib.renewal.data.config.DevLoginResponse
import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

//설정 관련 서버 통신
interface ConfigService {
    //App config 가져오기
    @GET("/api/application-values")
    fun requestGetAppConfig(): Single<Response<ConfigResponse>>

    //Dev password 체크
    @POST("/auth/dev-mode")
    fun requestPostDevPassword(@Body body: JsonObject): Single<Response<DevLoginResponse>>
}
