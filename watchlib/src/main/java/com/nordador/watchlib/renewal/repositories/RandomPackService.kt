/*
 * Retrofit declarations for the two random package GET calls used by RandomPackRepository.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.renewal.data.randompack.RandomPack
import com.nordador.watchlib.renewal.data.randompack.RandomPackUserInfo

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface RandomPackService {

    @GET("/api/random-packages/ongoing")
    fun requestGetRandomPackage(): Single<Response<RandomPack>>

    @GET("/api/random-packages/me/{watchRandomPackageId}")
    fun requestGetRandomPackageUserInfo(@Path("watchRandomPackageId") watchRandomPackageId: String): Single<Response<RandomPackUserInfo>>
}
