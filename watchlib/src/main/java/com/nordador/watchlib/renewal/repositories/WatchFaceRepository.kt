/*
 * Wraps the server endpoints for watch faces, favorites, the user's own designs, send history,
 * purchases, Flik Box faces, likes, reports, publishing, deleting and duplicating. Every method
 * follows the same path. It builds a new Retrofit instance against one of three base URLs
 * (APIConsts.BASE_URL, BASE_URL_OLD or TIMEFLIK_URL), using an OkHttp client from getOkHttpClient
 * for that URL, a Gson converter that parses Date fields with DateDeserializer, and the RxJava2
 * call adapter. It then creates a service proxy, calls one endpoint, and returns that Single after
 * passing it through addRetrofitSubsOpt. Nothing is cached between calls, so methods can be called
 * in any order. A few methods first build a JSON body or a query map from their arguments.
 */
package com.nordador.watchlib.renewal.repositories

import android.text.TextUtils

import com.nordador.watchlib.models.photowatches.DisplaySellModel
import com.nordador.watchlib.models.responses.AddToFavoriteResponse
import com.nordador.watchlib.models.responses.BasicResponse
import com.nordador.watchlib.models.responses.ParseWatchSellResponse
import com.nordador.watchlib.models.responses.ParseWatchesResponse
import com.nordador.watchlib.models.responses.PremiumWatchPurchaseResponse
import com.nordador.watchlib.models.responses.PurchasedWatchListResponse
import com.nordador.watchlib.models.responses.RelatedWatchListResponse
import com.nordador.watchlib.models.responses.WatchCreateResponse
import com.nordador.watchlib.models.responses.WatchListResponse
import com.nordador.watchlib.models.senthistory.SentHistoryModel
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.renewal.data.face.FlikBoxCountResponse
import com.nordador.watchlib.renewal.data.watch.WatchCombineResponse
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchlib.retrofit.api.bases.BaseMrTimeAPIController
import com.nordador.watchlib.utils.gson.DateDeserializer
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.Single

import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds no fields of its own; getOkHttpClient and addRetrofitSubsOpt, which every method relies
 * on, are not declared in this class, and baseRepositoryItem is only handed to BaseRepository.
 */
class WatchFaceRepository(baseRepositoryItem: BaseRepositoryItem) : BaseRepository(baseRepositoryItem) {

    /**
     * createVersion chooses both the server and the endpoint. A value of 4 or more goes to
     * BASE_URL and requestGetWatchFace. Anything lower, including 0 or negative values, goes to
     * BASE_URL_OLD and requestGetWatchFaceToBase64. For example, createVersion 3 takes the old
     * branch. Both branches return the same Single<Response<WatchModel>> type, so callers cannot
     * tell which one ran.
     */
    fun requestGetWatchFaceOnWear(appId: String, createVersion: Int): Single<Response<WatchModel>> {
        return if (createVersion >= 4) {
            //신버전
            val baseUrl = APIConsts.BASE_URL
            // The builder runs on every call, and its settings are copied into every method. A
            // change to the converter, client or adapter has to be made in each copy, or some
            // endpoints will parse differently from others.
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpClient(baseUrl))
                .addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder()
                            .registerTypeAdapter(Date::class.java, DateDeserializer())
                            .create()
                    )
                )
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            // The if-expression is the function's return value, so each branch must end with the
            // Single it produced.
            addRetrofitSubsOpt(retrofit.create(WatchFaceService::class.java).requestGetWatchFace(appId))
        }else {
            val baseUrl = APIConsts.BASE_URL_OLD
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpClient(baseUrl))
                .addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder()
                            .registerTypeAdapter(Date::class.java, DateDeserializer())
                            .create()
                    )
                )
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            // The old-server variant has a different endpoint name on the same service interface,
            // so the two branches cannot share one call.
            addRetrofitSubsOpt(retrofit.create(WatchFaceService::class.java).requestGetWatchFaceToBase64(appId))
        }
    }

    /**
     * Unlike most methods here, this one always targets BASE_URL_OLD, whatever the item's version.
     */
    fun requestGetDisplayDetailToBase64(displaySellId: String) : Single<Response<DisplaySellModel>> {
        val baseUrl = APIConsts.BASE_URL_OLD
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(Date::class.java, DateDeserializer())
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return addRetrofitSubsOpt(retrofit.create(WatchFaceService::class.java).requestGetDisplayDetailToBase64(displaySellId))
    }

    /**
     * Returns the raw JsonObject instead of a model, so callers read fields by name. The Date
     * adapter has no effect on a JsonObject result.
     */
    fun requestReportWatchToDevice(appId: String) : Single<Response<JsonObject>> {
        val baseUrl = APIConsts.BASE_URL
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(Date::class.java, DateDeserializer())
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return addRetrofitSubsOpt(retrofit.create(WatchFaceService::class.java).requestReportWatchToDevice(appId))
    }

    /**
     * Same shape as requestReportWatchToDevice, but keyed by a sale id instead of an app id.
     */
    fun requestReportWatchSellToDevice(watchSellId: String) : Single<Response<JsonObject>> {
        val baseUrl = APIConsts.BASE_URL
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(Date::class.java, DateDeserializer())
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return addRetrofitSubsOpt(retrofit.create(WatchFaceService::class.java).requestReportWatchSellToDevice(watchSellId))
    }

    /**
     * The caller's params map goes to the service exactly as given. Its keys and any null values
     * are not checked or changed here.
     */
    fun requestGetFavoriteWatches(
        userId: String,
        params: MutableMap<String, Any?>
    ): Single<Response<WatchCombineResponse>> {
        val baseUrl = APIConsts.BASE_URL
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(Date::class.java, DateDeserializer())
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return addRetrofitSubsOpt(retrofit.create(WatchFaceService::class.java).requestGetFavoriteWatches(userId, params))
    }

    /**
     * Uses the TIMEFLIK_URL server and WatchListService, not WatchFaceService. Its result type
     * therefore differs from requestGetFavoriteWatches even though both deal with favorites.
     */
    fun requestGetFavoriteWatchList(params: MutableMap<String, Any?>): Single<Response<WatchListResponse>> {
        val baseUrl = APIConsts.TIMEFLIK_URL
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(Date::class.java, DateDeserializer())
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return addRetrofitSubsOpt(retrofit.create(WatchListService::class.java).requestFavoriteWatchList(params))
    }

    /**
     * The ids are sent in a JSON body, not in the URL, so the list can be any length.
     */
    fun requestDeleteFavoriteWatches(
        userId: String,
        list: Array<String>
    ): Single<Response<ArrayList<Boolean>>> {
        // Builds {"watchIds": [...]} in the order given. For example, ["a","b"] becomes
        // {"watchIds":["a","b"]}. Duplicates are kept, and an empty array sends {"watchIds":[]}
        // instead of skipping the request.
        val deleteObj = JsonObject()
        val deleteList = JsonArray()
        list.forEach {
            deleteList.add(it)
        }
        deleteObj.add("watchIds", deleteList)

        val baseUrl = APIConsts.BASE_URL
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(Date::class.java, DateDeserializer())
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return addRetrofitSubsOpt(retrofit.create(WatchFaceService::class.java).requestDeleteFavoriteWatches(userId, deleteObj))
    }

    /**
     * Turns the filter arguments into a query map plus a separate category list, then fetches one
     * page of the user's designs.
     */
    fun requestGetMyDesignWatches(
        userId: String,
        searchType: Int,
        page: Int,
        colors: String,
        deviceShape: Int,
        limit: Int? = null,
    ): Single<Response<ParseWatchesResponse>> {
        // Values are typed Any because strings and ints share the map. Retrofit converts each
        // value to a string when it builds the request.
        val params =  HashMap<String, Any>()
        // Filled only in the searchType 4 case and always passed to the service, so for every
        // other searchType it goes out empty.
        val categorys = ArrayList<String>()

        // Always set, whatever the other filters are.
        params["type"] = "all"
        // searchType 0 adds no category filter. 4 puts "motionwatch" in the separate list rather
        // than in params. Any other value is looked up in CATEGORY_MAP and sent as
        // params["category"].
        when(searchType){
            0 ->{}
            4 ->{
                categorys.add("motionwatch")
            }
            else ->{
                // The string template turns the lookup result into text. If the lookup yields
                // null, the literal "null" is sent as the category.
                params["category"] = "${BaseMrTimeAPIController.CATEGORY_MAP[searchType]}"
            }
        }

        // A null limit becomes 30 and any given value is sent unchanged, including 0 or negative
        // numbers. For example, limit 50 sends limit=50, and no limit sends limit=30.
        limit?.let {
            params["limit"] = limit
        } ?: run {
            params["limit"] = 30
        }
        params["page"] = page
        // An empty colors string leaves the key out, so the server applies no color filter.
        if(!TextUtils.isEmpty(colors)) {
            params["colors"] = colors
        }
        // -1 means no shape filter. Any other value, 0 included, is sent.
        if(deviceShape != -1){
            params["deviceShape"] = deviceShape
        }

        val baseUrl = APIConsts.BASE_URL
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(Date::class.java, DateDeserializer())
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        // params carries type, limit, page and the optional filters, while categorys goes as its
        // own argument.
        return addRetrofitSubsOpt(retrofit.create(WatchFaceService::class.java).requestGetMyDesignWatches(userId, categorys, params))
    }

    /**
     * The page comes first here, but the service call below takes limit before page. Swapping them
     * would send the page number as the limit.
     */
    fun requestSentHistoryList(page: Int, limit: Int? = null) : Single<Response<SentHistoryModel>> {
        val baseUrl = APIConsts.BASE_URL
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(Date::class.java, DateDeserializer())
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        // A null limit falls back to 30, the same default used by the other paged methods.
        return addRetrofitSubsOpt(retrofit.create(WatchFaceService::class.java).requestSentHistoryList(limit?: 30, page))
    }

    /**
     * Same paging rules as requestSentHistoryList: page and limit go to the service in the order
     * limit, page.
     */
    fun requestUserPurchasedWatchList(page: Int, limit: Int? = null) : Single<Response<PurchasedWatchListResponse>> {
        val baseUrl = APIConsts.BASE_URL
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(Date::class.java, DateDeserializer())
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return addRetrofitSubsOpt(retrofit.create(WatchFaceService::class.java).requestUserPurchasedWatchList(limit?: 30, page))
    }

    /**
     * The flag travels in a one-entry map, so the endpoint always receives isPoint, as false when
     * the caller omits it.
     */
    fun requestFlikBoxFace(isPoint: Boolean = false) : Single<Response<ParseWatchSellResponse>> {
        val params = mutableMapOf<String, Any?>("isPoint" to isPoint)
        val baseUrl = APIConsts.BASE_URL
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(Date::class.java, DateDeserializer())
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return addRetrofitSubsOpt(retrofit.create(WatchFaceService::class.java).requestFlikBoxFace(params))
    }

    /**
     * Takes no arguments, so the server alone decides which recent faces come back.
     */
    fun requestRecentFlikBoxFace() : Single<Response<ParseWatchSellResponse>> {
        val baseUrl = APIConsts.BASE_URL
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(Date::class.java, DateDeserializer())
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return addRetrofitSubsOpt(retrofit.create(WatchFaceService::class.java).requestRecentFlikBoxFace())
    }

    /**
     * Returns only the count model. Callers that need the faces themselves use requestFlikBoxFace.
     */
    fun requestFlikBoxCount() : Single<Response<FlikBoxCountResponse>> {
        val baseUrl = APIConsts.BASE_URL
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(Date::class.java, DateDeserializer())
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return addRetrofitSubsOpt(retrofit.create(WatchFaceService::class.java).requestFlikBoxCount())
    }

    /**
     * Sends {"watchSellObjectId": id} as the body. With Response<Void> no body is parsed, so
     * callers must judge the outcome from the status code alone.
     */
    fun requestUsedTicket(watchSellObjectId: String) : Single<Response<Void>> {
        val postData = JsonObject()
        postData.addProperty("watchSellObjectId", watchSellObjectId)

        val baseUrl = APIConsts.BASE_URL
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(Date::class.java, DateDeserializer())
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return addRetrofitSubsOpt(retrofit.create(WatchFaceService::class.java).requestUsedTicket(postData))
    }

    /**
     * Uses BASE_URL without the version switch of requestGetWatchFaceOnWear.
     */
    fun getWatchModel(appId: String) : Single<Response<WatchModel>> {
        val baseUrl = APIConsts.BASE_URL
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(Date::class.java, DateDeserializer())
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        // The second argument is always the fixed value 3, and callers cannot pass another.
        return addRetrofitSubsOpt(retrofit.create(WatchFaceService::class.java).getWatchModel(appId, 3))
    }

    /**
     * Sends WatchFaceService to the TIMEFLIK_URL server, while the other WatchFaceService calls go
     * to BASE_URL or BASE_URL_OLD.
     */
    fun getRecommendWatchList(appId: String): Single<Response<RelatedWatchListResponse>> {
        val baseUrl = APIConsts.TIMEFLIK_URL
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(Date::class.java, DateDeserializer())
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return addRetrofitSubsOpt(retrofit.create(WatchFaceService::class.java).getRecommendWatchList(appId))
    }

    /**
     * A body is always sent. With a null or empty purchaseDesc it is the empty object {}. For
     * example, "gift" gives {"purchaseDesc":"gift"}.
     */
    fun requestPurchasePremiumWatch(watchSellId: String, purchaseDesc: String? = null) : Single<Response<PremiumWatchPurchaseResponse>> {
        val postData = JsonObject()
        purchaseDesc?.let {
            if(it.isNotEmpty()){
                // it and purchaseDesc are the same value at this point. The isNotEmpty check keeps
                // an empty string from being sent as a blank description.
                postData.addProperty("purchaseDesc", purchaseDesc)
            }
        }

        val baseUrl = APIConsts.BASE_URL
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(Date::class.java, DateDeserializer())
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return addRetrofitSubsOpt(retrofit.create(WatchFaceService::class.java).requestPurchasePremiumWatch(watchSellId, postData))
    }

    /**
     * Needs only the app id; whether the call adds or toggles the like depends on the server.
     */
    fun requestAddToLike(appId: String) : Single<Response<AddToFavoriteResponse>> {
        val baseUrl = APIConsts.BASE_URL
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(Date::class.java, DateDeserializer())
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return addRetrofitSubsOpt(retrofit.create(WatchFaceService::class.java).requestAddToLike(appId))
    }

    /**
     * Returns BasicResponse, so callers check the response fields as well as the HTTP status.
     */
    fun requestReport(appId: String) : Single<Response<BasicResponse>> {
        val baseUrl = APIConsts.BASE_URL
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(Date::class.java, DateDeserializer())
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return addRetrofitSubsOpt(retrofit.create(WatchFaceService::class.java).requestReport(appId))
    }

    /**
     * Uses the same endpoint shape and result type as requestReport, with only the service method
     * differing.
     */
    fun requestPublic(appId: String) : Single<Response<BasicResponse>> {
        val baseUrl = APIConsts.BASE_URL
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(Date::class.java, DateDeserializer())
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return addRetrofitSubsOpt(retrofit.create(WatchFaceService::class.java).requestPublic(appId))
    }

    /**
     * As with requestUsedTicket, the Void type means success is known only from the HTTP status.
     */
    fun requestDelete(appId: String) : Single<Response<Void>> {
        val baseUrl = APIConsts.BASE_URL
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(Date::class.java, DateDeserializer())
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return addRetrofitSubsOpt(retrofit.create(WatchFaceService::class.java).requestDelete(appId))
    }

    /**
     * Returns WatchCreateResponse, the result type of a newly created watch, rather than the
     * source app's model.
     */
    fun requestDuplicate(appId: String) : Single<Response<WatchCreateResponse>> {
        val baseUrl = APIConsts.BASE_URL
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(baseUrl))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(Date::class.java, DateDeserializer())
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return addRetrofitSubsOpt(retrofit.create(WatchFaceService::class.java).requestDuplicate(appId))
    }
}
