/*
 * Declares the face calls as Retrofit methods that return Singles of full Responses, so callers
 * read status codes and bodies. Faces are fetched by app id, sales by watch sell id, and a user's
 * lists by user id with paging or query maps. Several POSTs report sends, favorites, reports and
 * purchases.
 */
package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.models.photowatches.DisplaySellModel
import com.nordador.watchlib.models.responses.AddToFavoriteResponse
import com.nordador.watchlib.models.responses.BasicResponse
import com.nordador.watchlib.models.responses.ParseWatchSellResponse
import com.nordador.watchlib.models.responses.ParseWatchesResponse
import com.nordador.watchlib.models.responses.PremiumWatchPurchaseResponse
import com.nordador.watchlib.models.responses.PurchasedWatchListResponse
import com.nordador.watchlib.models.responses.RelatedWatchListResponse
import com.nordador.watchlib.models.responses.WatchCreateResponse
import com.nordador.watchlib.models.senthistory.SentHistoryModel
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.renewal.data.face.FlikBoxCountResponse
import com.nordador.watchlib.renewal.data.watch.WatchCombineResponse
import com.google.gson.JsonObject
import io.reactivex.Single
import java.util.ArrayList
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The face calls of WatchFaceRepository (main API; the base64 ones on the legacy server). */
interface WatchFaceService {
    /**
     * The version query is fixed inside the path string; Retrofit keeps it and appends any
     * annotated queries after it.
     */
    @GET("/api/watches/{appId}?version=2")
    fun requestGetWatchFace(@Path("appId") appId: String): Single<Response<WatchModel>>

    @GET("/api/watches/{appId}?resourceType=base64")
    fun requestGetWatchFaceToBase64(@Path("appId") appId: String): Single<Response<WatchModel>>

    @GET("/api/display-sells/{displaySellId}?resourceType=base64")
    fun requestGetDisplayDetailToBase64(@Path("displaySellId") displaySellId: String): Single<Response<DisplaySellModel>>

    /**
     * Reports a face as sent to a device, and the answer is kept as a raw JSON object.
     */
    @POST("/api/watches/{appId}/sent")
    fun requestReportWatchToDevice(@Path("appId") appId: String): Single<Response<JsonObject>>

    @POST("/api/watch-sells/{watchSellId}/sent")
    fun requestReportWatchSellToDevice(@Path("watchSellId") watchSellId: String): Single<Response<JsonObject>>

    /**
     * Every map entry is sent as a query parameter; Retrofit rejects a null value in a query map,
     * so callers must drop null entries.
     */
    @GET("/api/users/{userId}/watches/favorites")
    fun requestGetFavoriteWatches(
        @Path("userId") userId: String,
        @QueryMap params: MutableMap<String, Any?>
    ): Single<Response<WatchCombineResponse>>

    /**
     * Retrofit's DELETE annotation cannot carry a body, so the generic HTTP annotation with
     * hasBody sends the JSON object with a DELETE.
     */
    @HTTP(method = "DELETE", path = "/api/users/{userId}/watches/favorites", hasBody = true)
    fun requestDeleteFavoriteWatches(
        @Path("userId") userId: String,
        @Body body: JsonObject
    ): Single<Response<ArrayList<Boolean>>>

    /**
     * Each hashtag is sent as its own hashtags[] parameter; an empty list adds none.
     */
    @GET("/api/users/{userId}/watches")
    fun requestGetMyDesignWatches(
        @Path("userId") userId: String,
        @Query("hashtags[]") hashtags: List<String>,
        @QueryMap params: MutableMap<String, Any>
    ): Single<Response<ParseWatchesResponse>>

    /**
     * limit and page choose the page of sent history.
     */
    @GET("/api/users/me/watches/sent")
    fun requestSentHistoryList(@Query("limit") limit: Int, @Query("page") page: Int): Single<Response<SentHistoryModel>>

    @GET("/api/users/me/watches/purchased")
    fun requestUserPurchasedWatchList(@Query("limit") limit: Int, @Query("page") page: Int): Single<Response<PurchasedWatchListResponse>>

    /**
     * The same null rule as the favorites map applies to these parameters.
     */
    @GET("/api/flik-box")
    fun requestFlikBoxFace(@QueryMap params: MutableMap<String, Any?>): Single<Response<ParseWatchSellResponse>>

    @GET("/api/flik-box/recent")
    fun requestRecentFlikBoxFace(): Single<Response<ParseWatchSellResponse>>

    @GET("/api/flik-box/count")
    fun requestFlikBoxCount(): Single<Response<FlikBoxCountResponse>>

    /**
     * Void means the body is ignored, and only the status code tells success.
     */
    @POST("/api/flik-box/ticket")
    fun requestUsedTicket(@Body body: JsonObject): Single<Response<Void>>

    /**
     * Same endpoint as requestGetWatchFace, adding a comments count as a query parameter.
     */
    @GET("/api/watches/{appId}?version=2")
    fun getWatchModel(@Path("appId") appId: String, @Query("comments") comments: Int): Single<Response<WatchModel>>

    @GET("/api/watches/{appId}/relatedV2")
    fun getRecommendWatchList(@Path("appId") appId: String): Single<Response<RelatedWatchListResponse>>

    @POST("/api/watch-sells/{watchSellId}/purchase")
    fun requestPurchasePremiumWatch(
        @Path("watchSellId") watchSellId: String,
        @Body body: JsonObject
    ): Single<Response<PremiumWatchPurchaseResponse>>

    @POST("/api/watches/{appId}/favorite")
    fun requestAddToLike(@Path("appId") appId: String): Single<Response<AddToFavoriteResponse>>

    @POST("/api/watches/{appId}/report")
    fun requestReport(@Path("appId") appId: String): Single<Response<BasicResponse>>

    @POST("/api/watches/{appId}/open-request")
    fun requestPublic(@Path("appId") appId: String): Single<Response<BasicResponse>>

    /**
     * This also answers Void, so a 2xx code alone marks the delete as done.
     */
    @DELETE("/api/watches/{appId}")
    fun requestDelete(@Path("appId") appId: String): Single<Response<Void>>

    /**
     * Here the app id follows the duplicate segment rather than preceding an action.
     */
    @POST("/api/watches/duplicate/{appId}")
    fun requestDuplicate(@Path("appId") appId: String): Single<Response<WatchCreateResponse>>
}
