package com.nordador.watchmaker.renewal.feature.list

import com.nordador.watchlib.models.responses.BundleResponse
import com.nordador.watchlib.renewal.repositories.BaseRepository
import com.nordador.watchlib.renewal.repositories.BaseRepositoryItem
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchlib.utils.gson.DateDeserializer
import com.google.gson.GsonBuilder
import io.reactivex.Single
import java.util.Date
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

/** The repository of the renewal's face-list screens, made lazily by BaseViewModel like the others. */
class WatchListRepository(baseRepositoryItem: BaseRepositoryItem) : BaseRepository(baseRepositoryItem) {

    interface BundleBoxService {
        @GET("/api/bundle-box/{bundleBoxId}")
        fun requestBundleBox(@Path("bundleBoxId") bundleBoxId: String): Single<BundleResponse>
    }

    /** A bundle pack (the home's "bundle-box" sections) with its faces on sale and whether the user holds it. */
    fun requestBundleBox(bundleBoxId: String): Single<BundleResponse> {
        val baseUrl = APIConsts.BASE_URL
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(Date::class.java, DateDeserializer()).create())
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(BundleBoxService::class.java)
            .requestBundleBox(bundleBoxId)
            .addRetrofitSubsOpt()
    }
}
