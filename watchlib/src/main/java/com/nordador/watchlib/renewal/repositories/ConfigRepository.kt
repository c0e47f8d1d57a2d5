/*
 * Talks to the config endpoints through ConfigService. It fetches the app config from
 * APIConsts.BASE_URL and posts a dev-mode password to APIConsts.TIMEFLIK_URL. Because the two
 * calls go to different hosts, each method builds its Retrofit and client with its own URL. Both
 * methods create a Gson with DateDeserializer and pass the service Single through
 * addRetrofitSubsOpt.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.renewal.data.config.ConfigResponse
import com.nordador.watchlib.renewal.data.config.DevLoginResponse
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchlib.utils.gson.DateDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import io.reactivex.Single
import java.util.Date
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

//설정 관련 서버 통신
class ConfigRepository(baseRepositoryItem: BaseRepositoryItem): BaseRepository(baseRepositoryItem) {

    //App config 가져오기
    fun requestGetAppConfig(): Single<Response<ConfigResponse>> {
        // App config comes from BASE_URL, unlike the dev password check below.
        val baseUrl = APIConsts.BASE_URL

        val gson: Gson = GsonBuilder()
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .create()

        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)   //Base URL
                .client(getOkHttpClient(baseUrl))
                .addConverterFactory(GsonConverterFactory.create(gson)) //JSON Converter
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //RxJava Adapter
                .build()
        //서비스 인터페이스 생성
        val service = retrofit.create<ConfigService>(ConfigService::class.java)
        //서비스 호출 및 Result 가져오기
        return service.requestGetAppConfig().addRetrofitSubsOpt()
    }

    //Dev password 체크
    fun requestPostDevPassword(password: String): Single<Response<DevLoginResponse>> {
        // The password is wrapped as a JSON object with one field, so the input abc is sent as
        // {"password":"abc"}.
        val devPassJson = JsonObject().apply {
            addProperty("password", password)
        }

        // The dev password check goes to TIMEFLIK_URL, and /auth/dev-mode resolves from that
        // host's root.
        val timeflikUrl = APIConsts.TIMEFLIK_URL

        val gson: Gson = GsonBuilder()
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .create()

        // timeflikUrl is also passed to getOkHttpClient, so the client is built for the host being
        // called.
        val retrofit = Retrofit.Builder()
                .baseUrl(timeflikUrl)   //Base URL
                .client(getOkHttpClient(timeflikUrl))
                .addConverterFactory(GsonConverterFactory.create(gson)) //JSON Converter
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //RxJava Adapter
                .build()
        //서비스 인터페이스 생성
        val service = retrofit.create<ConfigService>(ConfigService::class.java)
        //서비스 호출 및 Result 가져오기
        return service.requestPostDevPassword(devPassJson).addRetrofitSubsOpt()
    }
}
