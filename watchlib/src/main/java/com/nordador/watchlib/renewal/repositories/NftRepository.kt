/*
 * Reads watch face data from APIConsts.TIMEFLIK_NFT_URL through NftService: by wallet address, by
 * token id, or as a list page. Each method builds its own Retrofit instance with a client from
 * getOkHttpClient for that URL and the RxJava2 adapter, then passes the Single through
 * addRetrofitSubsOpt. The address and token calls parse Date fields with DateDeserializer. The
 * list call uses Gson's default setup instead.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.renewal.data.nft.NftResponse
import com.nordador.watchlib.renewal.data.nft.NftWatchListResponse
import com.nordador.watchlib.renewal.data.nft.NftWatchResponse
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchlib.utils.gson.DateDeserializer
import com.google.gson.GsonBuilder

import io.reactivex.Single

import java.util.Date

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NftRepository(
    baseRepositoryItem: BaseRepositoryItem
) : BaseRepository(baseRepositoryItem) {

    /**
     * address goes into the path URL-encoded, as in GET /watchface/wallet/{address}.
     */
    fun requestGetNftAddressWatch(address: String): Single<Response<NftResponse>> {
        val baseUrl = APIConsts.TIMEFLIK_NFT_URL
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl = baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().registerTypeAdapter(
                        Date::class.java, DateDeserializer()
                    ).create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(NftService::class.java)
            .requestGetNftAddress(address = address)
            .addRetrofitSubsOpt()
    }

    /**
     * Looks up a single watch face by tokenId and parses it as NftWatchResponse.
     */
    fun requestGetNftTokenWatch(tokenId: String): Single<Response<NftWatchResponse>> {
        val baseUrl = APIConsts.TIMEFLIK_NFT_URL
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl = baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().registerTypeAdapter(
                        Date::class.java, DateDeserializer()
                    ).create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(NftService::class.java)
            .requestGetNftToken(tokenId = tokenId)
            .addRetrofitSubsOpt()
    }

    /**
     * For example, mapOf("limit" to 20, "pageKey" to "k") becomes ?limit=20&pageKey=k, with each
     * value sent through toString. Because the plain GsonConverterFactory.create() is used, any
     * Date fields in the reply are not passed to DateDeserializer.
     */
    fun requestGetNftWatchList(params: Map<String, Any>): Single<Response<NftWatchListResponse>> {
        val baseUrl = APIConsts.TIMEFLIK_NFT_URL
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl = baseUrl))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(NftService::class.java)
            .requestGetNftWatchList(params)
            .addRetrofitSubsOpt()
    }
}
