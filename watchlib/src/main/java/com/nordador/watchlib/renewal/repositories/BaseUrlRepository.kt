/*
 * Fetches a config.json from the server at APIConsts.BASE_URL, with one method for each of the two
 * paths in BaseUrlService. Each call builds its own Gson, which uses DateDeserializer for Date
 * fields. It also builds its own Retrofit instance on the OkHttp client from getOkHttpClient. The
 * Single it returns goes through addRetrofitSubsOpt, and nothing is kept between calls.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.renewal.data.baseurl.BaseUrlResponse
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchlib.utils.gson.DateDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Single
import java.util.Date
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds no state of its own, so every request starts from the shared BaseRepositoryItem passed to
 * BaseRepository.
 */
class BaseUrlRepository(baseRepositoryItem: BaseRepositoryItem) :
        BaseRepository(baseRepositoryItem) {

    /** Base URL 가져오기 */
    fun requestGetBaseUrl(): Single<Response<BaseUrlResponse>> {
        // The same base URL is used for both methods; the two differ only in the path declared in
        // BaseUrlService.
        val baseUrl = APIConsts.BASE_URL

        // Date fields in BaseUrlResponse are parsed by DateDeserializer, not by Gson's default
        // date handling.
        val gson: Gson = GsonBuilder()
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .create()

        // The service paths start with "/", so Retrofit resolves them from the host root; any path
        // part in baseUrl is dropped.
        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)   //Base URL
                .client(getOkHttpClient(baseUrl))
                .addConverterFactory(GsonConverterFactory.create(gson)) //JSON Converter
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //RxJava Adapter
                .build()
        //서비스 인터페이스 생성
        val service = retrofit.create<BaseUrlService>(BaseUrlService::class.java)
        //서비스 호출 및 Result 가져오기
        return service.requestGetBaseUrl().addRetrofitSubsOpt()
    }

    /** Dev Base URL 가져오기 */
    fun requestGetBaseUrlDev(): Single<Response<BaseUrlResponse>> {
        // Same setup as requestGetBaseUrl; only the service method called at the end differs.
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
        val service = retrofit.create<BaseUrlService>(BaseUrlService::class.java)
        //서비스 호출 및 Result 가져오기
        return service.requestGetBaseUrlDev().addRetrofitSubsOpt()
    }
}
