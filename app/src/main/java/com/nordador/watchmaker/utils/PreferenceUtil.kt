/*
 * Stores and reads the app's settings through the get and put inherited from BasePreferenceUtil,
 * under the string keys held in the fields and companion constants. Objects such as the app
 * config, remote configs, account, subscription state and wallpaper settings are saved as Gson
 * JSON and rebuilt on every read, so each getter returns a fresh copy and an edit only persists
 * through the matching setter. The saved watch connections are one JSON array that every edit
 * reads whole, changes and writes back. Signing in or out through setAccount(String) also switches
 * push topic subscriptions and analytics, and the account and subscription state are mirrored into
 * UserDataStore by a blocking write.
 */
package com.nordador.watchmaker.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.event.StandardEventCategory
import com.nordador.watchlib.managers.RequiredValuesManager
import com.nordador.watchlib.models.accounts.AccountModel
import com.nordador.watchlib.models.devices.ConnectionModel
import com.nordador.watchlib.models.devices.TargetDeviceListModel
import com.nordador.watchlib.models.watches.DeviceModel
import com.nordador.watchlib.renewal.data.config.ConfigResponse
import com.nordador.watchlib.renewal.data.strap.SubscriptionList
import com.nordador.watchlib.renewal.data.subs.SubsState
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.bases.BasePreferenceUtil
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.models.RateUsModel
import com.nordador.watchmaker.models.WallpaperSettingModel
import com.nordador.watchmaker.shopify.models.CartCountModel
import com.nordador.watchmaker.renewal.data.config.RemoteConfigImages
import com.nordador.watchmaker.renewal.data.config.RemoteConfigMain
import com.nordador.watchmaker.renewal.feature.health.HealthConnectManager
import com.nordador.watchmaker.renewal.feature.login.LoginActivity
import com.nordador.watchmaker.utils.motionwatches.consts.MotionWatchConst
import com.nordador.watchmaker.utils.motionwatches.utils.MotionWatchPhotoListUtils
import com.nordador.watchmaker.wff.data.datastore.UserDataStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.UUID
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.runBlocking

/**
 * Holds no values of its own besides the context and key names; every value lives in the base
 * class store, so any number of instances see the same data.
 */
class PreferenceUtil(private val context: Context) : BasePreferenceUtil(context) {

    /**
     * Read as 0 until setImageClearVer writes a value.
     */
    private val imageClearVerKey = "IMAGE_CLEAR_VER"

    /**
     * These keys hold Gson JSON; a null or empty stored string makes the getter return a
     * default-constructed object instead of null.
     */
    private val appConfigKey = "APP_CONFIG"
    private val remoteConfigMainKey = "REMOTE_CONFIG_MAIN"
    private val remoteConfigImagesKey = "REMOTE_CONFIG_IMAGES"
    private val subsStateFaceKey = "SUBS_STATE_FACE"
    private val strapSubscribing = "STRAP_SUBSCRIBING"

    /**
     * Plain counters that read 0 until set; any increment is done by the caller as a read followed
     * by a write.
     */
    private val watchDetailAdCountKey = "WATCH_DETAIL_AD_COUNT"
    private val countSendingWatchFaceKey = "COUNT_SENDING_WATCH_FACE"
    /**
     * Holds a Long that reads 0L until setDateRefuseRateUs stores one.
     */
    private val dateRefuseRateUsKey = "DATE_REFUSE_RATE_US" // 평가하기 거절
    /**
     * Refresh flags default to false, so nothing reports a pending refresh until some caller sets
     * the flag to true.
     */
    private val isNeedRefreshHomeKey = "IS_NEED_REFRESH_HOME"
    private val isNeedRefreshPremiumKey = "IS_NEED_REFRESH_PREMIUM"
    private val isNeedRefreshDMKey = "IS_NEED_REFRESH_DESIGNER_MARKET"

    /**
     * Reads 0L until setWeatherSyncTimestamp stores a value.
     */
    private val weatherSyncTimestampKey = "WEATHER_SYNC_TIMESTAMP"

    /**
     * Holds the enum constant's name, not its ordinal, and is read back with valueOf.
     */
    private val healthConnectDailyStepsOriginKey = "HEALTH_CONNECT_DAILY_STEPS_ORIGIN"

    // 퀵 메뉴 클릭 기록 관련
    data class BadgeClickInfo(val menuId: Long, val clickTime: Long)

    /**
     * Key of the JSON list of BadgeClickInfo records that saveBadgeClick keeps at one record per
     * menu id.
     */
    private val quickMenuClickKey = "QUICK_MENU_CLICK"

    /**
     * Defaults to true, so onboarding counts as not yet shown until setShowOnBoarding writes
     * false; no method here writes true back.
     */
    fun isShowOnBoarding(): Boolean {
        return get(IS_SHOW_ON_BOARDING, true)
    }

    fun getImageClearVer(): Int {
        return get(imageClearVerKey, 0)
    }

    fun setImageClearVer(value: Int) {
       put(imageClearVerKey, value)
    }

    /**
     * Reads the stored string twice, once for the empty check and again for parsing. Null or empty
     * gives a default ConfigResponse, so callers never get null; malformed JSON makes Gson throw.
     */
    fun getAppConfig(): ConfigResponse {
        val json = get<String>(appConfigKey)

        return if(json.isNullOrEmpty()) {
            ConfigResponse()
        }else{
            Gson().fromJson(get<String>(appConfigKey), ConfigResponse::class.java)
        }
    }

    /**
     * Serializes the whole object; a later getAppConfig builds a new instance, so changes made to
     * a returned object are lost unless passed back here.
     */
    fun setAppConfig(configFace: ConfigResponse) {
        val json = Gson().toJson(configFace)
        put(appConfigKey, json)
    }

    /**
     * Same empty-to-default rule as getAppConfig, with RemoteConfigMain.
     */
    fun getRemoteConfigMain(): RemoteConfigMain {
        val json = get<String>(remoteConfigMainKey)

        return if(json.isNullOrEmpty()) {
            RemoteConfigMain()
        }else{
            Gson().fromJson(get<String>(remoteConfigMainKey), RemoteConfigMain::class.java)
        }
    }

    fun setRemoteConfigMain(value: RemoteConfigMain) {
        val json = Gson().toJson(value)
        put(remoteConfigMainKey, json)
    }

    /**
     * Same empty-to-default rule as getAppConfig, with RemoteConfigImages.
     */
    fun getRemoteConfigImages(): RemoteConfigImages {
        val json = get<String>(remoteConfigImagesKey)

        return if(json.isNullOrEmpty()) {
            RemoteConfigImages()
        }else{
            Gson().fromJson(get<String>(remoteConfigImagesKey), RemoteConfigImages::class.java)
        }
    }

    fun setRemoteConfigImages(value: RemoteConfigImages) {
        val json = Gson().toJson(value)
        put(remoteConfigImagesKey, json)
    }

    /**
     * TextUtils.isEmpty counts both null and the empty string as no account, which is how the
     * sign-out path of setAccount(String) clears it.
     */
    fun getAccount(): AccountModel? {
        val jsonStr = get<String>(ACCOUNT)
        return if (TextUtils.isEmpty(jsonStr)) {
            null
        } else Gson().fromJson(jsonStr, AccountModel::class.java)
    }

    /**
     * Passing null stores Gson's text "null", which getAccount then parses back to null. Unlike
     * setAccount(String), this overload changes no push subscriptions or analytics; it only stores
     * the account and mirrors it.
     */
    fun setAccount(account: AccountModel?) {
        val accountJSON = Gson().toJson(account)
        put(ACCOUNT, accountJSON)
        // Runs after the put so both stores hold the same account; runBlocking holds the calling
        // thread until the write is done.
        toUserDataStore { setAccount(account) }
    }

    /** The WFF screens read the account and the subscription state from their own store: each one kept here goes there too. */
    private fun toUserDataStore(write: suspend UserDataStore.() -> Unit) = runBlocking { UserDataStore(context).write() }

    /**
     * Kept under its own key, apart from ACCOUNT, and never mirrored to UserDataStore.
     */
    fun getWearAccount(): AccountModel? {
        val jsonStr = get<String>(WEAR_ACCOUNT)
        return if (TextUtils.isEmpty(jsonStr)) {
            null
        } else Gson().fromJson(jsonStr, AccountModel::class.java)
    }

    fun setWearAccount(account: AccountModel?) {
        val accountJSON = Gson().toJson(account)
        put(WEAR_ACCOUNT, accountJSON)
    }

    /**
     * A null or empty stored string gives a default SubsState.
     */
    fun getSubsStateFace(): SubsState {
        val json = get<String>(subsStateFaceKey)

        return if(json.isNullOrEmpty()) {
            SubsState()
        }else{
            Gson().fromJson(get<String>(subsStateFaceKey), SubsState::class.java)
        }
    }

    /**
     * Mirrored to UserDataStore after the put, like setAccount.
     */
    fun setSubsStateFace(subsStateFace: SubsState) {
        val json = Gson().toJson(subsStateFace)
        put(subsStateFaceKey, json)
        toUserDataStore { setSubsState(subsStateFace) }
    }

    /**
     * True when the stored account has isRemovedAds, or the subscription state reports pro, lite,
     * original, plus or ad-free. Each getSubsStateFace call parses the JSON again, so one call can
     * parse it up to five times before the || chain stops.
     */
    fun isRemoveAd(): Boolean {
        val account = getAccount()
        return (account != null && account.isRemovedAds) || getSubsStateFace().isProSubs() || getSubsStateFace().isLiteSubs() || getSubsStateFace().isOriginal() || getSubsStateFace().isPlusSubs() || getSubsStateFace().isAdFree()
    }

    /**
     * Narrower than isRemoveAd: only pro, plus and lite subscriptions count here, so a state that
     * is only original or only ad-free returns false.
     */
    fun isRewardRemoveAd(): Boolean {
        val account = getAccount()
        return (account != null && account.isRemovedAds) || getSubsStateFace().isProSubs() || getSubsStateFace().isPlusSubs() || getSubsStateFace().isLiteSubs()
    }

    fun getStrapSubscriptionList(): SubscriptionList? {
        val jsonStr = get<String>(strapSubscribing)
        return if (TextUtils.isEmpty(jsonStr)) {
            null
        } else Gson().fromJson(jsonStr, SubscriptionList::class.java)
    }

    /**
     * A null value or an empty items list stores an empty string, so getStrapSubscriptionList then
     * returns null rather than an empty list.
     */
    fun setStrapSubscriptionList(value: SubscriptionList?) {
        if(value?.items.isNullOrEmpty()){
            put(strapSubscribing, "")
        }else{
            val json = Gson().toJson(value)
            put(strapSubscribing, json)
        }
    }

    /**
     * Only the uuid of the first item is used; with no stored list, no items or a null uuid, no
     * subscribe call is made.
     */
    fun setReceivedStrapSubscriptionList(isReceivedPush: Boolean) {
        val subs = getStrapSubscriptionList()
        subs?.items?.firstOrNull()?.uuid?.let { FCMSubscribeUtil.getInstance().setSubscribeStrapSubs(isReceivedPush, it) }
    }

    fun getWatchDetailAdCount(): Int {
        return get(watchDetailAdCountKey, 0)
    }

    fun setWatchDetailAdCount(value: Int) {
        put(watchDetailAdCountKey, value)
    }

    fun getCountSendingWatchFace(): Int {
        return get(countSendingWatchFaceKey, 0)
    }

    fun setCountSendingWatchFace(value: Int) {
        put(countSendingWatchFaceKey, value)
    }

    /**
     * Returns 0L until setDateRefuseRateUs stores a value.
     */
    fun getDateRefuseRateUs(): Long {
        return get(dateRefuseRateUsKey, 0L)
    }

    fun setDateRefuseRateUs(value: Long) {
        put(dateRefuseRateUsKey, value)
    }

    fun isNeedRefreshHome(): Boolean {
        return get(isNeedRefreshHomeKey, false)
    }

    fun setNeedRefreshHome(value: Boolean)  {
        put(isNeedRefreshHomeKey, value)
    }

    fun isNeedRefreshPremium(): Boolean {
        return get(isNeedRefreshPremiumKey, false)
    }

    fun setNeedRefreshPremium(value: Boolean)  {
        put(isNeedRefreshPremiumKey, value)
    }

    fun isNeedRefreshDM(): Boolean {
        return get(isNeedRefreshDMKey, false)
    }

    fun setNeedRefreshDM(value: Boolean)  {
        put(isNeedRefreshDMKey, value)
    }

    /**
     * Unlike most flags here this one defaults to false.
     */
    fun isShowCoachMark(): Boolean {
        return get(IS_SHOW_COACH_MARK, false)
    }

    fun setShowCoachMark(value: Boolean) {
        put(IS_SHOW_COACH_MARK, value)
    }

    /**
     * Parses the whole list and returns the first entry flagged isMainDevice; null when the list
     * is empty or no entry is flagged.
     */
    fun getMainDevice(): ConnectionModel? {
        val connectionModels = getConnectedModels()
        for (model in connectionModels) {
            if (model.isMainDevice) {
                return model
            }
        }
        return null
    }

    /**
     * Parses each array element on its own with Gson. Any exception is printed and the models
     * parsed up to that point are returned, so with three stored entries and the second malformed,
     * only the first comes back.
     */
    fun getConnectedModels(): ArrayList<ConnectionModel> {
        val connectionModels = ArrayList<ConnectionModel>()
        val str = get<String>(CONNECTION_MODELS)
        if (TextUtils.isEmpty(str)) {
            return connectionModels
        }
        var jsonObj: JSONObject
        try {
            val array = JSONArray(str)
            val count = array.length()
            for (idx in 0 until count) {
                jsonObj = array.getJSONObject(idx)
                connectionModels.add(
                    Gson().fromJson(
                        jsonObj.toString(),
                        ConnectionModel::class.java
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return connectionModels
    }


    /**
     * Overwrites the whole stored list as given; the caller decides which entry carries
     * isMainDevice.
     */
    fun setConnectedModels(value: ArrayList<ConnectionModel>) {
        val connectionJSON = Gson().toJson(value)
        put(CONNECTION_MODELS, connectionJSON)
    }

    /** The saved connections as a property (SelectDeviceActivity clears them with `connectedModels = arrayListOf()`). */
    var connectedModels: ArrayList<ConnectionModel>
        /**
         * The JvmName annotations give the accessors their own JVM names, since getConnectedModels
         * and setConnectedModels already take getConnectedModels()/setConnectedModels(ArrayList)
         * on the JVM.
         */
        @JvmName("connectedModelsValue") get() = getConnectedModels()
        @JvmName("connectedModelsValue") set(value) = setConnectedModels(value)

    fun getGameHighScore(): Int {
        return get(GAME_HIGH_SCORE, 0)
    }

    fun setGameHighScore(highScore: Int) {
        put(GAME_HIGH_SCORE, highScore)
    }

    /**
     * The notification preferences default to true, so a user who never changed one is treated as
     * opted in.
     */
    val isReceivedNotice: Boolean
        get() = get(RECEIEVED_NOTICE, true)
    val isReceivedComments: Boolean
        get() = get(RECEIEVED_COMMENTS_NOTI, true)

    /**
     * Only stores the flag; the push topic follows it through setReceivedCommentsNoti, which the
     * sign-in branch of setAccount(String) calls with this value.
     */
    fun setReceivedComments(value: Boolean) {
        put(RECEIEVED_COMMENTS_NOTI, value)
    }

    val isReceivedLikes: Boolean
        get() = get(RECEIEVED_LIKES_NOTI, true)

    fun setReceivedLikes(value: Boolean) {
        put(RECEIEVED_LIKES_NOTI, value)
    }

    val isReceivedFollow: Boolean
        get() = get(RECEIEVED_FOLLOWS_NOTI, true)


    fun setReceivedFollow(value: Boolean) {
        put(RECEIEVED_FOLLOWS_NOTI, value)
    }

    /**
     * Written only by setReceivedFollowNewWatchNoti, which stores the flag and makes no push call.
     */
    val isReceivedFollowNewWatch: Boolean
        get() = get(RECEIEVED_FOLLOWS_NEW_WATCH, true)

    /**
     * Written by both setReceivedOfferwall and setReceivedOfferwallNoti, which store the same key.
     */
    val isReceivedOfferwall: Boolean
        get() = get(RECEIEVED_OFFERWALL, true)

    fun setReceivedOfferwall(value: Boolean) {
        put(RECEIEVED_OFFERWALL, value)
    }

    fun isMotionwatchSampleExpanded(): Boolean {
        return get(IS_MOTIONWATCH_SAMPLE_EXPANDED, true)
    }

    fun setMotionwatchSampleExpanded(isExpanded: Boolean) {
        put(IS_MOTIONWATCH_SAMPLE_EXPANDED, isExpanded)
    }

    /**
     * Returns null until first set; after setAttentionTimeStamp(null) the stored value is an empty
     * string, not null.
     */
    fun getAttentionTimeStamp(): String? {
        return get(ATTENTION_TIME_STAMP)
    }

    fun setAttentionTimeStamp(timeStamp: String?) {
        put(ATTENTION_TIME_STAMP, timeStamp ?: "")
    }

    /**
     * Defaults to true, and the sign-in branch of setAccount(String) sets it back to true on each
     * sign-in.
     */
    fun isOneTimeFirstMaking(): Boolean {
        return get(ONE_TIME_FIRST_MAKING, true)
    }

    fun setOneTimeFirstMaking(isOneTime: Boolean) {
        put(ONE_TIME_FIRST_MAKING, isOneTime)
    }

    fun getTimeLineFilter(): Int {
        return get(TIMELINE_FILTER, 0)
    }

    /**
     * Defaults to true until setPurchaseSlotAd stores a value.
     */
    fun isPurchaseSlotAd(): Boolean {
        return get(IS_PURHCASE_SLOT_AD, true)
    }

    fun setPurchaseSlotAd(isMaking: Boolean) {
        put(IS_PURHCASE_SLOT_AD, isMaking)
    }

    /**
     * Reads 3600 * 1000 = 3,600,000 until setWeatherCheckInterval stores another value.
     */
    fun getWeatherCheckInterval(): Int {
        return get(WEATHER_CHECK_INTERVAL, 3600 * 1000)
    }

    fun setWeatherCheckInterval(weatherCheckInterval: Int) {
        put(WEATHER_CHECK_INTERVAL, weatherCheckInterval)
    }

    /**
     * Blanks the keys held in the OLD_ constants by writing empty strings rather than removing
     * them. OLD_CONNECTION_MODELS is "CONNECTION_MODELS", not "CONNECTION_MODELS-v2", so the live
     * connection list stays untouched.
     */
    fun resetOldData() {
        put(OLD_CONNECTION_MODELS, "")
        put(OLD_TARGET_DEVICES, "")
        put(OLD_SEARCH_HISTORY, "")
        put(OLD_TARGET_DEVICES_V2, "")
        put(OLD_COLOR_PALETTE, "")
        put(OLD_MOTIONWATCH_SAMPLE_LIST, "")
    }

    /**
     * This and the next two setters only write false; no method here writes true back.
     */
    fun setShowGuidePage() {
        put(IS_SHOW_GUIDE_PAGE, false)
    }

    fun setShowOnBoarding() {
        put(IS_SHOW_ON_BOARDING, false)
    }

    /**
     * Pairs with isShowMakingGuide, which reads true until this runs.
     */
    fun setShowMakingGuide() {
        put(IS_SHOW_GUIDE_MAKING_WATCH, false)
    }

    /**
     * An empty JSON string, the default, signs out: push topics are turned off while the old
     * account is still stored, because they need its userId, and only then are ACCOUNT blanked,
     * the subscription state reset, the wallet address cleared and Airbridge told of the sign-out.
     * Non-empty JSON signs in: the account is stored first so the calls after it can read its
     * userId, then topics are turned on from the saved preferences. Both branches end by mirroring
     * the stored account to UserDataStore.
     */
    fun setAccount(accountJSON: String = "") {
        if (TextUtils.isEmpty(accountJSON)) {
            // Must come before the put below: these three look up getAccount()?.userId and do
            // nothing once the account is blank.
            setReceivedCommentsNoti(false)
            setReceivedLikesNoti(false)
            setReceivedFollowNoti(false)
            // Turns off the topic of the first stored strap subscription; the stored list itself
            // is left as it is.
            setReceivedStrapSubscriptionList(false)
            // Clears the motion watch photo list and the MotionWatchConst state.
            context.let { MotionWatchPhotoListUtils.getInstance().clearMotionWatch(it) }
            MotionWatchConst.getInstance().clear()

            // getAccount still returns the signed-in account here, so its userId drives the
            // unsubscribe calls.
            getAccount()?.apply {
                userId?.let { userId ->
                    FCMSubscribeUtil.getInstance()
                        .setSubscribeAttention(false, userId)
                    FCMSubscribeUtil.getInstance()
                        .setSubscribeCouponSubs(false, userId)
                    FCMSubscribeUtil.getInstance()
                        .setSubscribeOfferwall(false, userId)
                }

                UserSubscribeUtil.getInstance()
                    .subscribeFollowings(context, false)
            }
            // Stores the empty string, which getAccount reads as no account.
            put(ACCOUNT, accountJSON)
            // Goes through setSubsStateFace, so UserDataStore also gets the default SubsState.
            setSubsStateFace(SubsState())

            // setAddress skips only null, so the empty string is written to NFT_WALLET.
            setAddress("")
            Airbridge.trackEvent(StandardEventCategory.SIGN_OUT)
            Airbridge.expireUser()
        } else {
            // Stored before anything else in this branch because every later call in it reads the
            // account back through getAccount.
            put(ACCOUNT, accountJSON)
            // Re-applies the saved per-type preferences, so a user who turned likes off stays
            // unsubscribed from likes after signing in again.
            setReceivedCommentsNoti(isReceivedComments)
            setReceivedLikesNoti(isReceivedLikes)
            setReceivedFollowNoti(isReceivedFollow)
            // Passes true regardless of any saved preference; nothing happens if no strap
            // subscription list is stored.
            setReceivedStrapSubscriptionList(true)

            getAccount()?.apply {
                userId?.let { userId ->
                    FCMSubscribeUtil.getInstance()
                        .setSubscribeAttention(true, userId)
                    FCMSubscribeUtil.getInstance()
                        .setSubscribeCouponSubs(true, userId)
                    FCMSubscribeUtil.getInstance()
                        .setSubscribeOfferwall(true, userId)

                    // getAccount parses the JSON again for each value; when the account or amount
                    // is null, amount.toString() sends the text "null".
                    FBSendEvent.getInstance().sendUserPropertyDate(userId, "sign_up_date",
                        getAccount()?.createdAt)
                    FBSendEvent.getInstance().sendUserProperty(userId, "point_balance_amount",
                        getAccount()?.amount.toString())
                }
            }

            UserSubscribeUtil.getInstance()
                .subscribeFollowings(context, true)

            // Makes the first-making flag read true again after each sign-in.
            setOneTimeFirstMaking(true)
        }
        // Reads the account back from storage, so the mirror gets null after sign-out and the
        // parsed model after sign-in; this@PreferenceUtil makes it this class's getAccount that
        // runs, not one resolved on the UserDataStore receiver.
        toUserDataStore { setAccount(this@PreferenceUtil.getAccount()) }
    }

    /**
     * Replaces the stored account JSON without touching subscriptions or analytics; an empty
     * string is ignored instead of signing out, unlike setAccount(String).
     */
    fun updateAccount(accountJSON: String) {

        if (accountJSON.isEmpty()) {
            return
        }

        put(ACCOUNT, accountJSON)
        toUserDataStore { setAccount(this@PreferenceUtil.getAccount()) }
    }

    /**
     * With no account it starts LoginActivity for a result with REQUEST_CODE_SIGN_IN and never
     * calls onChecked, so continuing after sign-in is up to the activity's result handling. With
     * an account, onChecked runs at once on the calling thread.
     */
    fun checkAccount(activity: Activity, onChecked: () -> Unit) {
        if (getAccount() == null) {
            activity.startActivityForResult(Intent(activity, LoginActivity::class.java), BaseActivity.REQUEST_CODE_SIGN_IN)
        }else{
            onChecked.invoke()
        }
    }

    /**
     * Flags every entry whose connectionId equals the argument and clears the flag on all others;
     * an id matching no entry leaves every entry unflagged.
     */
    internal fun setMainDevice(connectionId: String) {
        val connectionModels = getConnectedModels()
        for (model in connectionModels) {
            model.isMainDevice = model.connectionId == connectionId
        }

        val connectionJSON = Gson().toJson(connectionModels)
        put(CONNECTION_MODELS, connectionJSON)
    }

    /**
     * Builds one connection from a device type name, setting no connection id or resolution, and
     * replaces the whole saved list with it as main device. Supported types take their first
     * listed variation and labels from the target device list, falling back to displayName when a
     * label is null or empty; other types use deviceType as the variation and displayName for both
     * labels. An exception, such as from RequiredValuesManager, is printed and leaves the saved
     * list unchanged.
     */
    fun setSpecificMainDevice(deviceType : String, displayName : String, isTizen : Boolean) {
        try {
            val targetDeviceModels: TargetDeviceListModel = RequiredValuesManager.getInstance().targetDevices
            val variations = targetDeviceModels.getDeviceVariation(deviceType)
            val isRecommendedDevice = targetDeviceModels.isSupportDevice(deviceType)

            val connectionModel = ConnectionModel()
            val deviceModel = DeviceModel()

            if (isRecommendedDevice) {
                deviceModel.modelName = deviceType

                if (variations.size > 0) {
                    deviceModel.modelVariation = variations[0]
                } else {
                    deviceModel.modelVariation = deviceType
                }

                // Shape is 1 for samsung-gear-2, 2 for samsung-gear-s and 0 for any other
                // supported model; unsupported models keep DeviceModel's default shape.
                if (deviceModel.modelName == "samsung-gear-2") {
                    deviceModel.shape = 1
                } else if (deviceModel.modelName == "samsung-gear-s") {
                    deviceModel.shape = 2
                } else {
                    deviceModel.shape = 0
                }

                connectionModel.device = deviceModel

                var label = targetDeviceModels.getLabel(deviceModel.modelName)
                if (label.isNullOrEmpty()) {
                    label = displayName
                }
                connectionModel.label = label
                var variationLabel = targetDeviceModels.getDeviceVariationLabel(connectionModel.device.modelVariation)
                if (variationLabel.isNullOrEmpty()) {
                    variationLabel = displayName
                }
                connectionModel.variationLabel = variationLabel
            } else {
                deviceModel.modelName = deviceType
                deviceModel.modelVariation = deviceType

                connectionModel.device = deviceModel
                connectionModel.label = displayName
                connectionModel.variationLabel = displayName
            }

            connectionModel.isTizen = isTizen
            connectionModel.isMainDevice = true


            // Reading and then clearing still yields a list of exactly one entry, so any earlier
            // connections are dropped.
            val connectionModels = getConnectedModels()
            connectionModels.clear()
            connectionModels.add(connectionModel)

            setConnectedModels(connectionModels)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * deviceType, width and height are required in deviceInfo; a missing one throws JSONException,
     * which is caught below, so nothing is saved. displayName falls back to the my-watch string
     * resource when it is absent, JSON null or empty. run is called after the try block, so it
     * runs whether the add succeeded or failed.
     */
    fun addConnectedModel(connectionId: String, deviceInfo: String, isTizen: Boolean, run: () -> Unit) {
        try {
            val deviceInfoObj = JSONObject(deviceInfo)

            val deviceType = deviceInfoObj.getString("deviceType")
            val width = deviceInfoObj.getInt("width")
            val height = deviceInfoObj.getInt("height")
            val deviceName = if(deviceInfoObj.has("displayName") && !deviceInfoObj.isNull("displayName") && !deviceInfoObj.getString("displayName").isNullOrEmpty())
                deviceInfoObj.getString("displayName") else context.getString(R.string.activity_select_device_my_watch)

            val targetDeviceModels: TargetDeviceListModel = RequiredValuesManager.getInstance().targetDevices
            val variations = targetDeviceModels.getDeviceVariation(deviceType)
            val isRecommendedDevice = targetDeviceModels.isSupportDevice(deviceType)

            val connectionModel = ConnectionModel()
            connectionModel.connectionId = connectionId

            val deviceModel = DeviceModel()
            if (isRecommendedDevice) {
                deviceModel.modelName = deviceType

                if (variations.size > 0) {
                    deviceModel.modelVariation = variations[0]
                } else {
                    deviceModel.modelVariation = deviceType
                }

                if (deviceModel.modelName == "samsung-gear-2") {
                    deviceModel.shape = 1
                } else if (deviceModel.modelName == "samsung-gear-s") {
                    deviceModel.shape = 2
                } else {
                    deviceModel.shape = 0
                }

                connectionModel.device = deviceModel

                var label = targetDeviceModels.getLabel(deviceModel.modelName)
                if (label.isNullOrEmpty()) {
                    label = deviceName
                }
                connectionModel.label = label
                var variationLabel = targetDeviceModels.getDeviceVariationLabel(connectionModel.device.modelVariation)
                if (variationLabel.isNullOrEmpty()) {
                    variationLabel = deviceName
                }
                connectionModel.variationLabel = variationLabel
            } else {
                deviceModel.modelName = deviceType
                deviceModel.modelVariation = deviceType

                connectionModel.device = deviceModel
                connectionModel.label = deviceName
                connectionModel.variationLabel = deviceName
            }

            // Only this path sets a resolution; connections made by setSpecificMainDevice keep
            // ConnectionModel's default one.
            connectionModel.resolution.width = width
            connectionModel.resolution.height = height
            connectionModel.isTizen = isTizen

            val connectionModels = getConnectedModels()

            // 같은 ID가 존재할 경우 삭제 후 추가
            for (i in 0 until connectionModels.size) {
                if (connectionModels[i].connectionId == connectionId) {
                    connectionModels.removeAt(i)
                    break
                }
            }

            // Appended at the end, so re-adding an existing id moves that watch to the last
            // position with the freshly built data.
            connectionModels.add(connectionModel)
            val connectionJSON = Gson().toJson(connectionModels)
            put(CONNECTION_MODELS, connectionJSON)

            // Runs only when no stored entry is flagged main, so an existing main device stays
            // main and the new watch becomes main only when none is.
            if (getMainDevice() == null) {
                setMainDevice(connectionId)
            }

            FBSendEvent.getInstance().sendConnectionModelName("select_device_success_connect", connectionModel.device.modelName.orEmpty())
            FBSendEvent.getInstance().sendUserProperty(getAccount()?.userId, "watch_model", connectionModel.device.modelName)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        run()
    }

    /**
     * If the removed watch was main and others remain, the entry now at index 0 becomes main, so a
     * list that had a main device still has one. An unknown id leaves the entries as they were but
     * still rewrites the list.
     */
    internal fun removeConnectedWatch(connectionId: String) {
        val connectionModels = getConnectedModels()
        for (i in connectionModels.indices) {
            if (connectionModels[i].connectionId == connectionId) {
                val targetWatch = connectionModels.removeAt(i)
                if (targetWatch.isMainDevice && connectionModels.size > 0) {
                    connectionModels[0].isMainDevice = true
                }
                break
            }
        }

        val connectionJSON = Gson().toJson(connectionModels)
        put(CONNECTION_MODELS, connectionJSON)
    }

    /**
     * Changes only the variation and variation label of the first matching entry; the model name,
     * label and main flag stay as they were.
     */
    fun editConnectedModels(connectionId: String, modelVariation: String, variationLabel: String) {
        val connectionModels = getConnectedModels()
        for (i in connectionModels.indices) {
            if (connectionModels[i].connectionId == connectionId) {
                connectionModels[i].device.modelVariation = modelVariation
                connectionModels[i].variationLabel = variationLabel
                break
            }
        }

        val connectionJSON = Gson().toJson(connectionModels)
        put(CONNECTION_MODELS, connectionJSON)
    }

    /**
     * Stores the flag, then subscribes from the value read back, so the topic follows what was
     * stored; unlike the per-user setters it needs no account.
     */
    fun setReceivedNotice(isReceived: Boolean) {
        put(RECEIEVED_NOTICE, isReceived)
        FCMSubscribeUtil.getInstance().setSubscribeNotice(isReceivedNotice)
    }

    /**
     * This and the next two only change push topics for the signed-in userId and store nothing;
     * with no account they do nothing. The stored preferences are the isReceived properties above.
     */
    fun setReceivedCommentsNoti(isReceived: Boolean) {
        getAccount()?.userId?.let { FCMSubscribeUtil.getInstance().setSubscribeComments(isReceived, it) }
    }

    fun setReceivedLikesNoti(isReceived: Boolean) {
        getAccount()?.userId?.let { FCMSubscribeUtil.getInstance().setSubscribeLikes(isReceived, it) }
    }

    fun setReceivedFollowNoti(isReceived: Boolean) {
        getAccount()?.userId?.let { FCMSubscribeUtil.getInstance().setSubscribeFollow(isReceived, it) }
    }

    /**
     * Stores the flag only; no push subscription is changed here.
     */
    fun setReceivedFollowNewWatchNoti(isReceived: Boolean) {
        put(RECEIEVED_FOLLOWS_NEW_WATCH, isReceived)
    }

    fun setReceivedOfferwallNoti(isReceived: Boolean) {
        put(RECEIEVED_OFFERWALL, isReceived)
    }

    fun setTimelineFilter(filterType: Int) {
        put(TIMELINE_FILTER, filterType)
    }

    /**
     * Defaults to true until setLocationPermissionDialog stores a value.
     */
    fun isLocationPermissionDialog(): Boolean {
        return get(IS_LOCATION_PERMISSION, true)
    }

    fun setLocationPermissionDialog(isDialog: Boolean) {
        put(IS_LOCATION_PERMISSION, isDialog)
    }

    /**
     * Defaults to true until setFirstPermissionGuide stores a value.
     */
    fun isFirstPermissionGuide(): Boolean {
        return get(FIRST_PERMISSION_GUIDE, true)
    }

    fun setFirstPermissionGuide(isDialog: Boolean) {
        put(FIRST_PERMISSION_GUIDE, isDialog)
    }

    fun getWeatherSyncTimestamp(): Long {
        return get(weatherSyncTimestampKey, 0L)
    }

    fun setWeatherSyncTimestamp(value: Long) {
        put(weatherSyncTimestampKey, value)
    }

    fun getPreviewWallpaperSetting(): WallpaperSettingModel? {
        val jsonStr = get<String>(PREVIEW_WALLPAPER_SETTING)
        return if (TextUtils.isEmpty(jsonStr)) {
            null
        } else Gson().fromJson(jsonStr, WallpaperSettingModel::class.java)
    }

    /**
     * null is ignored, so a stored preview setting cannot be cleared through this setter.
     */
    fun setPreviewWallpaperSetting(value: WallpaperSettingModel?) {
        if (value != null) {
            val model = Gson().toJson(value)
            put(PREVIEW_WALLPAPER_SETTING, model)
        }
    }

    fun getWallpaperSetting(): WallpaperSettingModel? {
        val jsonStr = get<String>(WALLPAPER_SETTING)
        return if (TextUtils.isEmpty(jsonStr)) {
            null
        } else Gson().fromJson(jsonStr, WallpaperSettingModel::class.java)
    }

    /**
     * Same null rule as setPreviewWallpaperSetting.
     */
    fun setWallpaperSetting(value: WallpaperSettingModel?) {
        if (value != null) {
            val model = Gson().toJson(value)
            put(WALLPAPER_SETTING, model)
        }
    }

    fun getWallpaperMainTutorial(): Boolean {
        return get(WALLPAPER_MAIN_TUTORIAL, false)
    }

    fun setWallpaperMainTutorial(value: Boolean) {
        put(WALLPAPER_MAIN_TUTORIAL, value)
    }

    fun getWallpaperWatchTutorial(): Boolean {
        return get(WALLPAPER_WATCH_TUTORIAL, false)
    }

    fun setWallpaperWatchTutorial(value: Boolean) {
        put(WALLPAPER_WATCH_TUTORIAL, value)
    }

    fun getWallpaperWallpaperTutorial(): Boolean {
        return get(WALLPAPER_WALLPAPER_TUTORIAL, false)
    }

    fun setWallpaperWallpaperTutorial(value: Boolean) {
        put(WALLPAPER_WALLPAPER_TUTORIAL, value)
    }

    /**
     * Returns the yyyyMMdd text from setResetStepCountDate, or null if it was never written.
     */
    fun getResetStepCountDate(): String? {
        return get(RESET_STEP_COUNT_DATE)
    }

    /**
     * Reads 0L until setIgnoreStepCount stores a value.
     */
    fun getIgnoreStepCount(): Long {
        return get(IGNORE_STEP_COUNT, 0L)
    }

    fun setIgnoreStepCount(ignoreStepCount: Long) {
        put(IGNORE_STEP_COUNT, ignoreStepCount)
    }

    /**
     * Calendar.getInstance() uses the default time zone, so the stored text is the local date, not
     * the UTC one.
     */
    fun setResetStepCountDate() {
        val dateFormatter = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val date = dateFormatter.format(Calendar.getInstance().time)
        put(RESET_STEP_COUNT_DATE, date)
    }

    fun getEventTodayNotShow(): String? {
        return get(EVENT_TODAY_DATE)
    }

    /**
     * Stores whatever text the caller passes; null is ignored and leaves the previous value in
     * place.
     */
    fun setEventTodayNotShow(value: String?) {
        if (value != null) {
            put(EVENT_TODAY_DATE, value)
        }
    }

    fun getPopupTodayNotShow(): String? {
        return get(POPUP_TODAY_DATE)
    }

    fun setPopupTodayNotShow(value: String?) {
        if (value != null) {
            put(POPUP_TODAY_DATE, value)
        }
    }

    fun isShowedPopup(): Boolean? {
        return get(POPUP_SHOWED, false)
    }

    fun setShowedPopup(value: Boolean?) {
        if (value != null) {
            put(POPUP_SHOWED, value)
        }
    }


    fun getRecentlyThirdPartyName(): String? {
        return get(RECENTLY_THIRD_PARTY_NAME)
    }

    /**
     * null is stored as an empty string, so the getter then returns "" rather than null.
     */
    fun setRecentlyThirdPartyName(name: String?) {
        put(RECENTLY_THIRD_PARTY_NAME, name ?: "")
    }

    fun getFlikBoxTooltipNotShow(): String? {
        return get(FLIKBOX_TOOLTIP)
    }

    /**
     * This setter and the next ignore null, as setEventTodayNotShow does.
     */
    fun setFlikBoxTooltipNotShow(value: String?) {
        if (value != null) {
            put(FLIKBOX_TOOLTIP, value)
        }
    }

    fun getLuckyDrawTooltipNotShow(): String? {
        return get(ROULETTE_TOOLTIP)
    }

    fun setLuckyDrawTooltipNotShow(value: String?) {
        if (value != null) {
            put(ROULETTE_TOOLTIP, value)
        }
    }

    /**
     * Shared with the nftWalletAddress property, which reads and writes the same key.
     */
    fun getAddress(): String? {
        return get(NFT_WALLET)
    }

    fun setAddress(value: String?) {
        if (value != null) {
            put(NFT_WALLET, value)
        }
    }

    /**
     * A null stored name gives AGGREGATE. Any other stored text goes to valueOf, which throws
     * IllegalArgumentException when it is not the name of a constant.
     */
    fun getHealthConnectDailyStepsOrigin() : HealthConnectManager.DailyStepsOrigin {
        val originName = get<String>(healthConnectDailyStepsOriginKey)
        return if (originName != null) {
            HealthConnectManager.DailyStepsOrigin.valueOf(originName)
        } else {
            HealthConnectManager.DailyStepsOrigin.AGGREGATE
        }
    }

    /**
     * null is ignored, leaving the previous origin stored.
     */
    fun setHealthConnectDailyStepsOrigin(value: HealthConnectManager.DailyStepsOrigin?) {
        if (value != null) {
            put(healthConnectDailyStepsOriginKey, value.name)
        }
    }

    /**
     * The TypeToken keeps the generic list type so Gson builds BadgeClickInfo elements rather than
     * maps. A missing key gives a new empty list that the caller may modify.
     */
    private fun getClickInfoList(): MutableList<BadgeClickInfo> {
        val jsonStr = get<String>(quickMenuClickKey)

        return if (jsonStr != null) {
            val type = object : TypeToken<MutableList<BadgeClickInfo>>() {}.type
            Gson().fromJson(jsonStr, type)
        } else {
            ArrayList()
        }
    }

    private fun setClickInfoList(value: List<BadgeClickInfo>) {
        val model = Gson().toJson(value)
        put(quickMenuClickKey, model)
    }

    /**
     * firstOrNull suffices because saveBadgeClick keeps at most one record per menu id.
     */
    private fun getClickTimeForMenuId(menuId: Long): Long? {
        return getClickInfoList().firstOrNull { it.menuId == menuId }?.clickTime
    }

    // 퀵 메뉴 클릭 기록 저장 함수
    fun saveBadgeClick(menuId: Long) {
        val infoList = getClickInfoList()

        // Removing any record for this id before adding keeps one entry per menu id, holding the
        // latest click time; records for other ids stay, so the list grows with each new menu id.
        infoList.removeAll { it.menuId == menuId }
        infoList.add(BadgeClickInfo(menuId, System.currentTimeMillis()))

        setClickInfoList(infoList)
    }

    // 오늘(0시 기준)에 클릭 기록 존재 여부 판단
    fun hasClickedToday(menuId: Long): Boolean {
        // Compares the stored click time with the epoch milliseconds of today's local midnight in
        // the system zone. Example: a click saved at 23:50 the day before is below that bound and
        // gives false; a click at 00:05 today gives true; no record gives false.
        val menuClickTime = getClickTimeForMenuId(menuId)
        val clickDate = LocalDate.now()
        val todayZeroHour = LocalDateTime.of(clickDate, LocalTime.MIDNIGHT)
                .atZone(ZoneId.systemDefault())
        val todayZeroHourMillis = todayZeroHour.toInstant().toEpochMilli()

        return menuClickTime != null && menuClickTime >= todayZeroHourMillis
    }

    /**
     * The JvmName annotations rename the accessors because getAccount() and
     * setAccount(AccountModel?) already take those JVM signatures. Assigning goes through
     * setAccount(AccountModel?), so it changes no push subscriptions the way setAccount(String)
     * does.
     */
    @get:JvmName("accountOrNull")
    @set:JvmName("putAccount")
    var account: AccountModel?
        get() = getAccount()
        set(value) = setAccount(value)

    /**
     * With no argument only the String overload applies, so this runs the full sign-out path of
     * setAccount(String).
     */
    fun removeAccount() = setAccount()

    /**
     * Assigning null stores an empty string, as does adbIpPort below.
     */
    var adbIpAddress: String?
        get() = get<String>(ADB_IP_ADDRESS)
        set(value) = put(ADB_IP_ADDRESS, value ?: "")

    var adbIpPort: String?
        get() = get<String>(ADB_IP_PORT)
        set(value) = put(ADB_IP_PORT, value ?: "")

    /** Whether the user has ever chosen between the new and the old home. */
    val containEnterNewVersion: Boolean get() = !TextUtils.isEmpty(get<String>(ENTER_NEW_VERSION))

    /**
     * Stored as the text "true" or "false" so that containEnterNewVersion can tell an unset key
     * apart; an unset key reads false here.
     */
    val isEnterNewVersion: Boolean get() = get<String>(ENTER_NEW_VERSION) == "true"

    fun setEnterNewVersion(value: Boolean) = put(ENTER_NEW_VERSION, value.toString())

    /**
     * Defaults to true until setShowMakingGuide writes false.
     */
    fun isShowMakingGuide(): Boolean = get(IS_SHOW_GUIDE_MAKING_WATCH, true)

    /**
     * Same key as getAddress and setAddress, so assigning null leaves the stored address
     * unchanged.
     */
    var nftWalletAddress: String?
        get() = getAddress()
        set(value) = setAddress(value)

    /**
     * Null or empty stored text gives a new RateUsModel; the getter returns a fresh copy, so
     * changes must be assigned back to persist.
     */
    var rateUsModel: RateUsModel
        get() = get<String>(RATE_US_MODEL).takeUnless { TextUtils.isEmpty(it) }
            ?.let { Gson().fromJson(it, RateUsModel::class.java) } ?: RateUsModel()
        set(value) = put(RATE_US_MODEL, Gson().toJson(value))

    /**
     * Same empty-to-default and assign-back rules as rateUsModel, with CartCountModel.
     */
    var shopifyCart: CartCountModel
        get() = get<String>(SHOPIFY_CART).takeUnless { TextUtils.isEmpty(it) }
            ?.let { Gson().fromJson(it, CartCountModel::class.java) } ?: CartCountModel()
        set(value) = put(SHOPIFY_CART, Gson().toJson(value))

    /** An id for this installation, made on first use and kept; sent when no account is signed in. */
    val anonymousId: String?
        get() = get<String>(ANONYMOUS_ID).takeUnless { TextUtils.isEmpty(it) }
            ?: UUID.randomUUID().toString().also { put(ANONYMOUS_ID, it) }

    /**
     * Renamed on the JVM because getSubsStateFace and setSubsStateFace already hold those
     * signatures; assigning mirrors to UserDataStore through setSubsStateFace.
     */
    @get:JvmName("subsStateFaceOrDefault")
    @set:JvmName("subsStateFaceTo")
    var subsStateFace: SubsState
        get() = getSubsStateFace()
        set(value) = setSubsStateFace(value)

    /**
     * Only the setter needs a new JVM name: the getter compiles to getNeedRefreshHome, which does
     * not clash with isNeedRefreshHome, while the setter would clash with setNeedRefreshHome.
     */
    @set:JvmName("needRefreshHomeTo")
    var needRefreshHome: Boolean
        get() = isNeedRefreshHome()
        set(value) = setNeedRefreshHome(value)

    /**
     * Same JVM naming rule as needRefreshHome.
     */
    @set:JvmName("needRefreshPremiumTo")
    var needRefreshPremium: Boolean
        get() = isNeedRefreshPremium()
        set(value) = setNeedRefreshPremium(value)

    /**
     * The string values, not the constant names, are what is stored, so a value must not change
     * even where it differs from its constant's name, as with IS_PURHCASE_SLOT_AD; changing one
     * would leave data saved under the old text unread.
     */
    companion object {
        // Only resetOldData uses these, to blank them.
        private const val OLD_CONNECTION_MODELS = "CONNECTION_MODELS"
        private const val OLD_TARGET_DEVICES = "TARGET_DEVICES"
        private const val OLD_TARGET_DEVICES_V2 = "TARGET_DEVICES-v2"
        private const val OLD_COLOR_PALETTE = "COLOR_PALETTE"
        private const val OLD_SEARCH_HISTORY = "SEARCH_HISTORY"
        private const val OLD_MOTIONWATCH_SAMPLE_LIST = "MOTIONWATCH_SAMPLE_LIST"

        private const val IS_SHOW_GUIDE_PAGE = "IS_SHOW_GUIDE_PAGE_V5"
        private const val IS_SHOW_ON_BOARDING = "IS_SHOW_ON_BOARDING"
        private const val IS_SHOW_GUIDE_MAKING_WATCH = "IS_SHOW_GUIDE_MAING_WATCH"

        private const val IS_SHOW_COACH_MARK = "IS_SHOW_COACH_MARK"

        // The -v2 suffix keeps the live list apart from OLD_CONNECTION_MODELS, which resetOldData
        // blanks.
        private const val CONNECTION_MODELS = "CONNECTION_MODELS-v2"

        private const val GAME_HIGH_SCORE = "GAME_HIGH_SCORE"

        private const val ACCOUNT = "ACCOUNT"
        private const val WEAR_ACCOUNT = "WEAR_ACCOUNT"

        private const val RECEIEVED_COMMENTS_NOTI = "RECEIEVED_COMMENTS_NOTI"
        private const val RECEIEVED_LIKES_NOTI = "RECEIEVED_LIKES_NOTI"
        private const val RECEIEVED_FOLLOWS_NOTI = "RECEIEVED_FOLLOWS_NOTI"
        private const val RECEIEVED_FOLLOWS_NEW_WATCH = "RECEIEVED_FOLLOWS_NEW_WATCH"
        private const val RECEIEVED_OFFERWALL = "RECEIEVED_OFFERWALL"
        private const val RECEIEVED_NOTICE = "RECEIEVED_NOTICE"
        private const val ATTENTION_TIME_STAMP = "ATTENTION_TIME_STAMP"

        private const val IS_MOTIONWATCH_SAMPLE_EXPANDED = "IS_MOTIONWATCH_SAMPLE_EXPANDED"

        private const val ONE_TIME_FIRST_MAKING = "ONE_TIME_FIRST_MAKING"

        private const val TIMELINE_FILTER = "TIMELINE_FILTER"

        private const val IS_LOCATION_PERMISSION = "IS_LOCATION_PERMISSION"

        private const val FIRST_PERMISSION_GUIDE = "FIRST_PERMISSION_GUIDE"

        private const val WEATHER_CHECK_INTERVAL = "WEATHER_CHECK_INTERVAL"

        private const val PREVIEW_WALLPAPER_SETTING = "PREVIEW_WALLPAPER_SETTING"
        private const val WALLPAPER_SETTING = "WALLPAPER_SETTING"
        private const val WALLPAPER_MAIN_TUTORIAL = "WALLPAPER_MAIN_TUTORIAL"
        private const val WALLPAPER_WATCH_TUTORIAL = "WALLPAPER_WATCH_TUTORIAL"
        private const val WALLPAPER_WALLPAPER_TUTORIAL = "WALLPAPER_WALLPAPER_TUTORIAL"

        private const val IS_PURHCASE_SLOT_AD = "IS_PRUCHSE_SLOT_AD"

        private const val RESET_STEP_COUNT_DATE = "RESET_STEP_COUNT_DATE"
        private const val IGNORE_STEP_COUNT = "IGNORE_STEP_COUNT"

        private const val EVENT_TODAY_DATE = "EVENT_TODAY_DATE"

        private const val POPUP_TODAY_DATE = "POPUP_TODAY_DATE"
        private const val POPUP_SHOWED = "POPUP_SHOWED"

        private const val RECENTLY_THIRD_PARTY_NAME = "RECENTLY_THIRD_PARTY_NAME"

        private const val FLIKBOX_TOOLTIP = "FLIKBOX_TOOLTIP"
        private const val ROULETTE_TOOLTIP = "ROULETTE_TOOLTIP"

        private const val NFT_WALLET = "NFT_WALLET"
        private const val ADB_IP_ADDRESS = "ADB_IP_ADDRESS"
        private const val ADB_IP_PORT = "ADB_IP_PORT"
        private const val ENTER_NEW_VERSION = "ENTER_NEW_VERSION"
        private const val RATE_US_MODEL = "RATE_US_MODEL"
        private const val SHOPIFY_CART = "SHOPIFY_CART"
        private const val ANONYMOUS_ID = "ANONYMOUS_ID"

        private const val IS_FIRST_ENTER_MY_PAGE = "IS_FIRST_ENTER_MY_PAGE"

        private const val IS_SHOW_RAISE_PRICE_DETAIL = "IS_SHOW_RAISE_PRICE_DETAIL"
        private const val IS_SHOW_RAISE_PRICE_ROULETTE = "IS_SHOW_RAISE_PRICE_ROULETTE"
        private const val IS_SHOW_RAISE_PRICE_ACCEPT = "IS_SHOW_RAISE_PRICE_ACCEPT"
        private const val IS_SHOW_RAISE_PRICE_MY = "IS_SHOW_RAISE_PRICE_MY"


        // Returns a new object on each call rather than a cached one; every instance reads and
        // writes the same keys.
        fun instance(context: Context): PreferenceUtil {
            return PreferenceUtil(context)
        }
    }
}
