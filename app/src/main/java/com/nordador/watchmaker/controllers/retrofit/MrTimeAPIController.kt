/*
 * Builds the app's server requests. Each public method turns its arguments into a query map or a
 * Gson JSON body and passes it to one of the base class's service getters: getMTService,
 * getMTServiceWithAccount, or their Scalar and OldServer variants. Every returned Observable
 * subscribes on a new thread and delivers on the Android main thread, so UI code can subscribe and
 * update views in the callbacks. Private builders hold the shared list rules: -1 or empty values
 * leave a parameter out, searchType 0 adds no filter and 4 adds a motionwatch tag. Purchase
 * methods pick a store package from the Samsung check, the saved app config or
 * RequiredValuesManager, with fixed fallbacks when those are blank.
 */
package com.nordador.watchmaker.controllers.retrofit

import android.content.Context
import android.text.TextUtils

import com.nordador.watchlib.managers.RequiredValuesManager
import com.nordador.watchlib.models.ConfigurationModel
import com.nordador.watchlib.models.accounts.AccountModel
import com.nordador.watchlib.models.comments.WatchCommentModel
import com.nordador.watchlib.models.home.parser.HomeModelParser
import com.nordador.watchlib.models.premiumlabel.parser.PremiumLabelParser
import com.nordador.watchlib.models.inapps.PurchaseResultModel
import com.nordador.watchlib.models.photowatches.DisplaySellModel
import com.nordador.watchlib.models.photowatches.MotionWatchUploadModel
import com.nordador.watchlib.models.premiumwatchgroups.WatchSellGroupModel
import com.nordador.watchlib.models.requiredvalues.RequiredValuesResponse
import com.nordador.watchlib.models.responses.AddToFavoriteResponse
import com.nordador.watchlib.models.responses.AvailableInAppResponse
import com.nordador.watchlib.models.responses.BasicResponse
import com.nordador.watchlib.models.responses.EventListResponse
import com.nordador.watchlib.models.responses.EventAttendanceResponse
import com.nordador.watchlib.models.responses.EventStateResponse
import com.nordador.watchlib.models.responses.DisplaySellListResponse
import com.nordador.watchlib.models.responses.GetEULAAgreedResponse
import com.nordador.watchlib.models.responses.GetMotionWatchSlotCountResponse
import com.nordador.watchlib.models.responses.HomeListResponse
import com.nordador.watchlib.models.responses.NotificationListResponse
import com.nordador.watchlib.models.responses.ParseWatchSellResponse
import com.nordador.watchlib.models.responses.ParseWatchesResponse
import com.nordador.watchlib.models.responses.PremiumWatchPurchaseResponse
import com.nordador.watchlib.models.responses.PurchasedWatchListResponse
import com.nordador.watchlib.models.responses.RecentReviewsResponse
import com.nordador.watchlib.models.responses.RelatedWatchListResponse
import com.nordador.watchlib.models.responses.SamsungAppsPackageNameResponse
import com.nordador.watchlib.models.responses.ShopifyMetaFieldsResponse
import com.nordador.watchlib.models.responses.UserContentCountInfoResponse
import com.nordador.watchlib.models.responses.UserListResponse
import com.nordador.watchlib.models.responses.UserPointHistoryResponse
import com.nordador.watchlib.models.responses.UserPointResponse
import com.nordador.watchlib.models.responses.UserRequestResponse
import com.nordador.watchlib.models.responses.WatchCommentListResponse
import com.nordador.watchlib.models.responses.WatchMetaResponse
import com.nordador.watchlib.models.responses.WatchSellListResponse
import com.nordador.watchlib.models.responses.WatchSettingResponse
import com.nordador.watchlib.models.senthistory.SentHistoryModel
import com.nordador.watchlib.models.shopify.ProductWatchesModel
import com.nordador.watchlib.models.shopify.StoreCollectionModel
import com.nordador.watchlib.models.shopify.StrapOrdersModel
import com.nordador.watchlib.models.userreqeusts.UserRequestModel
import com.nordador.watchlib.models.wallpaperimages.WallpaperCategoryResponse
import com.nordador.watchlib.models.wallpaperimages.WallpaperImageListInCategoryResponse
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.models.watches.WatchSettingModel
import com.nordador.watchlib.models.watchgroups.WatchGroupModel
import com.nordador.watchlib.models.watchsells.WatchSellModel
import com.nordador.watchlib.renewal.data.billing.StoreSubsInfoResponse
import com.nordador.watchlib.renewal.utils.LocaleUtil
import com.nordador.watchlib.retrofit.api.bases.BaseMrTimeAPIController
import com.nordador.watchlib.utils.systems.SystemUtil
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.utils.systems.AndroidMetaDataUtil
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import retrofit2.Response

/**
 * The class has no fields of its own, so one call's state never carries into the next; all request
 * state lives in the locals of each method.
 */
class MrTimeAPIController private constructor()
    : BaseMrTimeAPIController() {
    /**
     * The JVM creates INSTANCE only when Holder is first touched, which happens on the first read
     * of instanceLazy.
     */
    private object Holder {
        val INSTANCE: MrTimeAPIController = MrTimeAPIController()
    }

    companion object {
        /**
         * lazy uses its default synchronized mode, so concurrent first reads all get the one
         * Holder.INSTANCE.
         */
        private val instanceLazy = lazy { Holder.INSTANCE }

        /**
         * The JvmName keeps the Kotlin property getter from compiling to getInstance(), which
         * would clash on the JVM with the JvmStatic function below; Java sees sharedInstance() and
         * getInstance(), and both return the same object.
         */
        @get:JvmName("sharedInstance") val instance: MrTimeAPIController get() = instanceLazy.value
        @JvmStatic fun getInstance(): MrTimeAPIController = instance
    }

    /**
     * Reads the saved account from PreferenceUtil on every call rather than caching it, so a
     * sign-in or sign-out stored there takes effect for the next request built by the base class.
     */
    override fun getAccount(context: Context): AccountModel? = PreferenceUtil.instance(context).getAccount()

    /**
     * thumbnail must be raw base64 without a prefix; the method adds the PNG data-URI header
     * itself, and a null thumbnail leaves the key out of the body.
     */
    fun requestSignUp(thumbnail: String?, email: String, nickname: String, password: String, passwordConfirmation: String, eulaAgreed: Boolean? = null): Observable<Any> {
        val body = JsonObject()
        if (thumbnail != null) body.addProperty("thumbnail", "data:image/png;base64,$thumbnail")
        body.addProperty("email", email)
        body.addProperty("nickname", nickname)
        body.addProperty("password", password)
        body.addProperty("passwordConfirmation", passwordConfirmation)
        body.addProperty("eulaAgreed", eulaAgreed)
        // Only the exact locales ko and ko_KR count as Korean. For example, ko_KR sends lang "ko",
        // while en_US or ja_JP sends "en".
        if (Locale.getDefault() != Locale.KOREAN && Locale.getDefault() != Locale.KOREA) {
            body.addProperty("lang", "en")
        } else {
            body.addProperty("lang", "ko")
        }
        // Sign-up uses the OldServer getter with an account, as do requestEditProfile and
        // requestUserWallpaper.
        return getMTServiceWithAccountOldServer().requestSignUp(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Needs no account, so it uses the plain getMTService; the email goes as a path or query value
     * rather than in a JSON body.
     */
    fun requestSignUpEmailAlready(email: String): Observable<Any> =
        getMTService().requestSignUpEmailAlready(email)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The response is a bare Response<Void>, so callers judge success by the HTTP status alone.
     */
    fun requestSignUpEmailCodeSend(email: String, name: String): Observable<Response<Void>> {
        val body = JsonObject()

        body.addProperty("email", email)
        if (Locale.getDefault() != Locale.KOREAN && Locale.getDefault() != Locale.KOREA) {
            body.addProperty("lang", "en")
        } else {
            body.addProperty("lang", "ko")
        }
        body.addProperty("name", name)
        // A fixed custom-scheme link is sent as callbackUrl, alongside the email, language and
        // name.
        body.addProperty("callbackUrl", "mrtimemaker://mail_code")

        return getMTService().requestSignUpEmailCodeSend(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Uses the same email as the code send, plus the code the user typed, and also returns only a
     * status.
     */
    fun requestSignUpCodeCheck(email: String, code: String): Observable<Response<Void>> {
        val body = JsonObject()
        body.addProperty("email", email)
        body.addProperty("code", code)

        return getMTService().requestSignUpEmailCodeCheck(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The thumbnail field has three cases. A non-empty thumbnail sends a PNG data URI. A null or
     * empty thumbnail with isDeletedProfile sends "" to clear the picture. Otherwise no thumbnail
     * key is sent at all.
     */
    fun requestEditProfile(isDeletedProfile: Boolean,
                           thumbnail: String?, email: String, nickname: String): Observable<Any> {
        val body = JsonObject()
        if (!thumbnail.isNullOrEmpty()) {
            body.addProperty("thumbnail", "data:image/png;base64,$thumbnail")
        } else if (isDeletedProfile) {
            body.addProperty("thumbnail", "")
        }
        body.addProperty("email", email)
        body.addProperty("nickname", nickname)
        return getMTServiceWithAccountOldServer().requestEditProfile(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The JSON keys are current, new and newConfirmation; the method only carries the three
     * strings and compares nothing itself.
     */
    fun requestChangePassword(current: String, newPassword: String, newConfirmationPassword: String): Observable<Any> {
        val body = JsonObject()
        body.addProperty("current", current)
        body.addProperty("new", newPassword)
        body.addProperty("newConfirmation", newConfirmationPassword)
        return getMTServiceWithAccount().requestChangePassword(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns the raw JsonObject, so reading the account and token out of the answer is left to
     * the subscriber.
     */
    fun requestSignInWithEmail(email: String, password: String): Observable<JsonObject> {
        val body = JsonObject()
        body.addProperty("email", email)
        body.addProperty("password", password)

        return getMTServiceWithAccount().requestSignInWithEmail(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends the access token with the same ko or en language choice as sign-up.
     */
    fun requestSignInWithFacebook(accessToken: String): Observable<JsonObject> {
        val body = JsonObject()
        body.addProperty("accessToken", accessToken)
        if (Locale.getDefault() != Locale.KOREAN && Locale.getDefault() != Locale.KOREA) {
            body.addProperty("lang", "en")
        } else {
            body.addProperty("lang", "ko")
        }

        return getMTServiceWithAccount().requestSignInWithFacebook(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The token goes straight to the service call with no JSON body and no language.
     */
    fun requestSignInWithThirdParty(tokenId: String): Observable<JsonObject> =
        getMTServiceWithAccount().requestSignInWithThirdParty(tokenId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Returns the raw JsonObject for the user id, to be parsed by the caller.
     */
    fun requestGetUserInfo(userId: String): Observable<JsonObject> =
        getMTServiceWithAccount().requestGetUserInfo(userId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Shared builder for the public watch-list queries. type is always "all". keyword and hashTag
     * are skipped when null, colors when empty, and deviceShape and olderThan when -1. limit is
     * always sent, and tags travel separately from the query map.
     */
    private fun requestWatchList(keyword: String?, searchType: Int, hashTag: String?, colors: String, deviceShape: Int, limit: Int, olderThan: Long): Observable<ParseWatchesResponse> {
        val param = HashMap<String, Any?>()
        val tagList = ArrayList<String>()
        param["type"] = "all"
        if (keyword != null) {
            param["keyword"] = keyword
        }
        // Example: searchType 0 adds nothing, 4 adds the motionwatch tag, and 2 adds category
        // CATEGORY_MAP[2] as a string. Tags and category never both come from searchType.
        when (searchType) {
            0 -> {}
            4 -> {
                tagList.add("motionwatch")
            }
            else -> {
                param["category"] = CATEGORY_MAP[searchType].toString()
            }
        }

        if (!TextUtils.isEmpty(colors)) {
            param["colors"] = colors
        }

        // The hashtag is added after any motionwatch tag, so searchType 4 with hashtag "x" sends
        // the tags [motionwatch, x].
        if (hashTag != null) {
            tagList.add(hashTag)
        }
        if (deviceShape != -1) {
            param["deviceShape"] = deviceShape
        }

        param["limit"] = limit

        // olderThan is the paging cursor here; leaving it out with -1 asks for the first page.
        if (olderThan != -1L) {
            param["olderThan"] = olderThan
        }

        // Both the tag list and the map go to the account getter, so a signed-in user's session
        // can accompany the list query.
        return getMTServiceWithAccount().requestWatchList(tagList, param)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A browse page of 30 with no keyword or hashtag; pass -1 as shape to skip the shape filter
     * and -1 as olderThan for the first page.
     */
    fun requestWatchList(searchType: Int, colors: String, shape: Int, olderThan: Long): Observable<ParseWatchesResponse> =
        requestWatchList(null, searchType, null, colors, shape, 30, olderThan)

    /**
     * The only wrapper that lets the caller choose the page size.
     */
    fun requestSearchWatchListByKeyword(keyword: String,
                                        searchType: Int, colors: String, shape: Int, limit: Int, olderThan: Long): Observable<ParseWatchesResponse> =
        requestWatchList(keyword, searchType, null, colors, shape, limit, olderThan)

    /**
     * Hashtag lists use the fixed page size of 30, and deviceShape -1 skips the shape filter.
     */
    fun requestHashTagWatchList(searchType: Int, hashtag: String, colors: String, deviceShape: Int, olderThan: Long): Observable<ParseWatchesResponse> =
        requestWatchList(null, searchType, hashtag, colors, deviceShape, 30, olderThan)

    /**
     * The home's newest strip: 9 watches, no shape filter and no cursor, so it always asks for the
     * first page.
     */
    fun requestHomeV2NewestWatchList(searchType: Int, colors: String): Observable<ParseWatchesResponse> =
        requestWatchList(null, searchType, null, colors, -1, 9, -1)

    /**
     * Like requestWatchList but without colors, shape or paging; type picks the period string sent
     * to the service.
     */
    private fun requestPopularWatchList(type: String, searchType: Int): Observable<ArrayList<WatchModel>> {
        val param = HashMap<String, Any?>()

        param["type"] = "all"

        val tagList = ArrayList<String>()
        if (searchType != 0) {
            if (searchType == 4) {
                tagList.add("motionwatch")
            } else {
                param["category"] = CATEGORY_MAP[searchType].toString()
            }
        }

        // The empty string is always passed as the last service argument.
        return getMTServiceWithAccount().requestPopularWatchList(type, tagList, param, "")
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The three public period wrappers all pass searchType 0, so popular lists carry neither a
     * category nor a motionwatch tag.
     */
    fun requestDailyPopularWatchList(): Observable<ArrayList<WatchModel>> =
        requestPopularWatchList("daily", 0)

    fun requestWeeklyPopularWatchList(): Observable<ArrayList<WatchModel>> =
        requestPopularWatchList("weekly", 0)

    fun requestMonthlyPopularWatchList(): Observable<ArrayList<WatchModel>> =
        requestPopularWatchList("monthly", 0)

    /**
     * The fixed 3 is always sent with the app id.
     */
    fun requestWatch(appId: String): Observable<WatchModel> =
        getMTServiceWithAccount().requestWatch(appId, 3)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Asks for counts across all watch types by always sending type "all".
     */
    fun requestUserContentCountInfo(userId: String): Observable<UserContentCountInfoResponse> {
        val param = HashMap<String, Any?>()

        param["type"] = "all"

        return getMTServiceWithAccount().requestUserContentCountInfo(userId, param)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The paged variant of the user's watch list. It sends page with a fixed limit of 30 instead
     * of an olderThan cursor, and watchType replaces the fixed "all".
     */
    fun requestUserWatchListV2(userId: String,
                               searchType: Int, page: Int, colors: String, deviceShape: Int,
                               watchType: String = "all"): Observable<ParseWatchesResponse> {
        val param = HashMap<String, Any?>()
        val tagList = ArrayList<String>()

        param["type"] = watchType
        if (searchType != 0) {
            if (searchType == 4) {
                tagList.add("motionwatch")
            } else {
                param["category"] = CATEGORY_MAP[searchType].toString()
            }
        }

        param["limit"] = 30
        param["page"] = page

        if (!TextUtils.isEmpty(colors)) {
            param["colors"] = colors
        }

        if (deviceShape != -1) {
            param["deviceShape"] = deviceShape
        }

        return getMTServiceWithAccount().requestUserWatchList(userId, tagList, param)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Applies the same filter rules as requestUserWatchListV2 to the user's favorites, with type
     * fixed to "all".
     */
    fun requestUserFavoriteListV2(userId: String,
                                  searchType: Int, page: Int, colors: String, deviceShape: Int): Observable<ParseWatchesResponse> {
        val param = HashMap<String, Any?>()
        val tagList = ArrayList<String>()

        param["type"] = "all"

        if (searchType != 0) {
            if (searchType == 4) {
                tagList.add("motionwatch")
            } else {
                param["category"] = CATEGORY_MAP[searchType].toString()
            }
        }

        param["limit"] = 30
        param["page"] = page

        if (!TextUtils.isEmpty(colors)) {
            param["colors"] = colors
        }

        if (deviceShape != -1) {
            param["deviceShape"] = deviceShape
        }

        return getMTServiceWithAccount().requestUserFavoriteList(userId, tagList, param)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns only a status, so the caller must refresh any lists itself after a delete.
     */
    fun requestDeleteWatch(appId: String): Observable<Response<Void>> =
        getMTServiceWithAccount().requestDeleteWatch(appId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The AddToFavoriteResponse body gives the caller the server's answer for the toggle.
     */
    fun requestAddToFavorite(appId: String): Observable<AddToFavoriteResponse> =
        getMTServiceWithAccount().requestAddToFavorite(appId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Records agreement for the signed-in account, while requestGetEULAAgreed below looks it up by
     * email without an account.
     */
    fun requestAgreeEULA(): Observable<Response<Void>> =
        getMTServiceWithAccount()
            .requestAgreeEULA()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    fun requestGetEULAAgreed(email: String): Observable<GetEULAAgreedResponse> =
        getMTService()
            .requestGetEULAAgreed(email)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The language comes from LocaleUtil, not from context, and the scalar getter returns the
     * document as Response<String>, so the caller gets the raw body text and the status.
     */
    fun requestGetEULA(context: Context): Observable<Response<String>> {
        var currentLanguage = LocaleUtil.getCurrentLanguage()
        return getMTServiceScalar()
            .requestGetEULA(currentLanguage)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same pattern as requestGetEULA, for the terms and conditions text.
     */
    fun requestGetTermsAndConditions(context: Context): Observable<Response<String>> {
        var currentLanguage = LocaleUtil.getCurrentLanguage()
        return getMTServiceScalar()
            .requestGetTermsAndConditions(currentLanguage)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same pattern, for the privacy policy text.
     */
    fun requestGetPrivacyPolicy(context: Context): Observable<Response<String>> {
        var currentLanguage = LocaleUtil.getCurrentLanguage()
        return getMTServiceScalar()
            .requestGetPrivacyPolicy(currentLanguage)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same pattern, for the refund policy text.
     */
    fun requestGetRefundPolicy(context: Context): Observable<Response<String>> {
        var currentLanguage = LocaleUtil.getCurrentLanguage()
        return getMTServiceScalar()
            .requestGetRefundPolicy(currentLanguage)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Uses the plain getter, so the group is fetched without account data.
     */
    fun requestWatchGroup(watchgroupId: String): Observable<WatchGroupModel> =
        getMTService().requestWatchGroup(watchgroupId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The body holds only content; the watch id goes in the path.
     */
    fun requestCreateWatchComment(watchId: String, content: String): Observable<WatchCommentModel> {
        val body = JsonObject()
        body.addProperty("content", content)
        return getMTServiceWithAccount().requestCreateWatchComment(watchId, body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun requestDeleteWatchComment(watchId: String, commentId: String): Observable<Response<Void>> =
        getMTServiceWithAccount().requestDeleteWatchComment(watchId, commentId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Comments are paged 30 at a time by page number, through the plain getter.
     */
    fun requestWatchCommentList(watchId: String, page: Int): Observable<WatchCommentListResponse> {
        val param = HashMap<String, Any?>()
        param["limit"] = 30
        param["page"] = page
        return getMTService().requestWatchCommentList(watchId, param)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Follow returns a BasicResponse body, while requestUnfollow returns only a status; callers
     * handle the two differently.
     */
    fun requestFollow(userId: String): Observable<BasicResponse> =
        getMTServiceWithAccount().requestFollow(userId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    fun requestUnfollow(userId: String): Observable<Response<Void>> =
        getMTServiceWithAccount().requestUnfollow(userId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Followers, followings and likers all use the same limit 30 and page map.
     */
    fun requestFollowerList(userId: String, page: Int): Observable<UserListResponse> {
        val param = HashMap<String, Any?>()
        param["limit"] = 30
        param["page"] = page
        return getMTServiceWithAccount().requestFollowerList(userId, param)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun requestFollowingList(userId: String, page: Int): Observable<UserListResponse> {
        val param = HashMap<String, Any?>()
        param["limit"] = 30
        param["page"] = page
        return getMTServiceWithAccount().requestFollowingList(userId, param)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun requestUsersWhoLikeToWatch(watchId: String, page: Int): Observable<UserListResponse> {
        val param = HashMap<String, Any?>()
        param["limit"] = 30
        param["page"] = page
        return getMTServiceWithAccount().requestUsersWhoLikeToWatch(watchId, param)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Timeline paging uses an olderThan cursor, and -1 gives the first page. An empty actionType
     * leaves the filter out, so all action types come back.
     */
    fun requestTimelineList(
        olderThan: Long,
        actionType: String
    ): Observable<NotificationListResponse> {
        val param = HashMap<String, Any?>()
        param["limit"] = 30
        if (olderThan != -1L) {
            param["olderThan"] = olderThan
        }
        if (!TextUtils.isEmpty(actionType)) {
            param["actionType"] = actionType
        }
        return getMTServiceWithAccount().requestTimelineList(param)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Korean locales add lang "ko"; every other locale sends no lang key at all, unlike sign-up,
     * which sends "en".
     */
    fun requestResetPassword(email: String): Observable<Response<Void>> {
        val body = JsonObject()
        body.addProperty("email", email)
        if (Locale.getDefault() == Locale.KOREAN || Locale.getDefault() == Locale.KOREA) {
            body.addProperty("lang", "ko")
        }
        return getMTService().requestResetPassword(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Report and public-request calls send only the watch id in the path and return a
     * BasicResponse.
     */
    fun requestReportWatch(watchId: String): Observable<BasicResponse> =
        getMTServiceWithAccount().requestReportWatch(watchId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    fun requestRequestPublicWatch(watchId: String): Observable<BasicResponse> =
        getMTServiceWithAccount().requestRequestPublicWatch(watchId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The names are copied in order into a targetDevices JSON array; an empty list sends an empty
     * array.
     */
    fun requestUserDeviceList(deviceNameList: ArrayList<String>): Observable<Any> {
        val body = JsonObject()
        val deviceList = JsonArray()
        for (device in deviceNameList) {
            deviceList.add(device)
        }
        body.add("targetDevices", deviceList)

        return getMTServiceWithAccount().requestUserDeviceList(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The language is the default locale's toString with underscores turned to hyphens. For
     * example, en_US becomes "en-US", and plain "ko" stays "ko".
     */
    fun requestSearchKeyword(keyword: String): Observable<Response<Void>> {
        val body = JsonObject()
        body.addProperty("keyword", keyword)
        val languageCode = Locale.getDefault().toString().replace("_", "-")
        body.addProperty("lang", languageCode)
        return getMTServiceWithAccount().requestSearchKeyword(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The store package depends on category and store. "vip" uses the Samsung VIP package or else
     * the saved app config's subs store, which is "" when the config is missing. "unlimited" uses
     * a fixed package per store. Anything else, including null, uses the policy version from
     * RequiredValuesManager.
     */
    fun requestAvailableInAppList(context: Context, category: String? = null): Observable<AvailableInAppResponse> {
        // isVip is true only for the exact string "vip" and is sent alongside the package.
        val isVip = category == "vip"
        val storePackage = when (category) {
            "vip" -> if (AndroidMetaDataUtil.isSamsungApps(context)) {
                "samsung-apps-subs-vip-v1"
            } else {
                PreferenceUtil.instance(context).getAppConfig()?.billing?.subs?.store ?: ""
            }
            "unlimited" -> if (AndroidMetaDataUtil.isSamsungApps(context)) {
                "samsung-apps-subs-unlimited-v1"
            } else {
                "google-play-subs-unlimited-v1"
            }
            else -> if (AndroidMetaDataUtil.isSamsungApps(context)) {
                // A blank policy version falls back to a fixed package. For example, a Google
                // build with a blank google version asks for "google-play-v4".
                if( RequiredValuesManager.getInstance().paymentPolicyVersion.samsung.isBlank() )
                    "samsung-apps-v6"
                else
                    RequiredValuesManager.getInstance().paymentPolicyVersion.samsung
            } else {
                if( RequiredValuesManager.getInstance().paymentPolicyVersion.google.isBlank() )
                    "google-play-v4"
                else
                    RequiredValuesManager.getInstance().paymentPolicyVersion.google
            }
        }
        // Uses the plain getter, so the list can be fetched before sign-in.
        return getMTService().requestAvailableInAppList(storePackage, isVip)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Verifies a finished store purchase with the server. productId picks both the URL path and
     * the store package, and the purchase result fills the body.
     */
    fun requestPaymentForInApp(context: Context, category: String? = null, purchaseResultModel: PurchaseResultModel, productId: String): Observable<UserPointResponse> {
        // Check vip or unlimited
        val path: String
        // The checks run in order, so an id containing both "vip" and "unlimited" takes the vip
        // branch. Each branch assigns path, which Kotlin requires before the val is read.
        val storePackage = when {
            productId.contains("vip") -> {
                path = "pay/subs"
                if (AndroidMetaDataUtil.isSamsungApps(context)) {
                    "samsung-apps-subs-vip-v1"
                } else {
                    PreferenceUtil.instance(context).getAppConfig()?.billing?.subs?.store ?: ""
                }
            }
            productId.contains("unlimited") -> {
                path = "pay/subs"
                if (AndroidMetaDataUtil.isSamsungApps(context)) {
                    "samsung-apps-subs-unlimited-v1"
                } else {
                    "google-play-subs-unlimited-v1"
                }
            }
            else -> {
                // Products that are not subscriptions go to "pay" with the same policy-version
                // package and fallbacks as requestAvailableInAppList.
                path = "pay"
                if (AndroidMetaDataUtil.isSamsungApps(context)) {
                    if( RequiredValuesManager.getInstance().paymentPolicyVersion.samsung.isBlank() )
                        "samsung-apps-v6"
                    else
                        RequiredValuesManager.getInstance().paymentPolicyVersion.samsung
                } else {
                    if( RequiredValuesManager.getInstance().paymentPolicyVersion.google.isBlank() )
                        "google-play-v4"
                    else
                        RequiredValuesManager.getInstance().paymentPolicyVersion.google
                }
            }
        }

        // token and purchaseTime are always sent.
        val body = JsonObject()
        body.addProperty("token", purchaseResultModel.token)
        body.addProperty("purchaseTime", purchaseResultModel.purchaseTime)
        // Only non-Samsung builds add a validation object holding the original JSON and signature.
        if (!AndroidMetaDataUtil.isSamsungApps(context)) {
            val validation = JsonObject()
            validation.addProperty("originalJson", purchaseResultModel.originJson)
            validation.addProperty("signature", purchaseResultModel.signature)
            body.add("validation", validation)
        }

        // The fixed false argument is sent with every payment.
        return getMTServiceWithAccount().requestPay(path, storePackage, productId, false, body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Remove-ads always uses the one-time package choice, so it never takes a subscription path.
     */
    fun requestPaymentToRemoveAds(context: Context, purchaseResultModel: PurchaseResultModel): Observable<UserPointResponse> {
        val storePackage = if (AndroidMetaDataUtil.isSamsungApps(context)) {
            if( RequiredValuesManager.getInstance().paymentPolicyVersion.samsung.isBlank() )
                "samsung-apps-v6"
            else
                RequiredValuesManager.getInstance().paymentPolicyVersion.samsung
        } else {
            if( RequiredValuesManager.getInstance().paymentPolicyVersion.google.isBlank() )
                "google-play-v4"
            else
                RequiredValuesManager.getInstance().paymentPolicyVersion.google
        }

        // The body is built the same way as in requestPaymentForInApp, including the validation
        // object added only for non-Samsung builds.
        val body = JsonObject()
        body.addProperty("token", purchaseResultModel.token)
        body.addProperty("purchaseTime", purchaseResultModel.purchaseTime)
        if (!AndroidMetaDataUtil.isSamsungApps(context)) {
            val validation = JsonObject()
            validation.addProperty("originalJson", purchaseResultModel.originJson)
            validation.addProperty("signature", purchaseResultModel.signature)
            body.add("validation", validation)
        }

        return getMTServiceWithAccount().requestPayRemoveAds(storePackage, false, body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The caller builds the array of JsonObject entries; this method passes it on unchanged.
     */
    fun requestSubscriptionState(bodyObject: Array<JsonObject>): Observable<StoreSubsInfoResponse> =
        getMTServiceWithAccount().requestSubscriptionState(bodyObject)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Shared builder for premium lists. skip and page are sent only when above 0. Each flag is
     * sent only as true, so false leaves it out rather than sending false. limit and keyword are
     * always sent, and keyword defaults to "".
     */
    private fun requestPremiumWatchList(page: Int, skip: Int, atDiscount: Boolean, isFree: Boolean, onlySubs: Boolean,
        includeSubs: Boolean, includeEvent: Boolean, limit: Int, keyword: String = ""): Observable<ParseWatchSellResponse> {
        val param = HashMap<String, Any?>()

        if (skip > 0) param["skip"] = skip
        if (page > 0) param["page"] = page

        // option
        if (atDiscount) param["atDiscount"] = true
        if (isFree) param["isFree"] = true
        if (onlySubs) param["onlySubs"] = true
        if (includeSubs) param["includeSubs"] = true
        if (includeEvent) param["includeEvent"] = true

        param["limit"] = limit
        param["keyword"] = keyword

        return getMTServiceWithAccount().requestPremiumWatchList(param)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The discounted list pages by skip, not by page, and turns on only atDiscount.
     */
    fun requestSaledPremiumWatchList(skip: Int, limit: Int): Observable<ParseWatchSellResponse> =
        requestPremiumWatchList(0, skip, true, false, false, false, false, limit)

    /**
     * The general premium list: pages of 30 that include subscription and event items.
     */
    fun requestPremiumWatchList(page: Int): Observable<ParseWatchSellResponse> =
        requestPremiumWatchList(page, 0, false, false, false, true, true, 30)

    /**
     * page defaults to 0, which leaves page out, and limit defaults to 4 for a short search
     * preview.
     */
    fun requestSearchPremiumWatchList(keyword: String, page: Int = 0, limit: Int = 4): Observable<ParseWatchSellResponse> =
        requestPremiumWatchList(page, 0, false, false, false, true, true, limit, keyword)

    /**
     * Only the isFree flag is on.
     */
    fun requestFreePremiumWatchList(page: Int): Observable<ParseWatchSellResponse> =
        requestPremiumWatchList(page, 0, false, true, false, false, false, 30)

    /**
     * onlySubs and includeSubs are both on, and events are left out.
     */
    fun requestSubsOnlyPremiumWatchList(page: Int): Observable<ParseWatchSellResponse> =
        requestPremiumWatchList(page, 0, false, false, true, true, false, 30)

    /**
     * An empty body object is sent when purchaseDesc is null or empty.
     */
    fun requestPurchasePremiumWatch(watchSellId: String, purchaseDesc: String? = null): Observable<PremiumWatchPurchaseResponse> {
        val body = JsonObject()
        if (!purchaseDesc.isNullOrEmpty())
            body.addProperty("purchaseDesc", purchaseDesc)
        return getMTServiceWithAccount().requestPurchasePremiumWatch(watchSellId, body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun requestGetUserPoint(): Observable<UserPointResponse> =
        getMTServiceWithAccount().requestGetUserPoint()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Point history is localized with LocaleUtil's language and paged 30 at a time.
     */
    fun requestUserPointHistory(context: Context, page: Int): Observable<UserPointHistoryResponse> {
        val currentLanguage = LocaleUtil.getCurrentLanguage()
        return getMTServiceWithAccount().requestUserPointHistory(currentLanguage, 30, page)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Purchased premium watches are paged 30 at a time.
     */
    fun requestUserPremiumWatchList(page: Int): Observable<PurchasedWatchListResponse> =
        getMTServiceWithAccount().requestUserPremiumWatchList(30, page)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    fun requestPremiumWatchDetail(watchSellId: String): Observable<WatchSellModel> =
        getMTServiceWithAccount().requestPremiumWatchDetail(watchSellId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    fun requestHashTagSellingWatch(hashtag: String): Observable<WatchSellListResponse> =
        getMTServiceWithAccount().requestHashTagPremiumWatchList(hashtag)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * isPublic is passed through with the group id.
     */
    fun requestPremiumWatchGroup(watchSellGroupId: String, isPublic: Boolean): Observable<WatchSellGroupModel> =
        getMTServiceWithAccount().requestPremiumWatchGroup(watchSellGroupId, isPublic)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    fun requestSamsungAppsPackageName(): Observable<SamsungAppsPackageNameResponse> =
        getMTService().requestSamsungAppsPackageName()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Display sales come through one private call with the limit and page order fixed here.
     */
    private fun requestGetDisplayList(limit: Int, page: Int): Observable<DisplaySellListResponse> =
        getMTServiceWithAccount().requestGetDisplayList(limit, page)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Limit 1 on page 1 returns at most the first display.
     */
    fun requestGetFirstDisplay(): Observable<DisplaySellListResponse> =
        requestGetDisplayList(1, 1) // request first motionwatch display

    /**
     * The public paged display list uses pages of 30.
     */
    fun requestGetDisplayList(page: Int): Observable<DisplaySellListResponse> =
        requestGetDisplayList(30, page)

    fun requestGetDisplayDetail(displaySellId: String): Observable<DisplaySellModel> =
        getMTServiceWithAccount().requestGetDisplayDetail(displaySellId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * slotCount is passed through, and the untyped Any result is read by the caller.
     */
    fun requestPurchaseDisplaySlot(slotCount: Int): Observable<Any> =
        getMTServiceWithAccount().requestPurchaseDisplaySlot(slotCount)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    fun requestGetMyDisplaySlotCount(): Observable<GetMotionWatchSlotCountResponse> =
        getMTServiceWithAccount().requestGetMyDisplaySlotCount()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Gson turns the model into a JSON string, which the scalar OldServer getter sends and answers
     * with a raw Response<String>.
     */
    fun requestCreateMotionWatch(motionWatchUploadModel: MotionWatchUploadModel): Observable<Response<String>> {
        val body = Gson().toJson(motionWatchUploadModel)

        return getMTServiceScalarWithAccountOldServer().requestCreateMotionWatch(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * watch must already be a JSON string; it is sent as given.
     */
    fun requestCreateWatch(watch: String): Observable<Response<String>> =
        getMTServiceScalarWithAccountOldServer().requestCreateWatch(watch)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Editing also takes the watch as a ready JSON string, with its id in the path.
     */
    fun requestEditWatch(watchId: String, watch: String): Observable<Response<String>> =
        getMTServiceScalarWithAccountOldServer().requestEditWatch(watchId, watch)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Duplicating needs only the source id; the answer is the raw body string.
     */
    fun requestDuplicateWatch(watchId: String): Observable<Response<String>> =
        getMTServiceScalarWithAccountOldServer().requestDuplicateWatch(watchId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The suggestion text goes under the key description.
     */
    fun requestDeviceSuggestions(suggestions: String): Observable<Any> {
        val body = JsonObject()
        body.addProperty("description", suggestions)

        return getMTServiceWithAccount().requestDeviceSuggestions(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Asks for at most 5 related watches of type "all".
     */
    fun requestRelatedWatchList(appId: String): Observable<RelatedWatchListResponse> =
        getMTServiceWithAccount().requestRelatedWatchList(appId, 5, "all")
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The request text goes under the key comment.
     */
    fun requestUploadUserReqeust(comment: String): Observable<UserRequestModel> {
        val body = JsonObject()
        body.addProperty("comment", comment)

        return getMTServiceWithAccount().requestUploadUserReqeust(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Builds the home feed query from saved state. draft is on in debuggable builds.
     * faceSubscriber is true when the saved face subscription is pro, lite, plus or original.
     * strapSubscriber is true only when the saved strap list has items, so a null list or null
     * items gives false.
     */
    fun requestHomeList(context: Context): Observable<HomeListResponse> {
        val currentLanguage = LocaleUtil.getCurrentLanguage()
        val strapSubsList = PreferenceUtil.instance(context).getStrapSubscriptionList()
        val collections = strapSubsList?.items
        val params = mutableMapOf<String, Any?>(
            "draft" to SystemUtil.isDebuggable(context),
            "lang" to currentLanguage,
            "faceSubscriber" to (PreferenceUtil.instance(context).getSubsStateFace().isProSubs() ||
                PreferenceUtil.instance(context).getSubsStateFace().isLiteSubs() ||
                PreferenceUtil.instance(context).getSubsStateFace().isPlusSubs() ||
                PreferenceUtil.instance(context).getSubsStateFace().isOriginal()),
            "strapSubscriber" to !collections.isNullOrEmpty()
        )
        // map runs before observeOn, so HomeModelParser turns the response into a HomeListResponse
        // off the main thread.
        return getMTServiceWithAccount().requestHomeList(params)
            .map { response -> HomeModelParser.instance.parse(response) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()) }

    /**
     * The id goes in the path, and the result is untyped.
     */
    fun requestDeleteUserReqeust(_id: String): Observable<Any> =
        getMTServiceWithAccount().requestDeleteUserReqeust(_id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * All requests and the user's own requests take the caller's limit and page.
     */
    fun requestAllUserReqeuest(limit: Int, page: Int): Observable<UserRequestResponse> =
        getMTServiceWithAccount().requestAllUserReqeuest(limit, page)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    fun requestMyUserReqeuest(limit: Int, page: Int): Observable<UserRequestResponse> =
        getMTServiceWithAccount().requestMyUserReqeuest(limit, page)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Uses the same query as requestHomeList plus withoutFree and includeSubs set to true.
     */
    fun requestPremiumSection(context: Context): Observable<HomeListResponse> {
        val currentLanguage = LocaleUtil.getCurrentLanguage()
        val strapSubsList = PreferenceUtil.instance(context).getStrapSubscriptionList()
        val collections = strapSubsList?.items
        val params = mutableMapOf<String, Any?>(
            "draft" to SystemUtil.isDebuggable(context),
            "lang" to currentLanguage,
            "withoutFree" to true,
            "includeSubs" to true,
            "faceSubscriber" to (PreferenceUtil.instance(context).getSubsStateFace().isProSubs() ||
                PreferenceUtil.instance(context).getSubsStateFace().isLiteSubs() ||
                PreferenceUtil.instance(context).getSubsStateFace().isPlusSubs() ||
                PreferenceUtil.instance(context).getSubsStateFace().isOriginal()),
            "strapSubscriber" to !collections.isNullOrEmpty()
        )
        // PremiumLabelParser's result is copied into a new HomeListResponse, keeping only
        // updatedAt and list, so callers get the same type as the home feed.
        return getMTServiceWithAccount().requestPremiumSection(params)
            .map { response -> PremiumLabelParser.instance.parse(response).let { HomeListResponse().apply { updatedAt = it.updatedAt; list = it.list } } }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()) }

    /**
     * Always asks for the weekly ranking, with the caller's skip and limit and a fixed true.
     */
    fun requestPopularPremiumWatchList(skip: Int, limit: Int): Observable<ParseWatchSellResponse> =
        getMTServiceWithAccount().requestPopularPremiumWatchList("weekly", skip, limit, true)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Returns the raw JsonObject for the app id.
     */
    fun requestReportWatchToDevice(watchAppId: String): Observable<JsonObject> =
        getMTServiceWithAccount().requestReportWatchToDevice(watchAppId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Recent reviews come 30 at a time, and -1 as olderThan asks for the first page.
     */
    fun requestRecentReviews(olderThan: Long): Observable<RecentReviewsResponse> {
        val param = HashMap<String, Any?>()
        param["limit"] = 30
        if (olderThan != -1L) {
            param["olderThan"] = olderThan
        }
        return getMTServiceWithAccount().requestRecentReviews(param)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Fetches the meta for one app id with account data.
     */
    fun requestWatchMeta(appId: String): Observable<WatchMetaResponse> =
        getMTServiceWithAccount()
            .requestWatchMeta(appId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Events, event state and attendance go through the account getter; state and attendance take
     * the user and event ids.
     */
    fun requestEventList(): Observable<EventListResponse> =
        getMTServiceWithAccount().requestEventList()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    fun requestEventState(userId: String, eventId: String): Observable<EventStateResponse> =
        getMTServiceWithAccount().requestEventState(userId, eventId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    fun requestAttendance(userId: String, eventId: String): Observable<EventAttendanceResponse> =
        getMTServiceWithAccount().requestAttendance(userId, eventId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Check-in sends no body and returns an untyped result.
     */
    fun requestCheckIn(): Observable<Any> =
        getMTServiceWithAccount()
            .requestCheckIn()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * key picks the configuration entry to fetch.
     */
    fun requestConfigurations(key: String): Observable<ConfigurationModel> =
        getMTServiceWithAccount()
            .requestConfigurations(key)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The product watches and product meta fields are both looked up by the product id.
     */
    fun requestShopifyProductWatches(productId: String): Observable<ProductWatchesModel> =
        getMTServiceWithAccount()
            .requestShopifyProductWatches(productId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    fun requestShopifyProductMetaFields(productId: String): Observable<ShopifyMetaFieldsResponse> =
        getMTServiceWithAccount()
            .requestShopifyProductMetaFields(productId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Strap orders are paged by the caller's page and limit, sent in one map.
     */
    fun requestShopifyStrapOrders(page: Int, limit: Int): Observable<StrapOrdersModel> {
        val params = mutableMapOf<String, Any?>(
            "page" to page,
            "limit" to limit
        )
        return getMTServiceWithAccount()
            .requestShopifyStrapOrders(params)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Takes no arguments; the account getter supplies the user context.
     */
    fun requestShopifyStrapPurchasedWatches(): Observable<ProductWatchesModel> =
        getMTServiceWithAccount()
            .requestShopifyStrapPurchasedWatches()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Strap policy texts follow the same pattern as the EULA: LocaleUtil's language, scalar getter
     * and a raw string body.
     */
    fun requestStrapPolicyShipping(context: Context): Observable<Response<String>> {
        val currentLanguage = LocaleUtil.getCurrentLanguage()
        return getMTServiceScalar()
            .requestStrapPolicyShipping(currentLanguage)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun requestStrapPolicyService(context: Context): Observable<Response<String>> {
        val currentLanguage = LocaleUtil.getCurrentLanguage()
        return getMTServiceScalar()
            .requestStrapPolicyService(currentLanguage)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun requestStrapPolicyPrivacy(context: Context): Observable<Response<String>> {
        val currentLanguage = LocaleUtil.getCurrentLanguage()
        return getMTServiceScalar()
            .requestStrapPolicyPrivacy(currentLanguage)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike the policy calls, the language comes from the caller rather than LocaleUtil.
     */
    fun requestStrapCollections(language: String): Observable<StoreCollectionModel> {
        val params = HashMap<String, Any?>()
        params["lang"] = language

        return getMTServiceWithAccount()
            .requestStrapCollections(params)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Reads the stored setting through the account getter.
     */
    fun requestWatchSetting(): Observable<WatchSettingResponse> =
        getMTServiceWithAccount()
            .requestWatchSetting()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    fun requestUpdateWatchSetting(watchSettingModel: WatchSettingModel): Observable<WatchSettingResponse> {
        val body = JsonObject()
        // The model's JSON string is parsed back into a JsonElement, so value is a nested object,
        // not an escaped string. Text that fails to parse throws from this method before any
        // Observable exists.
        body.add("value", JsonParser.parseString(watchSettingModel.toJsonString()))

        return getMTServiceWithAccount()
            .requestUpdateWatchSetting(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun requestReportWatchSellToDevice(watchSellId: String): Observable<JsonObject> =
        getMTServiceWithAccount().requestReportWatchSellToDevice(watchSellId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The ids are copied in order into an "_ids" array, and "DELETE" is passed as the second
     * service argument; an empty array sends an empty list.
     */
    fun requestSentHistoryDelete(_ids: Array<out String>): Observable<JsonObject> {
        val body = JsonObject()

        val sentHistoryIds = JsonArray()
        for (id in _ids) {
            sentHistoryIds.add(id)
        }
        body.add("_ids", sentHistoryIds)

        return getMTServiceWithAccount().requestSentHistoryDelete(body, "DELETE")
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sent history, wallpaper categories and images in a category are all paged 30 at a time.
     */
    fun requestSentHistoryList(page: Int): Observable<SentHistoryModel> =
        getMTServiceWithAccount().requestSentHistoryList(30, page)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    fun requestWallpaperCategory(page: Int): Observable<WallpaperCategoryResponse> =
        getMTServiceWithAccount().requestWallpaperCategory(30, page)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    fun requestWallpaperImageListInCategory(categoryId: String, page: Int): Observable<WallpaperImageListInCategoryResponse> =
        getMTServiceWithAccount().requestWallpaperImageListInCategory(
            categoryId, 30, page
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * page is sent only when above 0, and limit 30 and includeSubs are always sent; the map is
     * non-null, unlike the other builders.
     */
    fun requestWallpaperPremiumWatchList(page: Int): Observable<ParseWatchSellResponse> {
        val param = HashMap<String, Any>()

        if (page > 0) param["page"] = page

        // option
        param["limit"] = 30
        param["includeSubs"] = true

        return getMTServiceWithAccount().requestWallpaperPremiumWatchList(options = param)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends the four strings as flat JSON fields through the OldServer getter.
     */
    fun requestUserWallpaper(userId: String, watchId: String, wallpaperImageUrl: String, userWallpaper: String): Observable<Any> {
        val body = JsonObject()
        body.addProperty("userId", userId)
        body.addProperty("watchId", watchId)
        body.addProperty("wallpaperImageUrl", wallpaperImageUrl)
        body.addProperty("userWallpaper", userWallpaper)

        return getMTServiceWithAccountOldServer().requestUserWallpaper(body)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * The scalar getter with an account returns the mock-up device answer as a raw string.
     */
    fun requestWallpaperMockUpDevice(): Observable<Response<String>> =
        getMTServiceScalarWithAccount().requestSelectedMockUpDevice()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Fetches the required values through the account getter, with no arguments.
     */
    fun requestRequiredValues(): Observable<RequiredValuesResponse> =
        getMTServiceWithAccount().requestRequiredValues()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
}
