package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.renewal.data.nft.NftResponse
import com.nordador.watchlib.renewal.data.nft.NftWatchResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface NftService {

    @GET("/watchface/wallet/{address}")
    fun requestGetNftAddress(@Path("address") address: String): Single<Response<NftResponse>>

    @GET("/watchface/token/{tokenId}")
    fun requestGetNftToken(@Path("tokenId") tokenId: String): Single<Response<NftWatchResponse>>

}
