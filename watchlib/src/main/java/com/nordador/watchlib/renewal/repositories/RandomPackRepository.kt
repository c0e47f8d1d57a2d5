/*
 * Reads random package data from APIConsts.BASE_URL through RandomPackService: the ongoing package
 * and the user's state for one package. Both methods rebuild Retrofit with a client from
 * getOkHttpClient, Gson using DateDeserializer for Date fields, and the RxJava2 adapter, then pass
 * the Single through addRetrofitSubsOpt.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.renewal.data.randompack.RandomPack
import com.nordador.watchlib.renewal.data.randompack.RandomPackUserInfo
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchlib.utils.gson.DateDeserializer
import com.google.gson.GsonBuilder

import io.reactivex.Single

import java.util.Date

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RandomPackRepository(
    baseRepositoryItem: BaseRepositoryItem
) : BaseRepository(baseRepositoryItem) {

    /**
     * Takes no arguments and parses the ongoing package as RandomPack. HTTP errors arrive inside
     * the emitted Response, not as Single errors.
     */
    fun requestGetRandomPackage(): Single<Response<RandomPack>> {
        val baseUrl = APIConsts.BASE_URL
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl = baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().registerTypeAdapter(
                        Date::class.java,
                        DateDeserializer()
                    ).create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(RandomPackService::class.java)
            .requestGetRandomPackage()
            .addRetrofitSubsOpt()
    }

    /**
     * randomPackId is URL-encoded into /api/random-packages/me/{watchRandomPackageId}, and the
     * reply is parsed as RandomPackUserInfo.
     */
    fun requestGetRandomPackageUserInfo(randomPackId: String): Single<Response<RandomPackUserInfo>> {
        val baseUrl = APIConsts.BASE_URL
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl = baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().registerTypeAdapter(
                        Date::class.java,
                        DateDeserializer()
                    ).create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(RandomPackService::class.java)
            .requestGetRandomPackageUserInfo(randomPackId)
            .addRetrofitSubsOpt()
    }
}
