/*
 * Sends the comment, my-page list, user count and promotion requests to the APIConsts.TIMEFLIK_URL
 * server through WffService. Each method builds a new Retrofit instance and calls the matching
 * WffService method. That instance uses the OkHttp client from getOkHttpClient, a Gson that parses
 * Date fields with DateDeserializer, and an RxJava2 call adapter. The resulting Single goes
 * through addRetrofitSubsOpt from BaseRepository before it is returned. Nothing is kept between
 * calls, so the methods can be called in any order, and the builder setup must be changed in all
 * five places to stay consistent.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchlib.utils.gson.DateDeserializer
import com.nordador.watchlib.wff.model.ListWrapper
import com.nordador.watchlib.wff.model.NetworkResponse
import com.nordador.watchlib.wff.model.user.UserPageCounts
import com.nordador.watchlib.wff.model.wff.WffComment
import com.nordador.watchlib.wff.model.wff.WffModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Single
import java.util.Date
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class WffRepository(baseRepositoryItem: BaseRepositoryItem) : BaseRepository(baseRepositoryItem) {
    fun requestGetCommentList(params: Map<String, Any>): Single<Response<NetworkResponse<ListWrapper<WffComment>>>> {
        val timeflikUrl = APIConsts.TIMEFLIK_URL
        // Retrofit's RxJava2 adapter defers the HTTP call until the returned Single is subscribed,
        // so nothing is sent while the request is only being built here.
        return addRetrofitSubsOpt(
            Retrofit.Builder().run {
                baseUrl(timeflikUrl)
                client(getOkHttpClient(timeflikUrl))
                // Registering the adapter for Date::class.java makes every Date field in the
                // response models, such as those of WffComment, go through DateDeserializer.
                val gson: Gson = GsonBuilder()
                    .registerTypeAdapter(Date::class.java, DateDeserializer())
                    .create()

                addConverterFactory(GsonConverterFactory.create(gson))
                // This adapter lets the service return Single<Response<...>>; because the type is
                // wrapped in Response, non-2xx statuses arrive as a Response value rather than as
                // an error on the Single.
                addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            }.build().create(WffService::class.java).requestGetCommentList(params)
        )
    }

    /**
     * The body map is serialized to a JSON object by the same Gson before it is posted.
     */
    fun requestPostComment(body: Map<String, Any>): Single<Response<NetworkResponse<WffComment>>> {
        val timeflikUrl = APIConsts.TIMEFLIK_URL
        return addRetrofitSubsOpt(
            Retrofit.Builder().run {
                baseUrl(timeflikUrl)
                client(getOkHttpClient(timeflikUrl))
                val gson: Gson = GsonBuilder()
                    .registerTypeAdapter(Date::class.java, DateDeserializer())
                    .create()

                addConverterFactory(GsonConverterFactory.create(gson))
                addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            }.build().create(WffService::class.java).requestPostComment(body)
        )
    }

    /**
     * Each entry of params becomes a query parameter of the GET request.
     */
    fun requestGetMyPageWffList(params: Map<String, Any>): Single<Response<NetworkResponse<ListWrapper<WffModel>>>> {
        val timeflikUrl = APIConsts.TIMEFLIK_URL
        return addRetrofitSubsOpt(
            Retrofit.Builder().run {
                baseUrl(timeflikUrl)
                client(getOkHttpClient(timeflikUrl))
                val gson: Gson = GsonBuilder()
                    .registerTypeAdapter(Date::class.java, DateDeserializer())
                    .create()

                addConverterFactory(GsonConverterFactory.create(gson))
                addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            }.build().create(WffService::class.java).requestGetMyPageWffList(params)
        )
    }

    /**
     * The userId is placed into the request path, so it is not sent as a query parameter.
     */
    fun requestGetUserPageCounts(
        userId: String
    ): Single<Response<NetworkResponse<UserPageCounts>>> {
        val timeflikUrl = APIConsts.TIMEFLIK_URL
        return addRetrofitSubsOpt(
            Retrofit.Builder().run {
                baseUrl(timeflikUrl)
                client(getOkHttpClient(timeflikUrl))
                val gson: Gson = GsonBuilder()
                    .registerTypeAdapter(Date::class.java, DateDeserializer())
                    .create()

                addConverterFactory(GsonConverterFactory.create(gson))
                addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            }.build().create(WffService::class.java).requestGetUserPageCounts(userId)
        )
    }

    fun requestPostPromotion(
        body: Map<String, Any>
    ): Single<Response<NetworkResponse<WffModel>>> {
        val timeflikUrl = APIConsts.TIMEFLIK_URL
        return addRetrofitSubsOpt(
            Retrofit.Builder().run {
                baseUrl(timeflikUrl)
                client(getOkHttpClient(timeflikUrl))
                val gson: Gson = GsonBuilder()
                    .registerTypeAdapter(Date::class.java, DateDeserializer())
                    .create()

                addConverterFactory(GsonConverterFactory.create(gson))
                addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            }.build().create(WffService::class.java).requestPostPromotion(body)
        )
    }
}
