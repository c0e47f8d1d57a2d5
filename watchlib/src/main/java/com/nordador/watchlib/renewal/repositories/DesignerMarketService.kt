/*
 * Declares the GET endpoints for the designer market: the home sections, one section, the watch
 * list, the brand list and one brand. Unlike the other services, these return the bare body in a
 * Single, not a Response. With Retrofit's RxJava2 adapter, a non-2xx status therefore arrives as
 * an HttpException error. Home and section results stay raw JsonObject for the caller to read.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.renewal.data.designermarket.BrandListResponse
import com.nordador.watchlib.renewal.data.designermarket.BrandModel
import com.nordador.watchlib.renewal.data.designermarket.DmWatchListResponse
import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface DesignerMarketService {
    // Sections 리스트 가져오기
    @GET("/market/home")
    fun requestDesignerMarketHomeList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Single<JsonObject>
    // Sections 아이템 가져오기
    @GET("/market/section/{sectionId}")
    fun requestDesignerMarketSection(@Path("sectionId") sectionId: String): Single<JsonObject>
    // 디자이너스마켓 판매중 워치 정보 리스트 요청
    @GET("/market/watches")
    fun requestDesignerMarketWatchList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Single<DmWatchListResponse>
    // 디자이너스마켓 브랜드 리스트 요청
    @GET("/market/brand")
    fun requestDesignerMarketBrandList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Single<BrandListResponse>
    // 디자이너스마켓 브랜드 요청
    @GET("/market/brand/{marketId}")
    fun requestDesignerMarketBrandInfo(@Path("marketId") marketId: String): Single<BrandModel>

}
