/*
 * Singleton that builds query maps and device-type lists for the watch, favorite, premium-sale,
 * account and hashtag endpoints and passes them to the mtServiceWithAccount or
 * mtServiceWithAccountOldServer services inherited from BaseMrTimeAPIController. Every request is
 * subscribed on a new thread and observed on the Android main thread, so subscribers can update
 * views and LiveData directly. The public list calls that take a limit all pass 30. The account
 * for authenticated calls comes from PreferenceUtil through getAccount.
 */
package com.nordador.mrtimemaker.android.controllers.retrofit

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils

import com.nordador.mrtimemaker.android.utils.PreferenceUtil
import com.nordador.watchlib.models.accounts.AccountModel
import com.nordador.watchlib.models.home.HomeDeviceHashtagModel
import com.nordador.watchlib.models.photowatches.DisplaySellModel
import com.nordador.watchlib.models.responses.AddToFavoriteResponse
import com.nordador.watchlib.models.responses.ParseWatchSellResponse
import com.nordador.watchlib.models.responses.ParseWatchesResponse
import com.nordador.watchlib.models.responses.PurchasedWatchListResponse
import com.nordador.watchlib.models.responses.UserContentCountInfoResponse
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.retrofit.api.bases.BaseMrTimeAPIController
import com.google.gson.JsonObject

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

/*
 * 서버에서 데이터를 가져오기 위한 class
 */
class MrTimeAPIController private constructor(): BaseMrTimeAPIController() {
    /**
     * The constructor is private, so this eager instance is the only one.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        val instance: MrTimeAPIController = MrTimeAPIController()
        /**
         * JvmName gives Java callers instanceOf(), because the getter of the instance property
         * already takes the JVM name getInstance.
         */
        @JvmName("instanceOf")
        fun getInstance(): MrTimeAPIController {
            return instance
        }
    }

    /*
     * Common Watch Request Function
     */

    private fun requestWatchList(keyword: String?, searchType: Int, hashTag: String?, limit: Int, olderThan: Long): Observable<ParseWatchesResponse> {
        // The query always carries type all and limit, adds keyword only when it is non-null, and
        // adds olderThan only when it is 0 or more, so passing -1 leaves the cursor out.
        var param: MutableMap<String, Any?> = mutableMapOf()
        param["type"] = "all"
        keyword?.let {
            param["keyword"] = it
        }

        param["limit"] = limit
        if (olderThan > -1) {
            param["olderThan"] = olderThan
        }

        val supportedDevices: MutableList<String> = mutableListOf()
        // searchType 1 adds analog, 2 digital, 3 both, and 4 motionwatch; any other value, such as
        // the 0 passed by requestWatchList(olderThan), adds no device type.
        when (searchType) {
            1 -> {
                supportedDevices.add("analog")
            }
            2 -> {
                supportedDevices.add("digital")
            }
            3 -> {
                supportedDevices.add("analog")
                supportedDevices.add("digital")
            }
            4 -> {
                supportedDevices.add("motionwatch")
            }
        }

        // The hashtag goes into the same list as the device types, so searchType 1 with a hashtag
        // sends analog followed by that hashtag.
        hashTag?.let {
            supportedDevices.add(it)
        }

        return mtServiceWithAccount.requestWatchList(supportedDevices, param)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun requestWatchList(olderThan: Long): Observable<ParseWatchesResponse> {
        // General list with no keyword, device filter or hashtag, 30 items, paged by the olderThan
        // cursor.
        return requestWatchList(null, 0, null, 30, olderThan)
    }

    private fun requestPopularWatchList(type: String, searchType: Int): Observable<ArrayList<WatchModel>> {
        val supportedDevices: MutableList<String> = mutableListOf()
        when (searchType) {
            1 -> {
                supportedDevices.add("analog")
            }
            2 -> {
                supportedDevices.add("digital")
            }
            3 -> {
                supportedDevices.add("analog")
                supportedDevices.add("digital")
            }
            4 -> {
                supportedDevices.add("motionwatch")
            }
        }

        // Popular lists send an empty query map and an empty string; every public caller passes
        // searchType 0, so supportedDevices is empty here as well.
        return mtServiceWithAccount.requestPopularWatchList(type, supportedDevices, mutableMapOf(), "")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun requestDailyPopularWatchList(): Observable<ArrayList<WatchModel>> {
        return requestPopularWatchList("daily", 0)
    }

    fun requestWeeklyPopularWatchList(): Observable<ArrayList<WatchModel>> {
        return requestPopularWatchList("weekly", 0)
    }

    fun requestMonthlyPopularWatchList(): Observable<ArrayList<WatchModel>> {
        return requestPopularWatchList("monthly", 0)
    }

    // Motion Watch

    fun requestMotionWatchList(olderThan: Long): Observable<ParseWatchesResponse> {
        // Same as requestWatchList(olderThan) except that searchType 4 adds motionwatch to the
        // device list.
        return requestWatchList(null, 4, null, 30, olderThan)
    }

    fun requestWatchToBase64(appId: String): Observable<WatchModel> {
        // Goes through the old-server service, like requestGetDisplayDetailToBase64.
        return mtServiceWithAccountOldServer.requestWatchToBase64(appId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun requestSignInWithWatchPassword(password: String): Observable<JsonObject> {
        val body = JsonObject()
        // The password is sent in a JSON body under the key password.
        body.addProperty("password", password)
        return mtServiceWithAccount.requestSignInWithWatchPassword(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun requestUserWatchList(userId: String, targetDevice: String, page: Int): Observable<ParseWatchesResponse> {
        val param: MutableMap<String, Any?> = mutableMapOf()
        param["type"] = "all"
        // An empty targetDevice leaves availableOn out, which removes the device filter.
        if (!TextUtils.isEmpty(targetDevice)) {
            param["availableOn"] = targetDevice
        }

        param["limit"] = 30
        // These user lists page by page number, not by the olderThan cursor used by the general
        // list.
        param["page"] = page
        return mtServiceWithAccount.requestUserWatchList(userId, mutableListOf(), param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun requestUserFavoriteList(userId: String, targetDevice: String, page: Int): Observable<ParseWatchesResponse> {
        val param: MutableMap<String, Any?> = mutableMapOf()
        param["type"] = "all"
        if (!TextUtils.isEmpty(targetDevice)) {
            param["availableOn"] = targetDevice
        }

        param["limit"] = 30
        param["page"] = page
        // Builds the same query as requestUserWatchList but calls the favorites endpoint.
        return mtServiceWithAccount.requestUserFavoriteList(userId, mutableListOf(), param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun requestUserPremiumWatchList(page: Int): Observable<PurchasedWatchListResponse> {
        // The limit of 30 and the page go to the service as positional arguments, not in a query
        // map.
        return mtServiceWithAccount.requestUserPremiumWatchList(30, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun requestAddToFavorite(appId: String): Observable<AddToFavoriteResponse> {
        return mtServiceWithAccount.requestAddToFavorite(appId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun requestGetDisplayDetailToBase64(displaySellId: String): Observable<DisplaySellModel> {
        return mtServiceWithAccountOldServer.requestGetDisplayDetailToBase64(displaySellId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getAccount(context: Context): AccountModel? {
        // The return type allows null, so no account can be stored.
        return PreferenceUtil.instance(context).getAccount()
    }

    fun requestPremiumWatchList(page: Int, skip: Int, atDiscount: Boolean): Observable<ParseWatchSellResponse> {
        val param: MutableMap<String, Any?> = mutableMapOf()
        param["page"] = page
        // skip is sent only when it is positive and atDiscount only when it is true; for example,
        // page 2, skip 0 and false send just page=2 and limit=30.
        if (skip > 0)
            param["skip"] = skip
        if (atDiscount)
            param["atDiscount"] = true

        param["limit"] = 30

        return mtServiceWithAccount.requestPremiumWatchList(param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun requestPurchasePremiumWatch(watchSellId: String): Observable<out Any> {
        // The purchase call posts an empty JSON object as its body.
        return mtServiceWithAccount.requestPurchasePremiumWatch(watchSellId, JsonObject())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun requestUserContentCountInfo(userId: String): Observable<UserContentCountInfoResponse> {
        val param: MutableMap<String, Any?> = mutableMapOf()
        param["type"] = "all"
        return mtServiceWithAccount.requestUserContentCountInfo(userId, param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun requestHashtag(): Observable<HomeDeviceHashtagModel> {
        return mtServiceWithAccount.requestHashTag()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
