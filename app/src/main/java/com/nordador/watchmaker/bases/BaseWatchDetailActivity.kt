/*
 * Shared base for watch detail screens. It records the shown watch and its type, builds hashtag
 * text, registers the watch with Firebase App Indexing and logs click events to analytics by type.
 * It also shows snackbars, opens wallpaper settings, runs a rate-us dialog chain and sets up a
 * weather alarm and location permission. onCreate starts the permission guide on every creation.
 * Subclasses must call initWatch before the click methods, which otherwise return without logging.
 * sendingWatchFace feeds a stored counter and refusal date that decide when the rate-us dialog
 * appears.
 */
package com.nordador.watchmaker.bases

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchlib.utils.AlarmUtils
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.InAppSubsVipActivity
import com.nordador.watchmaker.activities.wallpapers.WallpaperSettingActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.renewal.feature.billing.BillingViewModel
import com.nordador.watchmaker.renewal.feature.common.CommonDialog
import com.nordador.watchmaker.renewal.feature.common.CommonDialogItem
import com.nordador.watchmaker.utils.DialogUtil
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.utils.permission.PermissionUtil
import com.nordador.watchmaker.utils.systems.AndroidMetaDataUtil
import com.nordador.watchmaker.weathers.broadcasts.WeatherBroadCastReceiver
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.appindexing.Indexable
import com.google.firebase.appindexing.builders.Actions

import org.joda.time.DateTime
import org.joda.time.Days

/**
 * Open so concrete detail screens extend it; they get watch state, analytics hooks and dialogs
 * from here and override initAds and sendingWatchFace.
 */
open class BaseWatchDetailActivity : BaseActivity() {

    /**
     * Set together with action, and only by createAction; both stay null until a watch with a
     * name, id, description and preview image has been indexed.
     */
    private var watchIndexable: Indexable? = null
    private var action: Action? = null
    /**
     * Assigned only in initWatch; while null, the click methods that need an id or author return
     * early and finishWithSetResult puts a null watchId.
     */
    private var watchModel: WatchModel? = null
    /**
     * Matched against "watch", "motion_watch" and "premium_watch" in the click methods; any other
     * value logs nothing.
     */
    private var watchType: String? = null

    /**
     * Holds the favorite flag as it was when initWatch ran; later changes to the model's flag do
     * not update it.
     */
    var isFavoriteInit: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, so the guide or location request starts before a subclass's
        // own onCreate code that follows its super call.
        checkIsShowPermissionGuide()
    }

    /**
     * Empty hook; subclasses that show ads override it.
     */
    protected open fun initAds() {}

    protected fun initWatch(watchModel: WatchModel, watchType: String) {
        this.watchModel = watchModel
        this.watchType = watchType
        this.isFavoriteInit = watchModel.isInFavorites
    }

    /**
     * Puts the description first, then appends each hashtag as "#tag", skipping any tag whose
     * "#tag" text already occurs anywhere in the result. The check is a plain substring test.
     * Example: description "Nice" with hashtags [blue, red] gives "Nice #blue #red".
     */
    protected fun getWatchDescription(watchModel: WatchModel): String {
        val descriptionBuilder = StringBuilder()
        if (!TextUtils.isEmpty(watchModel.description)) {
            descriptionBuilder.append(watchModel.description)
        }

        val size = watchModel.hashtags.size
        for (i in 0 until size) {
            val hashtag = watchModel.hashtags[i]
            // Only the first tag may need a separator from the description; later tags always
            // bring their own leading space.
            if (i == 0) {
                if (descriptionBuilder.toString().isNotEmpty()) {
                    descriptionBuilder.append(" ")
                }
                if (!descriptionBuilder.toString().contains(" #$hashtag") && !descriptionBuilder.toString().contains("#$hashtag")) {
                    descriptionBuilder.append("#").append(hashtag)
                }
            } else {
                if (!descriptionBuilder.toString().contains(" #$hashtag") && !descriptionBuilder.toString().contains("#$hashtag")) {
                    descriptionBuilder.append(" ").append("#").append(hashtag)
                }
            }
        }
        return descriptionBuilder.toString()
    }

    /**
     * Same hashtag loop as getWatchDescription but with an empty start, so the first tag gets no
     * leading space. Repeated tags appear once: [a, b, a] gives "#a #b".
     */
    protected fun getWatchTags(watchModel: WatchModel): String {
        val descriptionBuilder = StringBuilder()
        val size = watchModel.hashtags.size
        for (i in 0 until size) {
            val hashtag = watchModel.hashtags[i]
            if (i == 0) {
                if (descriptionBuilder.toString().isNotEmpty()) {
                    descriptionBuilder.append(" ")
                }
                if (!descriptionBuilder.toString().contains(" #$hashtag") && !descriptionBuilder.toString().contains("#$hashtag")) {
                    descriptionBuilder.append("#").append(hashtag)
                }
            } else {
                if (!descriptionBuilder.toString().contains(" #$hashtag") && !descriptionBuilder.toString().contains("#$hashtag")) {
                    descriptionBuilder.append(" ").append("#").append(hashtag)
                }
            }
        }
        return descriptionBuilder.toString()
    }

    /**
     * Builds the indexable and view action only once. If the name, id, description or preview
     * image is null, it returns with action still null, so a later call can try again. Title is
     * "<app name> - <watch name>" and the URL is the API base URL plus "/watches/" plus the id.
     */
    protected fun createAction(watchModel: WatchModel) {
        if (action == null) {
            val watchName = watchModel.appName ?: return
            val watchId = watchModel.appId ?: return
            val title = getString(R.string.app_name) + " - " + watchName
            val url = APIConsts.BASE_URL + "/watches/" + watchId
            val description = watchModel.description ?: return
            val imageUrl = watchModel.images.preview ?: return
            watchIndexable = Indexable.Builder()
                .setName(title)
                .setUrl(url)
                .setImage(imageUrl)
                .setDescription(description)
                .build()
            // View action used for app indexing of this watch
            action = Actions.newView(title, url)
            // Starts indexing right after building, so the first successful call both updates the
            // index and starts the user action.
            appIndexStart()
        }
    }

    /**
     * Copies the fields to locals so both can be smart-cast to non-null. It does nothing until
     * createAction has succeeded.
     */
    protected fun appIndexStart() {
        val currentAction = action
        val currentIndexable = watchIndexable
        if (currentAction != null && currentIndexable != null) {
            FirebaseAppIndex.getInstance().update(currentIndexable)
            FirebaseUserActions.getInstance().start(currentAction)
        }
    }

    /**
     * Only ends the user action; the indexable stays updated and action is kept, so appIndexStart
     * can start it again.
     */
    protected fun appIndexStop() {
        val currentAction = action
        if (currentAction != null) {
            FirebaseUserActions.getInstance().end(currentAction)
        }
    }

    /**
     * Fades notiImage in over 1000 ms, holds it, then fades it out from 2000 ms to 3000 ms.
     * AnimationSet(false) lets each alpha keep its own interpolator. The listener gets both views
     * and the activity, but only the image is animated here.
     */
    protected fun animationNotiView(notiImage: ImageView, notiTextView: TextView) {
        val showType: AnimationSet
        val alphaShowUp = AlphaAnimation(0.0f, 1.0f)
        alphaShowUp.interpolator = DecelerateInterpolator()
        alphaShowUp.duration = 1000
        showType = AnimationSet(false)
        showType.addAnimation(alphaShowUp)
        val alphaDisappear = AlphaAnimation(1.0f, 0.0f)
        alphaDisappear.interpolator = AccelerateInterpolator()
        alphaDisappear.startOffset = 2000
        alphaDisappear.duration = 1000
        showType.addAnimation(alphaDisappear)
        // Keeps the final alpha of 0 after the set ends, so the image stays hidden instead of
        // jumping back to visible.
        showType.fillAfter = true
        showType.setAnimationListener(BaseWatchDetailActivityAnimationNotiViewClosure1x3(notiImage, notiTextView, this))
        notiImage.startAnimation(showType)
    }

    /**
     * Logs the author's nickname, not the watch id; a premium watch logs nothing here.
     */
    fun clickUser() {
        val watchModel = watchModel ?: return
        val nickName = watchModel.author.nickname ?: return
        if (TextUtils.isEmpty(watchType)) return

        when (watchType) {
            "watch" -> {
                FBSendEvent.instance.sendWatchId("watch_detail_click_user", nickName)
            }
            "motion_watch" -> {
                FBSendEvent.instance.sendWatchId("motion_watch_detail_click_user", nickName)
            }
        }
    }

    /**
     * Premium watches go through sendWatchSellId; the other two types use sendWatchId.
     */
    fun clickLike() {
        val watchModel = watchModel ?: return
        val watchId = watchModel.appId ?: return
        if (TextUtils.isEmpty(watchType)) return

        when (watchType) {
            "watch" -> {
                FBSendEvent.instance.sendWatchId("watch_detail_click_like", watchId)
            }
            "motion_watch" -> {
                FBSendEvent.instance.sendWatchId("motion_watch_detail_click_like", watchId)
            }
            "premium_watch" -> {
                FBSendEvent.instance.sendWatchSellId("premium_watch_detail_click_like", watchId)
            }
        }
    }

    /**
     * Event name depends on watch type; a null model, id or type stops before any logging.
     */
    fun clickComment() {
        val watchModel = watchModel ?: return
        val watchId = watchModel.appId ?: return
        if (TextUtils.isEmpty(watchType)) return

        when (watchType) {
            "watch" -> {
                FBSendEvent.instance.sendWatchId("watch_detail_click_comment", watchId)
            }
            "motion_watch" -> {
                FBSendEvent.instance.sendWatchId("motion_watch_detail_click_comment", watchId)
            }
            "premium_watch" -> {
                FBSendEvent.instance.sendWatchSellId("premium_watch_detail_click_tag", watchId)
            }
        }
    }

    /**
     * Only "watch" and "motion_watch" log an event; other types return silently.
     */
    fun clickReport() {
        val watchModel = watchModel ?: return
        val watchId = watchModel.appId ?: return
        if (TextUtils.isEmpty(watchType)) return

        when (watchType) {
            "watch" -> {
                FBSendEvent.instance.sendWatchSellId("watch_detail_click_report", watchId)
            }
            "motion_watch" -> {
                FBSendEvent.instance.sendWatchId("motion_watch_detail_click_report", watchId)
            }
        }
    }

    /**
     * Same type gating as clickReport; premium watches log nothing.
     */
    fun clickRequestPublic() {
        val watchModel = watchModel ?: return
        val watchId = watchModel.appId ?: return
        if (TextUtils.isEmpty(watchType)) return

        when (watchType) {
            "watch" -> {
                FBSendEvent.instance.sendWatchSellId("watch_detail_click_request_public", watchId)
            }
            "motion_watch" -> {
                FBSendEvent.instance.sendWatchId("motion_watch_detail_click_request_public", watchId)
            }
        }
    }

    /**
     * Needs only the type, so it logs even before a watch model with an id is known.
     */
    fun clickSupportDevice() {
        if (TextUtils.isEmpty(watchType)) return

        when (watchType) {
            "watch" -> {
                FBSendEvent.instance.sendEvent("watch_detail_click_support")
            }
            "motion_watch" -> {
                FBSendEvent.instance.sendEvent("motion_watch_detail_click_support")
            }
            "premium_watch" -> {
                FBSendEvent.instance.sendEvent("premium_watch_detail_click_support")
            }
        }
    }

    /**
     * Like clickSupportDevice, gated only by the type string.
     */
    fun clickAod() {
        if (TextUtils.isEmpty(watchType)) return

        when (watchType) {
            "watch" -> {
                FBSendEvent.instance.sendEvent("watch_detail_click_aod")
            }
            "motion_watch" -> {
                FBSendEvent.instance.sendEvent("motion_watch_detail_click_aod")
            }
            "premium_watch" -> {
                FBSendEvent.instance.sendEvent("premium_watch_detail_click_aod")
            }
        }
    }

    /**
     * A result intent is set only when isSuccess is true and changeState is false. Otherwise
     * whatever result was set earlier, or the activity default, goes back to the caller. The
     * watchId extra may be null if initWatch never ran.
     */
    fun finishWithSetResult(resultCode: Int, isSuccess: Boolean, changeState: Boolean) {
        if (isSuccess && !changeState) {
            val returnIntent = Intent()
            returnIntent.putExtra("watchId", watchModel?.appId)
            setResult(resultCode, returnIntent)
        }
        finish()
    }

    /**
     * Subclasses that override this must call super to keep the send counter and rate-us prompt
     * working.
     */
    protected open fun sendingWatchFace() {
        checkShowRateUs()
    }

    /**
     * Acts only for watch version 3 when a main device is stored and its model name equals one of
     * two exact strings. The indefinite snackbar stays until OK is tapped and needs a view with id
     * rootView.
     */
    protected fun showLowWatchModelVersionInfo(watchVersion: Int) {
        if (watchVersion == 3) {
            val mainDevice = PreferenceUtil.instance(applicationContext).getMainDevice()
            if (mainDevice != null) {
                if ("samsung-gear-2" == mainDevice.device.modelName) {
                    val snackbar = Snackbar.make(findViewById(R.id.rootView), getString(R.string.msg_send_watch_to_gear_2), Snackbar.LENGTH_INDEFINITE)
                    snackbar.setAction(android.R.string.ok) { snackbar.dismiss() }
                    snackbar.show()
                } else if ("samsung-gear-s" == mainDevice.device.modelName) {
                    val snackbar = Snackbar.make(findViewById(R.id.rootView), getString(R.string.msg_send_watch_to_gear_s), Snackbar.LENGTH_INDEFINITE)
                    snackbar.setAction(android.R.string.ok) { snackbar.dismiss() }
                    snackbar.show()
                }
            }
        }
    }

    /**
     * The user counts as the writer only when an account exists and its userId equals watchUserId;
     * a null account or id means not the writer. Non-VIP non-writers get a 3000 ms snackbar
     * anchored on the background layout.
     */
    protected fun showPurchasingRemoveAds(watchUserId: String?) {
        val account = PreferenceUtil.instance(applicationContext).account
        var iAmTheWriter = false
        if (account != null) {
            iAmTheWriter = account.userId?.equals(watchUserId) ?: false
        }

        if (!isVIP() && !iAmTheWriter) {
            Snackbar
                    .make(findViewById<ConstraintLayout>(R.id.background), R.string.msg_purchase_remove_ads, 3000)
                    .run {
                        setAction(R.string.btn_remove_ads) {
                            val subsIntent = Intent(applicationContext, InAppSubsVipActivity::class.java)
                            startActivity(subsIntent)
                            dismiss()
                        }.show()
                    }
        }
    }

    protected fun showAppliedWallpaperSnackbar() {
        Snackbar.make(findViewById(R.id.rootView), getString(R.string.msg_applied_wallpaper), Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Opens wallpaper settings only after checkAccount reports an activated account. The trailing
     * intent.extras is this activity's launch intent, not the new one built inside the lambda. The
     * result returns under REQUEST_CODE_SET_WALLPAPER, and watchPosition defaults to 4.
     */
    protected fun setWallpaper(watchId: String?, wallpaperImageUrl: String? = null, watchPosition: Int = 4) {
        checkAccount({ isActivated ->
            if (isActivated) {
                val intent = Intent(applicationContext, WallpaperSettingActivity::class.java)
                intent.putExtra("watchId", watchId)
                if (wallpaperImageUrl != null) {
                    intent.putExtra("wallpaperImageUrl", wallpaperImageUrl)
                }
                intent.putExtra("watchPosition", watchPosition)
                startActivityForResult(intent, REQUEST_CODE_SET_WALLPAPER)
            }
        }, intent.extras)
    }

    /**
     * Reads the count before storing count+1, so the check uses the old value and the prompt is
     * considered from the fourth send on. A stored date of -1 stops prompts for good, 0 shows the
     * dialog, and any other value is a refusal time. More than 7 whole days after a refusal, the
     * count resets to 1 and the date to 0. Sends then read 1, 2, then 3, so the third send after
     * the reset shows the dialog.
     */
    private fun checkShowRateUs() {
        val preferenceUtil = PreferenceUtil.instance(applicationContext)
        val countSendingWatchFace = preferenceUtil.getCountSendingWatchFace()
        preferenceUtil.setCountSendingWatchFace(countSendingWatchFace + 1)

        if (countSendingWatchFace >= 3) {
            val millis = PreferenceUtil.instance(applicationContext).getDateRefuseRateUs()
            if (millis == -1L) {
                return
            } else if (millis == 0L) {
                setRateUs(this)
            } else {
                val dateRefuseRateUs = PreferenceUtil.instance(applicationContext).getDateRefuseRateUs()
                val dayBetween = Days.daysBetween(DateTime(dateRefuseRateUs), DateTime.now()).days
                if (dayBetween > 7) {
                    PreferenceUtil.instance(applicationContext).setCountSendingWatchFace(1)
                    PreferenceUtil.instance(applicationContext).setDateRefuseRateUs(0L)
                }
            }
        }
    }

    /**
     * First rate-us dialog. Its positive button is the only path that stores -1, so
     * checkShowRateUs never prompts again.
     */
    private fun setRateUs(activity: Activity) {
        val commonDialogItem = CommonDialogItem()
        commonDialogItem.message = activity.getString(R.string.dialog_rateus_title)
        commonDialogItem.positiveButtonText = activity.getString(R.string.dialog_rateus_like)
        commonDialogItem.negativeButtonText = activity.getString(R.string.dialog_rateus_feedback)
        commonDialogItem.positiveButtonOnClick = {
            FBSendEvent.instance.sendAction("rateus_action_popup", "Yes - 평가하기")
            PreferenceUtil.instance(applicationContext).setDateRefuseRateUs(-1L)

            val intent = Intent(Intent.ACTION_VIEW)
            if (AndroidMetaDataUtil.isSamsungApps(activity.applicationContext)) {
                // Package-specific store link for one store build, chosen from the app's metadata;
                // other builds open the web store page for this package name.
                intent.data = Uri.parse("samsungapps://ProductDetail/" + "com.nordador.watchmaker.samsungapps")
            } else {
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
            }
            activity.startActivity(intent)
            setRateUsThank(activity)
        }
        // Negative answer does not store a date itself; the date is stored by whichever button the
        // follow-up dialog gets.
        commonDialogItem.negativeButtonOnClick = {
            setRateUsFeedBack(activity)
        }
        CommonDialog.showBasicDialog(activity, commonDialogItem)
    }

    /**
     * Both buttons store the current time as a refusal date, which starts the 7-day wait checked
     * in checkShowRateUs. Only the contact button opens mail and then shows the thanks dialog.
     */
    private fun setRateUsFeedBack(activity: Activity) {
        val commonDialogItem = CommonDialogItem()
        commonDialogItem.message = activity.getString(R.string.dialog_rateus_feedback_title)
        commonDialogItem.positiveButtonText = activity.getString(R.string.dialog_rateus_contact_us)
        commonDialogItem.negativeButtonText = activity.getString(R.string.dialog_rateus_remind_me_later)
        commonDialogItem.positiveButtonOnClick = {
            FBSendEvent.instance.sendAction("rateus_action_popup", "No - 개발사 연락하기")
            PreferenceUtil.instance(applicationContext).setDateRefuseRateUs(DateTime.now().millis)
            DialogUtil.getInstance().sendMailToNordador(activity)
            setRateUsThank(activity)
        }
        commonDialogItem.negativeButtonOnClick = {
            FBSendEvent.instance.sendAction("rateus_action_popup", "Yes - 나중에 하기")
            PreferenceUtil.instance(applicationContext).setDateRefuseRateUs(DateTime.now().millis)
        }
        CommonDialog.showBasicDialog(activity, commonDialogItem)
    }

    /**
     * Final dialog with a single close button, shown after either the store link or the contact
     * mail.
     */
    private fun setRateUsThank(activity: Activity) {
        val commonDialogItem = CommonDialogItem()
        commonDialogItem.message = activity.getString(R.string.dialog_rateus_appreciate)
        commonDialogItem.positiveButtonText = activity.getString(R.string.main_popup_close)
        CommonDialog.showBasicDialog(activity, commonDialogItem)
    }

    /**
     * 워치 날씨 기능 관련
     */
    internal fun registerWeatherAlarm(activity: BaseWatchDetailActivity) {
        // Explicit intent to the weather receiver. The alarm is added only when hasAlarm finds
        // none for the same intent and 1000, so repeated calls do not stack alarms.
        var weatherAlarmAction = "com.nordador.watchmaker.weathers.broadcasts.ACTION_GET_WEATHER"
        val weatherIntent = Intent(weatherAlarmAction)
        weatherIntent.setClass(activity.applicationContext, WeatherBroadCastReceiver::class.java)
        if (!AlarmUtils.hasAlarm(activity.applicationContext, weatherIntent, 1000)) {
            AlarmUtils.addAlarm(activity.applicationContext, weatherIntent, 1000, 10000)
        }
    }

    /**
     * Builds the same intent and passes the same 1000 as registerWeatherAlarm so the cancel
     * matches the registered alarm.
     */
    internal fun unregisterWeatherAlarm(activity: BaseWatchDetailActivity) {
        var weatherAlarmAction = "com.nordador.watchmaker.weathers.broadcasts.ACTION_GET_WEATHER"
        val weatherIntent = Intent(weatherAlarmAction)
        weatherIntent.setClass(activity.applicationContext, WeatherBroadCastReceiver::class.java)
        AlarmUtils.cancelAlarm(activity.applicationContext, weatherIntent, 1000)
    }

    /**
     * Requests coarse and fine location only while the stored flag is set. The flag is cleared
     * right after the request starts, not in the callbacks, so the dialog appears at most once
     * whatever the user answers.
     */
    internal fun checkToLocationPermission(activity: BaseWatchDetailActivity) {
        if (PreferenceUtil.instance(activity.applicationContext).isLocationPermissionDialog()) {
            val messageString = activity.getString(R.string.msg_permission_location)
            PermissionUtil.getInstance()
                .setMessage(messageString)
                .setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .onGranted(BaseWatchDetailActivityCheckIsShowPermissionGuideCheckToLocationPermissionClosure1x1(activity))
                .onDenied(BaseWatchDetailActivityCheckIsShowPermissionGuideCheckToLocationPermissionClosure1x2(activity))
                .checkToPermissions(activity)
            PreferenceUtil.instance(activity.applicationContext).setLocationPermissionDialog(false)
        }
    }

    // 앱 권한 안내 관련
    private fun checkIsFirstPermissionGuide(activity: BaseWatchDetailActivity) {
        // On the first run the guide dialog is shown with a callback closure; otherwise it goes
        // straight to the location check.
        if (PreferenceUtil.instance(activity.applicationContext).isFirstPermissionGuide()) {
            DialogUtil.getInstance()
                .showPermissionGuide(activity, BaseWatchDetailActivityCheckIsShowPermissionGuideCheckIsFirstPermissionGuideClosure(activity))
        } else {
            checkToLocationPermission(activity)
        }
    }

    /**
     * Called from onCreate with this activity as the target of the guide and permission calls.
     */
    private fun checkIsShowPermissionGuide() {
        checkIsFirstPermissionGuide(this)
    }

    /**
     * Request codes for results that subclasses handle; setWallpaper starts its screen with
     * REQUEST_CODE_SET_WALLPAPER.
     */
    companion object {
        const val REQUEST_CODE_WATCH_COMMENT = 20001
        const val REQUEST_CODE_SET_WALLPAPER = 20002
        const val REQUEST_CODE_EDIT_WATCH = 20003
    }
}
