/*
 * Fetches designer market brands and faces from the TIMEFLIK gateway, passing each params map
 * through unchanged. Each request builds a fresh Retrofit and OkHttp client through service(), so
 * the account headers read in BaseRepository reflect the current sign-in. The returned Single runs
 * on io and delivers its result on the main thread.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.renewal.data.designermarket.BrandListResponse
import com.nordador.watchlib.renewal.data.designermarket.DmWatchListResponse
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchlib.utils.gson.DateDeserializer
import com.google.gson.GsonBuilder
import io.reactivex.Single
import java.util.Date
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The designer market's repository (DesignerMarketService on the TIMEFLIK gateway, under /market). */
class DesignerMarketRepository(baseRepositoryItem: BaseRepositoryItem) : BaseRepository(baseRepositoryItem) {

    /**
     * Called once per request; the Gson here parses Date fields with DateDeserializer, and the
     * RxJava2 adapter is what lets the service return Singles.
     */
    private fun service(): DesignerMarketService {
        val baseUrl = APIConsts.TIMEFLIK_URL
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl = baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().registerTypeAdapter(Date::class.java, DateDeserializer()).create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(DesignerMarketService::class.java)
    }

    /** The brands of a market section (`GET /market/brand`). */
    fun requestDesignerMarketBrandList(params: Map<String, Any>): Single<BrandListResponse> =
        service().requestDesignerMarketBrandList(params).addRetrofitSubsOpt()

    /** The faces on sale, narrowed by market or section (`GET /market/watches`). */
    fun requestDesignerMarketWatchList(params: Map<String, Any>): Single<DmWatchListResponse> =
        service().requestDesignerMarketWatchList(params).addRetrofitSubsOpt()
}
