/*
 * Shows the detail page for one sold watch face. The page has a live preview, a title, a
 * wallpaper, the author, like and comment counts, a price badge, and a send button that sends the
 * face, opens a purchase path or stays locked. onCreate sets up the toolbar and ads, then passes
 * the launching intent to onNewIntent, which reads the extras, wires the click listeners, observes
 * the view model and calls onUpdatedAccount. Loading is chained: the sell model arrives, fills the
 * header and requests the watch face, whose arrival fills the author, tags and counts, subscribes
 * to billing state and feeds the preview after one second. Lifecycle callbacks pause, resume and
 * stop the preview and the reward ad controller, and log enter and exit events with the sell id.
 */
package com.nordador.watchmaker.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.text.format.DateFormat
import android.transition.TransitionManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProviders

import com.android.billingclient.api.BillingClient
import com.nordador.watchlib.consts.Consts
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.models.watchsells.WatchSellModel
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.PremiumWatchDetailViewModel
import com.nordador.watchmaker.bases.BaseWatchDetailActivity
import com.nordador.watchmaker.controllers.admob.BannerAdController
import com.nordador.watchmaker.controllers.admob.RewardAdController
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.renewal.feature.user.UserPageActivity
import com.nordador.watchmaker.utils.DialogUtil
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.utils.texts.LinkifyUtil
import com.nordador.watchmaker.views.UpdateUIRunnable
import com.nordador.watchmaker.views.UserProfileView
import com.nordador.watchmaker.views.previewwatch.DrawingWatchView
import com.nordador.watchmaker.views.previewwatch.PreviewWatchView
import com.google.android.gms.ads.AdView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

class PremiumWatchDetailActivity : BaseWatchDetailActivity() {

    /**
     * Read by checkReadySendButton as an alternative to a loaded reward ad. It is set from isVIP()
     * or isRemovedAds() when the watch model arrives, and set to true by two of the reward ad
     * callbacks in initAds.
     */
    var isShowAd = false

    /**
     * Created with no looper argument while the activity is built, so posted work runs on the UI
     * thread. It carries the progress polling runnable and the delayed setModel call.
     */
    val handler = Handler()
    /**
     * Assigned in onNewIntent before the emptiness check, so it is initialized even when the
     * activity finishes at once; onResume and onPause read it for their events.
     */
    private lateinit var watchSellId: String
    /**
     * Null until watchModelLiveData delivers a model. Most click handlers, back handling and the
     * menu do nothing while it is null.
     */
    var watchModel: WatchModel? = null
    /**
     * Null until watchSellModelLiveData delivers. checkReadySendButton, refreshView and
     * purchaseWatch return early without it.
     */
    var watchSellModel: WatchSellModel? = null
    lateinit var premiumWatchDetailViewModel: PremiumWatchDetailViewModel

    /**
     * Assigned in onNewIntent and posted one second after the watch model arrives. It then reposts
     * itself every 100 ms until the preview reports completion.
     */
    private lateinit var oprCheckRunnable: UpdateUIRunnable

    /**
     * Read from the intent extra. When true, the face can be sent without a purchase, and the send
     * button keeps the primary colors and the send icon.
     */
    private var isFlikBox = false
    /**
     * Stays false until billing initialization reports OK. After that, each onResume rechecks the
     * subscription state.
     */
    private var shouldExecuteOnResume = false
    /**
     * Counts taps on the preview. Taps 1 through 10 raise it from 0 to 10, and the 11th tap resets
     * it to 0 and opens GameActivity.
     */
    private var easterEggCount = 0

    /**
     * Built on first access and added to layout_preview at that moment, so it must not be touched
     * before setContentView. Its first use is in onNewIntent.
     */
    val previewView by lazy {
        val view = PreviewWatchView(this)
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        findViewById<FrameLayout>(R.id.layout_preview).addView(view)
        view
    }

    /**
     * Holds the id returned by BannerAdController; -1 means no id has been stored yet. refreshView
     * uses it to find and hide the AdView for VIP or ad-free users.
     */
    private var bannerAdViewId = -1
    /**
     * Mirror the toggled states of the preview's ambient mode and album mode so the buttons can
     * pick their icons.
     */
    private var isAmbient = false
    private var isAlbum = false
    private var menu: Menu? = null

    /**
     * Runs once. onNewIntent is called directly at the end, so the first intent goes through the
     * same path as later ones.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_watch_detail_info)

        // A launch flagged with isLanding replaces the default entry animation with a fade-in.
        if (intent.getBooleanExtra("isLanding", false))
            overridePendingTransition(R.anim.fade_in, 0)

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        var ab: ActionBar? = null
        // also assigns the action bar to ab while the null check runs, so the !! calls below only
        // happen on a non-null bar.
        if (supportActionBar.also { ab = it } != null) {
            ab!!.setDisplayHomeAsUpEnabled(true)
            ab!!.setHomeButtonEnabled(true)
            ab!!.setDisplayShowTitleEnabled(false)
        }


        // Must come after setContentView because initAds looks up the background and layout_bottom
        // views for the banner.
        initAds()

        onNewIntent(intent)
    }

    /**
     * Reads the intent and wires the whole screen. An empty or missing watchSellId ends the
     * activity before any listener or observer is set.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent == null)
            return

        isFlikBox = intent.getBooleanExtra("isFlikBox", false)

        watchSellId = intent.getStringExtra("watchSellId") ?: ""
        if (watchSellId.isEmpty()) {
            finish()
            return
        }

        // Device name and variation from the intent set the preview's device only when both are
        // present. Otherwise the watch model observer falls back to the model's own device later.
        val deviceName = intent.getStringExtra("modelName") ?: ""
        val deviceVariation = intent.getStringExtra("modelVariation") ?: ""

        if (deviceName.isNotEmpty() && deviceVariation.isNotEmpty()) {
            previewView.setDeviceType(applicationContext, deviceName, deviceVariation)
        }

        // An optional preview string lets the preview show something before the real model is set.
        if (intent.hasExtra("watchPreview"))
            intent.getStringExtra("watchPreview")?.let {
                previewView.setPreview(it)
            }

        // The send button starts disabled. The preview's completion listener re-evaluates it once
        // drawing has finished.
        setEnabledSendButton(false)
        previewView.setCompletedListener(object: DrawingWatchView.OnCompletedListener {
            override fun onCompleted() {
                checkReadySendButton()
            }
        })

        findViewById<LinearLayout>(R.id.layout_like).visibility = View.VISIBLE

        findViewById<LinearLayout>(R.id.layout_comment).visibility = View.VISIBLE

        // Taps go through the account check first. The send, purchase or subscription branching
        // only runs for a signed-in user.
        findViewById<LinearLayout>(R.id.layout_send_to_watch).setOnClickListener {
            checkAccount(
                onSignIn = { isSignedIn -> if (!isSignedIn) return@checkAccount
                    showSendWatchFaceOrSetWallpaper()
                },
                extras = intent.extras
            )
        }

        findViewById<LinearLayout>(R.id.layout_profile).setOnClickListener {
            watchModel?.let {
                val intent1 = Intent(applicationContext, UserPageActivity::class.java)
                intent1.putExtra("userId", it.author.userId)
                intent1.putExtra("userName", it.author.nickname)
                startActivity(intent1)

                clickUser()
            }
        }

        // A hidden counter: see easterEggCount for how many taps open GameActivity.
        previewView.setOnClickListener {
            if (easterEggCount < 10)
                easterEggCount += 1
            else {
                easterEggCount = 0
                startActivity(Intent(applicationContext, GameActivity::class.java))
            }
        }

        // The icon is chosen from the state before the toggle, so leaving ambient shows the off
        // icon, and then the flag is flipped.
        findViewById<FloatingActionButton>(R.id.btn_ambient).setOnClickListener {
            if (watchModel == null)
                return@setOnClickListener

            findViewById<FloatingActionButton>(R.id.btn_ambient).setImageResource(if (isAmbient) R.drawable.ic_aod_off_alpha else R.drawable.ic_aod_on_alpha)
            previewView.toggleAmbient()
            isAmbient = !isAmbient

            clickAod()
        }

        // The favorite request only runs after the account check passes and the face has an appId.
        // The result comes back through addToFavoriteLiveData.
        findViewById<AppCompatImageView>(R.id.img_like).setOnClickListener {
            watchModel?.let { wm ->
                wm.appId?.let { id ->
                    PreferenceUtil.instance(applicationContext).checkAccount(this,
                        onChecked = {
                            premiumWatchDetailViewModel.requestAddToFavorite(
                                this@PremiumWatchDetailActivity,
                                id,
                                errorUnit = {}
                            )
                        }
                    )

                    // Logged right after checkAccount is called, not inside onChecked, so the
                    // event is sent whatever the account check decides.
                    clickLike()
                }
            }
        }

        findViewById<AppCompatTextView>(R.id.txt_like_count).setOnClickListener {
            watchModel?.let {
                val intent = Intent(applicationContext, UsersWhoLikeToWatchActivity::class.java)
                intent.putExtra("watchId", it.appId)
                startActivity(intent)

                clickLike()
            }
        }

        // Started for a result so that onActivityResult can reload the face when the comment count
        // changed.
        findViewById<LinearLayout>(R.id.layout_comment).setOnClickListener {
            watchModel?.let {
                val intent = Intent(applicationContext, WatchCommentActivity::class.java)
                intent.putExtra("watchId", it.appId)
                intent.putExtra("watchOwnerId", it.author.userId)
                startActivityForResult(intent, REQUEST_CODE_WATCH_COMMENT)

                clickComment()
            }
        }

        // Ignored while the preview's progress overlay is visible. Otherwise it toggles between
        // the wallpaper header and album mode.
        findViewById<FloatingActionButton>(R.id.btn_album).setOnClickListener {
            if (previewView.findViewById<RelativeLayout>(R.id.progress).visibility == View.VISIBLE)
                return@setOnClickListener

            // The layout's constraints are cloned and the transition is started before the changes
            // are applied, so the visibility changes animate.
            val set = ConstraintSet()
            set.clone(findViewById<ConstraintLayout>(R.id.layout_main))
            TransitionManager.beginDelayedTransition(findViewById(R.id.layout_main))

            if (isAlbum) {
                set.setVisibility(R.id.img_wallpaper, View.VISIBLE)
                set.setVisibility(R.id.txt_watch_title, View.VISIBLE)
                set.setVisibility(R.id.divider, View.GONE)
                findViewById<FloatingActionButton>(R.id.btn_album).setImageResource(R.drawable.ic_album)
            } else {
                set.setVisibility(R.id.img_wallpaper, View.INVISIBLE)
                set.setVisibility(R.id.txt_watch_title, View.INVISIBLE)
                set.setVisibility(R.id.divider, View.VISIBLE)
                findViewById<FloatingActionButton>(R.id.btn_album).setImageResource(R.drawable.ic_play)
            }
            // Flipped before togglePremiumWatchAlbum, so the preview receives the new mode: true
            // means album is now shown.
            isAlbum = !isAlbum

            set.applyTo(findViewById(R.id.layout_main))

            previewView.togglePremiumWatchAlbum(isAlbum)
        }

        // setWatchSpeedNext returns the new speed index, and the icon name adds one to it. For
        // example, index 0 selects ic_speed_1 and index 2 selects ic_speed_3.
        findViewById<FloatingActionButton>(R.id.btn_speed).setOnClickListener {
            val speed = previewView.setWatchSpeedNext()
            val resId = this.resources.getIdentifier("ic_speed_${speed + 1}", "drawable", this.packageName)
            findViewById<FloatingActionButton>(R.id.btn_speed).setImageResource(resId)
        }

        // Polls until the preview has finished drawing, then hides its progress bar. While the
        // preview is not complete, it reposts itself every 100 ms.
        oprCheckRunnable = object: UpdateUIRunnable(this) {
            override fun run() {
                if (previewView.isCompleted())
                    previewView.hideProgressBar()
                else
                    handler.postDelayed(oprCheckRunnable, 100)
            }
        }

        premiumWatchDetailViewModel = ViewModelProviders.of(this).get(PremiumWatchDetailViewModel::class.java)

        // First step of the load chain: a null sell model finishes the activity. A valid one sets
        // the album images, title and optional wallpaper, then asks for the watch face itself.
        premiumWatchDetailViewModel.watchSellModelLiveData.observe(this) { watchSellModel ->
            watchSellModel?.let {
                this.watchSellModel = it

                previewView.setPremiumWatchAlbum(it.descImages)

                findViewById<TextView>(R.id.txt_watch_title).text = it.title

                // The shadow over the wallpaper is hidden first and only shown again when a
                // wallpaper URL exists.
                findViewById<View>(R.id.view_wallpaper_shadow).visibility = View.GONE
                it.detailWallpaperImageUrl?.let { imageUrl ->
                    GlideImageUtil.loadImageWithAnimation(this, imageUrl, findViewById(R.id.img_wallpaper))
                    findViewById<View>(R.id.view_wallpaper_shadow).visibility = View.VISIBLE
                }

                requestWatchFace()
            } ?: kotlin.run {
                finish()
            }
        }

        // Second step of the load chain. A null model finishes the activity; otherwise the author,
        // text, counts and date are filled and the billing observers are attached.
        premiumWatchDetailViewModel.watchModelLiveData.observe(this) { watchModel ->
            watchModel?.let { wm ->
                isShowAd = isVIP() || isRemovedAds()

                this.watchModel = wm

                initWatch(wm, "premium_watch")

                // Uses the device captured from the intent in the enclosing onNewIntent call. The
                // model's device is applied only when the intent lacked either value.
                if (TextUtils.isEmpty(deviceName) || TextUtils.isEmpty(deviceVariation)) {
                    previewView.setDeviceType(
                        applicationContext,
                        wm.device.modelName,
                        wm.device.modelVariation
                    )
                }

                val descriptionTextView = findViewById<TextView>(R.id.txt_description)
                val description = wm.description
                if (TextUtils.isEmpty(description))
                    descriptionTextView.visibility = View.GONE
                else {
                    descriptionTextView.visibility = View.VISIBLE
                    descriptionTextView.text = description
                }

                val tagTextView = findViewById<TextView>(R.id.txt_tag)
                // Empty tags hide the tag view. Non-empty tags are shown and linkified through
                // LinkifyUtil.
                val tags = getWatchTags(wm)

                if (TextUtils.isEmpty(tags))
                    tagTextView.visibility = View.GONE
                else {
                    tagTextView.visibility = View.VISIBLE
                    tagTextView.text = tags
                    LinkifyUtil.getInstance().setUrlAndHashTagPremiumWatchLinkInTextView(applicationContext, tagTextView, tags)
                }

                // NumberFormat uses the default locale's grouping. For example, 1200 favorites
                // shows as 1,200 in an English locale.
                findViewById<AppCompatTextView>(R.id.txt_like_count).text =
                    NumberFormat.getInstance().format(wm.favorite)

                findViewById<AppCompatTextView>(R.id.txt_comment_count).text =
                    NumberFormat.getInstance().format(wm.comments)

                findViewById<AppCompatImageView>(R.id.img_like).setImageResource(if (wm.isInFavorites) R.drawable.ic_like_on else R.drawable.ic_like_off)

                findViewById<UserProfileView>(R.id.view_user_profile).apply {
                    setProfileImage(wm.author.thumbnail)
                    visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.txt_user_name).text = wm.author.nickname

                // getBestDateTimePattern reorders the MMM d, yyyy skeleton for the device locale
                // before formatting the creation date.
                wm.createdAt?.let {
                    findViewById<TextView>(R.id.txt_date).text =
                        SimpleDateFormat(
                            DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMM d, yyyy"),
                            Locale.getDefault()
                        ).format(it)
                }

                // Once billing reports OK, the subscription state is checked and future resumes
                // are allowed to recheck it. Every subscription state update redraws the badge and
                // send button.
                billingViewModel.run {
                    initLiveData.observe(this@PremiumWatchDetailActivity) {
                        it?.let { responseCode ->
                            if (responseCode == BillingClient.BillingResponseCode.OK) {
                                checkSubscriptionState()
                                shouldExecuteOnResume = true
                            }
                        }
                    }
                    subscriptionStateLiveData.observe(this@PremiumWatchDetailActivity) {
                        refreshView()
                        checkReadySendButton()
                    }
                }

                // Both the progress polling and setModel wait one second after the model arrives.
                // The poll may then find the preview still drawing and keep retrying.
                handler.postDelayed(oprCheckRunnable, 1000)

                handler.postDelayed({
                    previewView.setModel(wm)
                }, 1000)
            } ?: finish()
        }

        // Applies the server's answer to the cached model, both the added flag and the new total,
        // then redraws the like icon and count from it.
        premiumWatchDetailViewModel.addToFavoriteLiveData.observe(this) {
            it?.let { response ->
                watchModel?.let {
                    it.isInFavorites = response.isAdded
                    it.favorite = response.favorite

                    findViewById<AppCompatImageView>(R.id.img_like).setImageResource(if (it.isInFavorites) R.drawable.ic_like_on else R.drawable.ic_like_off)

                    findViewById<AppCompatTextView>(R.id.txt_like_count).text = NumberFormat.getInstance().format(it.favorite)
                }
            }
        }

        // A completed purchase shows a dialog whose callback switches the badge to the purchased
        // style.
        premiumWatchDetailViewModel.purchaseLiveData.observe(this) {
            DialogUtil.getInstance().showPurchasedCompleteDialog(this) {
                refreshAfterPurchase()
            }
        }

        // Starts the load chain by requesting the sell model for watchSellId.
        onUpdatedAccount()
    }

    override fun onResume() {
        super.onResume()

        RewardAdController.getInstance().resume(applicationContext)

        previewView.start()

        FBSendEvent.getInstance().sendWatchSellId("premium_watch_detail_enter", watchSellId)

        // Skipped until billing has initialized successfully once, so the first resume does not
        // query subscriptions too early.
        if(shouldExecuteOnResume)
            billingViewModel.checkSubscriptionState()


    }

    override fun onPause() {
        super.onPause()
        RewardAdController.getInstance().pause(applicationContext)

        previewView.pause()

        FBSendEvent.getInstance().sendWatchSellId("premium_watch_detail_exit", watchSellId)
    }

    /**
     * The preview is stopped before super.onDestroy runs. The reward ad controller is released
     * afterward.
     */
    override fun onDestroy() {
        previewView.stop()
        super.onDestroy()

        RewardAdController.getInstance().destroy(applicationContext)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_watch_detail, menu)
        this.menu = menu
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * A successful wallpaper result shows a snackbar. A comment screen that returns
     * RESULT_COMMENT_COUNT triggers a reload of the watch face so the counts are redrawn.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_SET_WALLPAPER && resultCode == Activity.RESULT_OK) {
            showAppliedWallpaperSnackbar()
        } else if (requestCode == REQUEST_CODE_WATCH_COMMENT && resultCode == WatchCommentActivity.RESULT_COMMENT_COUNT) {
            requestWatchFace()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Every menu item, home included, is consumed without action until the watch model has
        // loaded.
        val watchModel = watchModel ?: return true

        if(item.itemId == android.R.id.home) {
            // Returns the like result to the caller: whether the favorite state was initialized,
            // and the current favorite flag.
            finishWithSetResult(
                Consts.RESULT_LIKE,
                isSuccess = isFavoriteInit,
                changeState = watchModel.isInFavorites
            )
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Called at the end of onNewIntent. It reloads the sell model, which in turn reloads the watch
     * face through the observers.
     */
    override fun onUpdatedAccount() {
        premiumWatchDetailViewModel.requestWatchSellModel(this, watchSellId) {
            previewView.hideProgressBar()
        }
    }

    override fun initAds() {
        // Three callbacks are passed. The first enables the send button on true and disables it on
        // false. The second marks ads as shown, updates the send icon and purchases the watch on
        // true, and always offers ad removal for the author. The third sets isShowAd after 3
        // seconds.
        RewardAdController.getInstance().initAdMob(applicationContext, 2, {
            if (it)
                checkReadySendButton()
            else
                setEnabledSendButton(false)
        }, {
            if (it) {
                isShowAd = true
                checkReadySendButton()

                findViewById<AppCompatImageView>(R.id.img_send_to_watch).setImageResource(R.drawable.icon_send_white)

                purchaseWatch()
            }

            // Runs whether or not the flag is true. The author id is null if the watch model has
            // not loaded yet.
            showPurchasingRemoveAds(watchModel?.author?.userId)
        }, {
            Handler().postDelayed({
                isShowAd = true
                checkReadySendButton()
            }, 3000)
        })

        // The returned id is kept so refreshView can later find and hide the banner.
        bannerAdViewId = BannerAdController.getInstance().initAdMob(applicationContext, findViewById<ConstraintLayout>(R.id.background) as ViewGroup, findViewById(R.id.layout_bottom), 0)
    }

    /**
     * Needs both models and a passed isCheckedOPR check. Owned, VIP, unlimited or FlikBox faces
     * are sent; subscription-only faces open the VIP screen; event-only faces that are not owned
     * do nothing here.
     */
    fun showSendWatchFaceOrSetWallpaper() {
        val watchSellModel = watchSellModel ?: return
        val watchModel = watchModel ?: return

        if (!previewView.isCheckedOPR())
            return

        // The face is already available to the user, so two click events are logged, the face is
        // sent, and a notice about the watch model's version is shown.
        if (watchSellModel.isPurchased || isVIP() || isUnlimited() || isFlikBox) {
            FBSendEvent.getInstance().sendWatchSellId(
                "premium_watch_detail_click_send_to",
                watchSellId
            )
            FBSendEvent.getInstance().sendWatchSellId(
                "premium_watch_detail_click_send_to_watch",
                watchSellId
            )
            sendingWatchFace()

            showLowWatchModelVersionInfo(watchModel.version)
        } else {
            if (watchSellModel.onlySubscription) {
                startActivity(Intent(applicationContext, InAppSubsVipActivity::class.java))
            } else if (!watchSellModel.onlyEvent) {
                // Not owned and not event-only: after sign-in, VIP users claim the face directly,
                // others go to billing for its point price. Either way, the app version must
                // support the face first.
                checkAccount(
                    onSignIn = { isSignedIn -> if (!isSignedIn) return@checkAccount
                        if (isVIP()) {
                            if (watchModel.isAbleWithCurrentWatchVersion())
                                purchaseWatch()
                            else
                                showLowVIPVersionInfo(
                                    watchSellId,
                                    watchModel.version,
                                    watchModel.force_vip_next_version_info,
                                    watchSellModel.title
                                )
                        } else if (watchModel.isAbleWithCurrentWatchVersion()) {
                            BillingActivity.newInstance(this, watchSellId, watchSellModel.point, watchSellModel.title, true, watchSellModel.authorUserId)
                        } else {
                            showLowPointVersionInfo(
                                watchSellId,
                                watchModel.version,
                                watchModel.force_point_next_version_info,
                                watchSellModel.title,
                                watchSellModel.point
                            )
                        }
                    },
                    extras = intent.extras
                )
            }
        }
    }

    /**
     * Runs the base sending step first, then sends the premium face with its sell id and sell
     * model. Nothing is sent before the watch model has loaded.
     */
    override fun sendingWatchFace() {
        super.sendingWatchFace()

        watchModel?.let {
            sendPremiumWatch(it, watchSellId, watchSellModel)
        }
    }

    /**
     * Finishes with the like result only when the watch model is loaded. Before that, the press is
     * ignored.
     */
    override fun onBackPressed() {
        watchModel?.let {
            finishWithSetResult(
                Consts.RESULT_LIKE,
                isSuccess = isFavoriteInit,
                changeState = it.isInFavorites
            )
        }
    }

    /**
     * Uses the face's appId nested in the sell model. Nothing is requested while any link in that
     * chain is null.
     */
    private fun requestWatchFace() {
        watchSellModel?.watch?.appId?.let { id ->
            premiumWatchDetailViewModel.requestWatchFace(this, id) {
                previewView.hideProgressBar()
            }
        }
    }

    /**
     * Enables sending only when the preview has finished, a reward ad is loaded or isShowAd is
     * set, and event-only or limited faces are owned. For example, a limited face that is not
     * owned stays disabled even with an ad loaded.
     */
    private fun checkReadySendButton() {
        val watchSellModel = watchSellModel ?: return

        val isCompleted = previewView.isCompleted()
        val show = RewardAdController.getInstance().isLoaded() || isShowAd

        // Reduces to !onlyEvent || isPurchased; the limited check below has the same shape.
        val isAbleOnlyEvent = !watchSellModel.onlyEvent || (watchSellModel.onlyEvent && watchSellModel.isPurchased)
        val isAbleLimited = !watchSellModel.isLimited || (watchSellModel.isLimited && watchSellModel.isPurchased)

        setEnabledSendButton(isCompleted && show && isAbleOnlyEvent && isAbleLimited)
    }

    /**
     * Runs only when the sell model and its title are both non-null. The outcome arrives through
     * purchaseLiveData.
     */
    fun purchaseWatch() {
        watchSellModel?.title?.let {
            watchSellModel?.let { model ->
                premiumWatchDetailViewModel.requestPurchaseWatch(
                    this,
                    watchSellId
                )

                FBSendEvent.getInstance().sendWatchSellId(
                    "premium_watch_detail_purchase",
                    watchSellId
                )
            }
        }
    }

    // The face needs a newer app than this one. The notice offers the update; with the watch's force
    // flag the buy still goes on (for use after updating).
    private fun showLowVIPVersionInfo(watchSellId: String, watchVersion: Int, isForceNext: Boolean, title: String?) {
        showLowVersionInfo(title, isForceNext) { purchaseWatch() }
    }

    /**
     * The point variant of the version notice: with the force flag, confirming opens billing for
     * the face's point price.
     */
    private fun showLowPointVersionInfo(watchSellId: String, watchVersion: Int, isForceNext: Boolean, title: String?, point: Int) {
        showLowVersionInfo(title, isForceNext) {
            BillingActivity.newInstance(this, watchSellId, point, title, true, watchSellModel?.authorUserId)
        }
    }

    /**
     * Shows the title and a new-version message. OK runs onBuy only when isForceNext is true;
     * otherwise both buttons just close the dialog.
     */
    private fun showLowVersionInfo(title: String?, isForceNext: Boolean, onBuy: () -> Unit) {
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(R.string.msg_new_version_available)
            .setPositiveButton(android.R.string.ok) { _, _ -> if (isForceNext) onBuy() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Called on every subscription state update. It hides the banner for VIP or ad-free users,
     * then restyles the send button and badge from the sell model.
     */
    private fun refreshView() {
        if (isVIP() || isRemovedAds()) {
            if (bannerAdViewId != -1) {
                findViewById<AdView>(bannerAdViewId)?.let {
                    it.pause()
                    it.visibility = View.GONE
                }
            }
        }

        watchSellModel?.let {
            // Setter Send Content Color
            if(!isFlikBox && it.onlySubscription){
                findViewById<LinearLayout>(R.id.layout_send_to_watch).backgroundTintList =
                    resources.getColorStateList(R.color.selector_send_bg_only_subs, null)
                findViewById<AppCompatImageView>(R.id.img_send_to_watch).imageTintList =
                    resources.getColorStateList(R.color.selector_send_content_only_subs, null)
                findViewById<AppCompatTextView>(R.id.txt_send_to_watch).setTextColor(resources.getColorStateList(R.color.selector_send_content_only_subs, null))
            }else {
                findViewById<LinearLayout>(R.id.layout_send_to_watch).backgroundTintList =
                    resources.getColorStateList(R.color.selector_bg_btn_primary, null)
                findViewById<AppCompatImageView>(R.id.img_send_to_watch).imageTintList =
                    resources.getColorStateList(R.color.selector_text_btn_primary, null)
                findViewById<AppCompatTextView>(R.id.txt_send_to_watch).setTextColor(
                    resources.getColorStateList(
                        R.color.selector_text_btn_primary,
                        null
                    )
                )
            }

            // FlikBox always shows the send icon. Otherwise, a lock marks an event face that is
            // not owned, and a cart marks a face that is not owned by a user without VIP or
            // unlimited status.
            findViewById<AppCompatImageView>(R.id.img_send_to_watch).setImageResource(
                if(isFlikBox){
                    R.drawable.icon_send_white
                }else {
                    if (it.onlyEvent && !it.isPurchased) {
                        R.drawable.ic_lock
                    } else if (!it.isPurchased && !isVIP() && !isUnlimited()) {
                        R.drawable.ic_subs_cart
                    } else {
                        R.drawable.icon_send_white
                    }
                }
            )

            findViewById<LinearLayout>(R.id.layout_badge_list).visibility = View.VISIBLE
            // Only the first match sets the badge, in this order: limited, VIP only, event,
            // purchased, free, discounted, plain price. A purchased limited face therefore keeps
            // the limited badge and shows the purchased mark beside it.
            if (it.isLimited) {
                findViewById<AppCompatTextView>(R.id.txt_badge).text = getString(R.string.badge_limited)
                findViewById<AppCompatTextView>(R.id.txt_badge).setTextColor(resources.getColor(R.color.sub_purple_300, null))
                findViewById<LinearLayout>(R.id.layout_badge).backgroundTintList =
                    resources.getColorStateList(
                        R.color.sub_purple_100,
                        null
                    )
                if(it.isPurchased) {
                    findViewById<LinearLayout>(R.id.layout_badge_purchased).visibility =
                        View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.layout_badge_purchased).visibility =
                        View.GONE
                }
            } else if (it.onlySubscription) {
                findViewById<AppCompatTextView>(R.id.txt_badge).text = getString(R.string.badge_vip_only)
                findViewById<AppCompatTextView>(R.id.txt_badge).setTextColor(Color.parseColor("#9A552E"))
                findViewById<LinearLayout>(R.id.layout_badge).backgroundTintList =
                    resources.getColorStateList(
                        R.color.sub_gold_200,
                        null
                    )
                if(it.isPurchased) {
                    findViewById<LinearLayout>(R.id.layout_badge_purchased).visibility =
                        View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.layout_badge_purchased).visibility =
                        View.GONE
                }
            } else if (it.onlyEvent) {
                findViewById<AppCompatTextView>(R.id.txt_badge).text = getString(R.string.badge_event)
                findViewById<AppCompatTextView>(R.id.txt_badge).setTextColor(resources.getColor(R.color.common_white, null))
                findViewById<LinearLayout>(R.id.layout_badge).backgroundTintList =
                    resources.getColorStateList(
                        R.color.sub_blue_300,
                        null
                    )
            } else if (it.isPurchased) {
                refreshAfterPurchase()
            } else if (it.originalAmount <= 0 && it.currentAmount <= 0) {
                findViewById<AppCompatTextView>(R.id.txt_badge).text = getString(R.string.badge_free)
                findViewById<AppCompatTextView>(R.id.txt_badge).setTextColor(resources.getColor(R.color.greyscale_grey_700, null))
                findViewById<LinearLayout>(R.id.layout_badge).backgroundTintList =
                    resources.getColorStateList(
                        R.color.greyscale_grey_200,
                        null
                    )
            } else if (it.originalAmount > it.currentAmount) {
                findViewById<AppCompatImageView>(R.id.img_point).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.txt_current_point).visibility = View.VISIBLE

                findViewById<AppCompatTextView>(R.id.txt_badge).run {
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    text = NumberFormat.getInstance().format(it.originalAmount)
                }

                findViewById<AppCompatTextView>(R.id.txt_current_point).text = NumberFormat.getInstance().format(it.currentAmount)
            } else {
                findViewById<AppCompatImageView>(R.id.img_point).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.txt_badge).text = NumberFormat.getInstance().format(it.currentAmount)
            }
        }
    }

    /**
     * Hides the point icon and current price and shows the purchased badge. Setting paintFlags to
     * 0 removes any strikethrough left from a discounted price.
     */
    fun refreshAfterPurchase() {
        findViewById<AppCompatImageView>(R.id.img_point).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.txt_current_point).visibility = View.GONE

        findViewById<AppCompatTextView>(R.id.txt_badge).run {
            text = getString(R.string.badge_purchased)
            setTextColor(resources.getColor(R.color.tint_mint_700, null))
            paintFlags = 0
        }
        findViewById<LinearLayout>(R.id.layout_badge).backgroundTintList =
            resources.getColorStateList(
                R.color.tint_mint_50,
                null
            )
    }

    /**
     * The container, icon and label are toggled together so their state-based color selectors stay
     * in step.
     */
    private fun setEnabledSendButton(enabled: Boolean) {
        findViewById<LinearLayout>(R.id.layout_send_to_watch).isEnabled = enabled
        findViewById<AppCompatImageView>(R.id.img_send_to_watch).isEnabled = enabled
        findViewById<AppCompatTextView>(R.id.txt_send_to_watch).isEnabled = enabled
    }
}
