/*
 * Retrofit declarations for the watch face endpoints, two taking one path value and one taking its
 * whole query from a map. @JvmSuppressWildcards stops Kotlin from declaring the map's value type
 * as a wildcard, which Retrofit rejects as a parameter type.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.renewal.data.nft.NftResponse
import com.nordador.watchlib.renewal.data.nft.NftWatchListResponse
import com.nordador.watchlib.renewal.data.nft.NftWatchResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface NftService {

    /**
     * The leading slash resolves against the host root, dropping any path in TIMEFLIK_NFT_URL.
     */
    @GET("/watchface/wallet/{address}")
    fun requestGetNftAddress(@Path("address") address: String): Single<Response<NftResponse>>

    @GET("/watchface/token/{tokenId}")
    fun requestGetNftToken(@Path("tokenId") tokenId: String): Single<Response<NftWatchResponse>>

    /** One page of the faces a wallet owns (ownerAddress, channel, os, limit, pageKey). */
    @GET("/watchface/list")
    fun requestGetNftWatchList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Single<Response<NftWatchListResponse>>

}
