/*
 * Shows one motion watch face in detail: a live preview, the author, description, tags, date, like
 * and comment counts, and related watches. From here the user can like, comment, share, report,
 * delete, ask for public status or send the face to a watch. onCreate sets up the toolbar and ads,
 * then hands the launch intent to onNewIntent. onNewIntent binds the click handlers and observes
 * the view model: the cached database copy is drawn first, then the server result is written back
 * to the database and drawn through setAllView. The send controls stay disabled until
 * checkReadySendButton sees a finished preview and either a loaded reward ad or isShowAd. onResume
 * and onPause pair the preview animation, the local broadcast receiver and the enter and exit
 * events.
 */
package com.nordador.watchmaker.activities.motionwatches.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.nordador.watchlib.consts.Consts
import com.nordador.watchlib.models.responses.AddToFavoriteResponse
import com.nordador.watchlib.models.responses.RelatedWatchListResponse
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.GameActivity
import com.nordador.watchmaker.activities.UsersWhoLikeToWatchActivity
import com.nordador.watchmaker.activities.WatchCommentActivity
import com.nordador.watchmaker.adapters.recyclerview.RelatedWatchListAdapter
import com.nordador.watchmaker.architectures.livemodels.MotionWatchDetailViewModel
import com.nordador.watchmaker.architectures.rooms.watchinfo.WatchInfoDBModel
import com.nordador.watchmaker.bases.BaseWatchDetailActivity
import com.nordador.watchmaker.controllers.admob.BannerAdController
import com.nordador.watchmaker.controllers.admob.RewardAdController
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.models.SendingMotionWatchModel
import com.nordador.watchmaker.renewal.feature.user.UserPageActivity
import com.nordador.watchmaker.utils.DialogUtil
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.utils.texts.LinkifyUtil
import com.nordador.watchmaker.views.UpdateUIRunnable
import com.nordador.watchmaker.views.UserProfileView
import com.nordador.watchmaker.views.previewwatch.DrawingWatchView
import com.nordador.watchmaker.views.previewwatch.PreviewMotionWatchView
import com.google.android.gms.ads.AdView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MotionWatchDetailActivity : BaseWatchDetailActivity() {
    internal var menu: Menu? = null

    /**
     * Counts taps on the preview. It goes back to 0 each time GameActivity is opened.
     */
    private var easterEggCount = 0

    /**
     * Starts as an empty model, so watchModel is null until the first server response. Only
     * setAllView replaces it; drawing the cached copy does not. Until then the profile, like,
     * comment, menu and back handlers do nothing.
     */
    internal var motionWatchModel = MotionWatchDetailViewModel.MotionWatchModel()

    /**
     * Records whether the preview is in ambient mode. It is flipped only after toggleAmbient, so
     * it always holds the state before the current tap.
     */
    private var isAmbient = false
    /**
     * setPartOfViews runs at least twice, once for the cached copy and once for the server copy.
     * This flag makes the preview photos, the polling runnable and createAction start only on the
     * first run.
     */
    private var isInitPreview = false
    /**
     * When true, the send button no longer waits for a loaded reward ad. It is set for VIP or
     * removed-ads users, after the second initAds callback reports true, and by the delayed third
     * initAds callback.
     */
    internal var isShowAd = false
    /**
     * Holds -1 until BannerAdController.initAdMob returns a view id. The subscription observer
     * pauses and hides the banner only when the id is not -1.
     */
    private var bannerAdViewId = -1

    /**
     * Created in onNewIntent. setPartOfViews runs it, so onNewIntent must have run before any
     * model is drawn.
     */
    internal lateinit var oprCheckRunnable: UpdateUIRunnable

    internal lateinit var motionWatchDetailViewModel: MotionWatchDetailViewModel

    internal lateinit var watchId: String
    private lateinit var broadcastReceiver: BroadcastReceiver

    /**
     * Built on first access and added to layout_preview at that moment. A repeated onNewIntent
     * therefore reuses the same view instead of adding a second one.
     */
    internal val previewView: PreviewMotionWatchView by lazy {
        PreviewMotionWatchView(this).also {
            it.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            findViewById<FrameLayout>(R.id.layout_preview).addView(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_watch_detail_info)
        // The fade-in entry animation is used only when the caller sets isLanding to true.
        if (intent.getBooleanExtra("isLanding", false)) overridePendingTransition(
            R.anim.fade_in,
            0
        )

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }
        initAds()
        // Sends the launch intent through onNewIntent, so a first start and a reused activity go
        // through the same setup.
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (intent == null) {
            finish()
            return
        }
        // The send controls start disabled. The preview completion listener and the ad callbacks
        // turn them on later through checkReadySendButton.
        setEnabledSendButton(false)
        // A missing watchId extra becomes an empty string, and the check below then closes the
        // screen.
        watchId = intent.getStringExtra("watchId") ?: ""
        if (watchId.isEmpty()) {
            finish()
            return
        }
        previewView.setCompletedListener(object : DrawingWatchView.OnCompletedListener {
            override fun onCompleted() {
                checkReadySendButton()
            }
        })

        val modelName = intent.getStringExtra("modelName") ?: ""
        val variation = intent.getStringExtra("modelVariation") ?: ""
        // The device model is applied only when both modelName and modelVariation are non-empty.
        // Otherwise the preview keeps its default device.
        if (modelName.isNotEmpty() && variation.isNotEmpty())
            previewView.setDeviceType(applicationContext, modelName, variation)
        if (intent.hasExtra("watchPreview"))
            intent.getStringExtra("watchPreview")?.let {
                previewView.setPreview(it)
            }
        intent.getBooleanExtra("animateLikeIcon", false)
        intent.getBooleanExtra("animateCommentIcon", false)
        previewView.setOnClickListener {
            // Taps 1 to 10 raise the count from 0 to 10. The 11th tap resets it to 0 and opens
            // GameActivity.
            if (easterEggCount < 10) {
                ++easterEggCount
            } else {
                easterEggCount = 0
                val intent = Intent(applicationContext, GameActivity::class.java)
                startActivity(intent)
            }
        }

        findViewById<LinearLayout>(R.id.layout_send_to_watch).setOnClickListener {
            // Passes the send flow as a lambda to checkAccount, together with the current intent's
            // extras.
            checkAccount({
                showSendWatchFaceOrSetWallpaper()
            }, intent.extras)
        }

        findViewById<LinearLayout>(R.id.layout_profile).setOnClickListener {
            motionWatchModel.watchModel?.let {
                val intent = Intent(applicationContext, UserPageActivity::class.java)
                intent.putExtra("userId", it.author.userId)
                intent.putExtra("userName", it.author.nickname)
                startActivity(intent)
                clickUser()
            }
        }

        findViewById<AppCompatImageView>(R.id.img_like).setOnClickListener {
            motionWatchModel.watchModel?.let {
                // The favorite request is made inside the account check and receives the watch's
                // appId. clickLike sits outside that check, so it runs on every tap once the model
                // is loaded.
                PreferenceUtil.instance(applicationContext).checkAccount(this@MotionWatchDetailActivity) {
                    motionWatchDetailViewModel.requestAddToFavorite(
                        this@MotionWatchDetailActivity,
                        it.appId ?: return@checkAccount
                    ) { finish() }
                }
                clickLike()
            }
        }

        findViewById<AppCompatTextView>(R.id.txt_like_count).setOnClickListener {
            motionWatchModel.watchModel?.let {
                val intent = Intent(applicationContext, UsersWhoLikeToWatchActivity::class.java)
                intent.putExtra("watchId", it.appId)
                startActivity(intent)
            }

        }

        findViewById<LinearLayout>(R.id.layout_comment).setOnClickListener {
            motionWatchModel.watchModel?.let {
                val intent = Intent(applicationContext, WatchCommentActivity::class.java)
                intent.putExtra("watchId", it.appId)
                intent.putExtra("watchOwnerId", it.author.userId)
                // The comment screen is started with request code 20001. onActivityResult reloads
                // the watch when that request returns result code 1001.
                startActivityForResult(intent, REQUEST_CODE_WATCH_COMMENT)
                clickComment()
            }
        }

        findViewById<FloatingActionButton>(R.id.btn_ambient).setOnClickListener {
            if (motionWatchModel.watchModel == null) return@setOnClickListener
            // The icon is chosen from isAmbient before it is flipped. For example, while isAmbient
            // is false the tap shows ic_aod_on_alpha and then sets isAmbient to true.
            findViewById<FloatingActionButton>(R.id.btn_ambient).setImageResource(if (isAmbient) R.drawable.ic_aod_off_alpha else R.drawable.ic_aod_on_alpha)

            previewView.toggleAmbient()
            isAmbient = !isAmbient
            clickAod()
        }

        findViewById<FloatingActionButton>(R.id.btn_speed).setOnClickListener {
            val nextSpeed = previewView.setWatchSpeedNext()
            // The drawable name is the returned speed plus one, so a returned speed of 0 loads
            // ic_speed_1.
            val resId = resources.getIdentifier("ic_speed_${nextSpeed + 1}", "drawable", packageName)
            findViewById<FloatingActionButton>(R.id.btn_speed).setImageResource(resId)
        }
        val handler = Handler()
        // Checks isOPROver once per run. While it is false, the runnable disables
        // btn_menu_bottom_send and posts itself again 1000 ms later. Once it is true, it enables
        // the button and stops posting.
        oprCheckRunnable = object : UpdateUIRunnable(this) {
            override fun run() {
                if (previewView.isOPROver()) {
                    findViewById<TextView>(R.id.btn_menu_bottom_send).isEnabled = true
                } else {
                    findViewById<TextView>(R.id.btn_menu_bottom_send)?.isEnabled = false
                    if (!this@MotionWatchDetailActivity.isDestroyed) handler.postDelayed(this, 1000)
                }
            }
        }
        // Reacts only to the watch-update action whose appId matches this screen's watchId. A
        // match reloads the detail and related lists through onUpdatedAccount.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent == null) return
                if (TextUtils.isEmpty(watchId)) return
                if ("com.nordador.watchmaker.ACTION_WATCH_UPDATE" == intent.action) {
                    val appId = intent.getStringExtra("appId")
                    if (watchId == appId) {
                        onUpdatedAccount()
                    }
                }
            }
        }
        motionWatchDetailViewModel = ViewModelProviders.of(this).get(MotionWatchDetailViewModel::class.java)
        // Every emission, even a null one when no row is cached, triggers a server request. The
        // cached JSON is decoded with Gson and drawn only through setPartOfViews, so
        // motionWatchModel is not replaced here.
        motionWatchDetailViewModel.watchInfoDBLiveData.observe(this, Observer<WatchInfoDBModel> {
            // Show the cached copy first, then refresh from the server
            it?.let {
                setPartOfViews(
                    modelName,
                    variation,
                    Gson().fromJson(it.content, MotionWatchDetailViewModel.MotionWatchModel::class.java)
                )
            }
            motionWatchDetailViewModel.requestMotionWatchViewModel(this, watchId) { finish() }
        })
        // A non-null server model is cached and drawn only when both appId and createdAt are
        // present; createdAt is stored as epoch milliseconds. A null model closes the screen.
        motionWatchDetailViewModel.motionWatchModelLiveData.observe(this) {
            it?.let { model ->
                val watchModel = model.watchModel
                val appId = watchModel?.appId
                val createdAt = watchModel?.createdAt
                if (appId != null && createdAt != null) {
                    motionWatchDetailViewModel.insertOrUpdateWatchInfoInDB(
                        this,
                        WatchInfoDBModel(appId, createdAt.time, Gson().toJson(model))
                    )
                    setAllView(modelName, variation, model)
                }
            } ?: finish()
        }
        motionWatchDetailViewModel.relatedWatchListLiveData.observe(this) {
            setRelatedView(it)
        }
        motionWatchDetailViewModel.addToFavoriteLiveData.observe(this) {
            setFavoriteView(it)
        }
        motionWatchDetailViewModel.reportLiveData.observe(this) {
            // The literal reply "Already" selects the duplicate-report message. Any other value
            // shows the success message.
            val message = if (it == "Already") R.string.term_report_overlap else R.string.term_report_success
            Snackbar.make(
                findViewById<ConstraintLayout>(R.id.background),
                getString(message),
                Snackbar.LENGTH_SHORT
            ).show()
        }
        motionWatchDetailViewModel.requestPublicLiveData.observe(this) {
            // Uses the same "Already" check as the report reply, here for the request-public
            // messages.
            val message = if (it == "Already") R.string.snackbar_request_public_already else R.string.snackbar_request_public_success
            Snackbar.make(
                findViewById<ConstraintLayout>(R.id.background),
                getString(message),
                Snackbar.LENGTH_SHORT
            ).show()
        }
        // Any emission from the delete LiveData returns result code 20001 with the deleted watchId
        // and closes the screen.
        motionWatchDetailViewModel.deleteLiveData.observe(this) {
            val resultIntent = Intent()
            resultIntent.putExtra("watchId", watchId)
            setResult(Consts.RESULT_DELETE, resultIntent)
            finish()
        }

        // Starts the server requests for the watch detail and the related watches.
        onUpdatedAccount()
        billingViewModel.run {
            initLiveData.observe(this@MotionWatchDetailActivity) {
                // When initLiveData reports 0, the subscription state is checked. onResume repeats
                // this check under the same condition.
                if (it == 0) {
                    checkSubscriptionState()
                }
            }
            subscriptionStateLiveData.observe(this@MotionWatchDetailActivity) {
                // For VIP or removed-ads users, this marks ads as not required, switches to the
                // plain send icon and pauses and hides the banner if one was created.
                if (isVIP() || isRemovedAds()) {
                    isShowAd = isVIP() || isRemovedAds()
                    findViewById<AppCompatImageView>(R.id.img_send_to_watch).setImageResource(R.drawable.icon_send_white)
                }
                // Hide the banner once ads no longer apply
                if (isVIP() || isRemovedAds()) {
                    if (bannerAdViewId != -1) {
                        findViewById<AdView?>(bannerAdViewId)?.let {
                            it.pause()
                            it.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws everything that depends on the model and is used for both the cached and the server
     * copy. A model missing either watchModel or displaySellModel shows a toast and closes the
     * screen.
     */
    private fun setPartOfViews(modelName: String, variation: String, model: MotionWatchDetailViewModel.MotionWatchModel) {
        if (model.watchModel == null || model.displaySellModel == null) {
            Toast.makeText(applicationContext, R.string.error_not_existed_watch, Toast.LENGTH_SHORT)
                .show()
            finish()
            return
        }

        // Recomputed on every draw. The send button becomes ready right away only for VIP or
        // removed-ads users; other users see the ad send icon.
        isShowAd = isVIP() || isRemovedAds()
        if (isShowAd) {
            findViewById<AppCompatImageView>(R.id.img_send_to_watch).setImageResource(R.drawable.icon_send_white)
            checkReadySendButton()
        } else {
            findViewById<AppCompatImageView>(R.id.img_send_to_watch).setImageResource(R.drawable.ic_send_ad)
        }

        val watchModel = model.watchModel ?: return
        val watch = model.displaySellModel?.watch ?: return

        findViewById<LinearLayout>(R.id.layout_lock).visibility =
            if (watchModel.isPrivate) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.txt_watch_title).text = watchModel.appName
        val profileView = findViewById<UserProfileView>(R.id.view_user_profile)
        profileView.setProfileImage(watchModel.author.thumbnail)
        profileView.visibility = View.VISIBLE
        findViewById<TextView>(R.id.txt_user_name).text = watchModel.author.nickname

        val txtDescription = findViewById<TextView>(R.id.txt_description)
        val description = watchModel.description
        if (TextUtils.isEmpty(description)) {
            txtDescription.visibility = View.GONE
        } else {
            txtDescription.visibility = View.VISIBLE
            txtDescription.text = description
        }
        val txtTag = findViewById<TextView>(R.id.txt_tag)
        val tags = getWatchTags(watchModel)
        if (TextUtils.isEmpty(tags)) {
            txtTag.visibility = View.GONE
        } else {
            txtTag.visibility = View.VISIBLE
            txtTag.text = tags
            // Handed to LinkifyUtil after the text is set, so the tags become clickable.
            LinkifyUtil.getInstance().setUrlAndHashTagWatchDetail(this, txtTag, tags)
        }

        val baseFormat = "MMM d, yyyy"
        // Turns the skeleton into the order used by the device locale, for example day before
        // month in many locales.
        val bestFormat = DateFormat.getBestDateTimePattern(Locale.getDefault(), baseFormat)
        findViewById<TextView>(R.id.txt_date).text =
            SimpleDateFormat(bestFormat, Locale.getDefault()).format(watchModel.createdAt)

        // Like and comment are shown to guests, to anyone who is not the author, and to the author
        // of a public watch. For the author of a private watch the visibility is left as it was.
        val account = PreferenceUtil.instance(applicationContext).account
        if (account == null) {
            findViewById<LinearLayout>(R.id.layout_like).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layout_comment).visibility = View.VISIBLE
        } else {
            val isOwner = account.userId == watchModel.author.userId
            if (!isOwner || !watchModel.isPrivate) {
                findViewById<LinearLayout>(R.id.layout_like).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.layout_comment).visibility = View.VISIBLE
            }
        }
        findViewById<AppCompatTextView>(R.id.txt_like_count).text =
            NumberFormat.getInstance().format(watchModel.favorite)
        findViewById<AppCompatTextView>(R.id.txt_comment_count).text =
            NumberFormat.getInstance().format(watchModel.comments)
        // The like icon comes from the model's isInFavorites. setFavoriteView later updates it
        // from the favorite response.
        findViewById<AppCompatImageView>(R.id.img_like).setImageResource(if (watchModel.isInFavorites) R.drawable.ic_like_on else R.drawable.ic_like_off)

        if (!isInitPreview) {
            isInitPreview = true
            // Starts the runnable's first check of the preview's OPR state.
            GlobalScope.launch(Dispatchers.Main) {
                oprCheckRunnable.run()
            }
            // Each background path is prefixed with APIConsts.BASE_URL, so a path "a.jpg" becomes
            // BASE_URL + "a.jpg". The motion watch is built only in the callback of putPhotoList.
            previewView.putPhotoList(
                ArrayList(watchModel.backgroundList.map {
                    APIConsts.BASE_URL + it
                })
            ) {
                previewView.updateMotionWatch(
                    this@MotionWatchDetailActivity,
                    watchModel.backgroundMotion,
                    modelName,
                    variation,
                    watch
                )
            }
            createAction(watchModel)
        }
    }

    /**
     * The only path that stores the model in motionWatchModel and calls initWatch. Both happen
     * before setPartOfViews draws the views.
     */
    private fun setAllView(modelName: String, variation: String, model: MotionWatchDetailViewModel.MotionWatchModel) {
        if (model.watchModel == null || model.displaySellModel == null) {
            Toast.makeText(applicationContext, R.string.error_not_existed_watch, Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        val watchModel = model.watchModel ?: return
        this.motionWatchModel = model
        initWatch(watchModel, "motion_watch")
        setPartOfViews(modelName, variation, model)
    }

    /**
     * Shows the related list only for a response with at least one watch. A null or empty list
     * leaves the section as it was, and each new response gets a fresh adapter.
     */
    private fun setRelatedView(response: RelatedWatchListResponse?) {
        response ?: return
        val watches = response.watches
        if (watches.isNullOrEmpty()) return
        findViewById<ConstraintLayout>(R.id.layout_related_watch_list).visibility = View.VISIBLE

        val adapter = RelatedWatchListAdapter()
        adapter.putItems(watches)
        findViewById<RecyclerView>(R.id.recycler_view_related_watch).adapter = adapter
    }

    /**
     * Writes the new favorite state into the stored model as well as the views. This lets back and
     * home report the current isInFavorites through finishWithSetResult.
     */
    private fun setFavoriteView(response: AddToFavoriteResponse?) {
        response ?: return
        motionWatchModel.watchModel?.let {
            it.isInFavorites = response.isAdded
            it.favorite = response.favorite
        }

        findViewById<AppCompatImageView>(R.id.img_like).setImageResource(if (response.isAdded) R.drawable.ic_like_on else R.drawable.ic_like_off)

        findViewById<AppCompatTextView>(R.id.txt_like_count).text =
            NumberFormat.getInstance().format(response.favorite)
    }

    override fun onStart() {
        super.onStart()
        appIndexStart()
    }

    override fun onStop() {
        appIndexStop()
        super.onStop()
    }

    /**
     * The receiver is registered here and unregistered in onPause, so updates are handled only
     * while the screen is in the foreground. The preview animation and photo cycling are paired
     * the same way.
     */
    override fun onResume() {
        super.onResume()
        RewardAdController.getInstance().resume(applicationContext)
        previewView.start()
        previewView.photoStart()
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(
            broadcastReceiver,
            IntentFilter().also { it.addAction("com.nordador.watchmaker.ACTION_WATCH_UPDATE") }
        )
        FBSendEvent.getInstance().sendWatchId("motion_watch_detail_enter", watchId)
        if (billingViewModel.initLiveData.value == 0) {
            billingViewModel.checkSubscriptionState()
        }
    }

    override fun onPause() {
        super.onPause()
        RewardAdController.getInstance().pause(applicationContext)
        previewView.pause()
        previewView.photoStop()

        LocalBroadcastManager.getInstance(applicationContext)
            .unregisterReceiver(broadcastReceiver)
        FBSendEvent.getInstance().sendWatchId("motion_watch_detail_exit", watchId)
    }

    /**
     * The preview is stopped before super.onDestroy, and the reward ad controller is released
     * afterwards.
     */
    override fun onDestroy() {
        previewView.photoStop()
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
     * Every menu item is ignored until the server model has loaded. In that case true is returned
     * without calling super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (motionWatchModel.watchModel == null) {
            return true
        }
        when (item.itemId) {
            R.id.action_share -> {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                // The shared text is APIConsts.LANDING followed by "/" and the watchId.
                intent.putExtra(Intent.EXTRA_TEXT, APIConsts.LANDING + "/" + watchId)
                intent.type = "text/plain"
                startActivity(Intent.createChooser(intent, ""))
                FBSendEvent.getInstance()
                    .sendWatchId("motion_watch_detail_click_share_button", watchId)
            }
            android.R.id.home -> {
                motionWatchModel.watchModel?.let {
                    // Result code 20004 carries the starting favorite state from isFavoriteInit
                    // and the current isInFavorites.
                    finishWithSetResult(Consts.RESULT_LIKE, isFavoriteInit, it.isInFavorites)
                }
            }
            R.id.action_delete -> {
                // The delete request is sent only after the confirmation dialog's positive action.
                // The deleteLiveData observer then sets the result and closes the screen.
                DialogUtil.getInstance().showConfirmToDeleteWatchDialog(this) {
                    motionWatchDetailViewModel.requestDeleteWatch(this, watchId) {
                        finish()
                    }
                }
            }
            R.id.action_public -> {
                DialogUtil.getInstance().showMessageDialogCustomText(this,
                    getString(R.string.create_privacy_status_request_public),
                    getString(R.string.create_privacy_status_request_public_des),
                    getString(R.string.detail_overflow_request),
                    getString(R.string.term_cancel),
                    {
                        // Both the event and the request run only from the dialog's first action;
                        // the second action is empty.
                        clickRequestPublic()
                        motionWatchDetailViewModel.requestRequestPublicWatch(this, watchId) {
                            finish()
                        }
                    }, { })
            }
            R.id.action_report -> {
                DialogUtil.getInstance().showReportWatchDialog(this) {
                    motionWatchDetailViewModel.requestReportWatch(this, watchId) { finish() }
                    clickReport()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Request 20002 with RESULT_OK shows the applied-wallpaper snackbar. Request 20001 with result
     * code 1001 reloads the watch from the server.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SET_WALLPAPER && resultCode == Activity.RESULT_OK) {
            showAppliedWallpaperSnackbar()
        } else if (requestCode == REQUEST_CODE_WATCH_COMMENT && resultCode == WatchCommentActivity.RESULT_COMMENT_COUNT) {
            motionWatchDetailViewModel.requestMotionWatchViewModel(this, watchId) { finish() }
        }
    }

    /**
     * Called at start and from the broadcast receiver. It refreshes both the watch detail and the
     * related list.
     */
    override fun onUpdatedAccount() {
        motionWatchDetailViewModel.requestMotionWatchViewModel(this, watchId) { finish() }
        motionWatchDetailViewModel.requestRelatedWatchViewModel(this, watchId) { finish() }
    }

    override fun initAds() {
        // The first callback enables the send button through checkReadySendButton when its flag is
        // true, and disables it otherwise. The second callback, when true, sets isShowAd, switches
        // the icon and starts sending; it always then calls showPurchasingRemoveAds.
        RewardAdController.getInstance().initAdMob(applicationContext, 2, {
            if (it) {
                checkReadySendButton()
            } else {
                setEnabledSendButton(false)
            }
        }, {
            if (it) {
                isShowAd = true
                checkReadySendButton()
                findViewById<AppCompatImageView>(R.id.img_send_to_watch).setImageResource(R.drawable.icon_send_white)
                showSendWatchFaceOrSetWallpaper()
            }
            showPurchasingRemoveAds(motionWatchModel.watchModel?.author?.userId)
        }) {
            // After 3000 ms this sets isShowAd and re-checks the send button, so the preview alone
            // then decides readiness.
            Handler().postDelayed({
                isShowAd = true
                checkReadySendButton()
                findViewById<AppCompatImageView>(R.id.img_send_to_watch).setImageResource(R.drawable.icon_send_white)
            }, 3000)
        }

        bannerAdViewId = BannerAdController.getInstance().initAdMob(
            applicationContext,
            findViewById<ConstraintLayout>(R.id.background),
            findViewById<LinearLayout>(R.id.layout_bottom),
            0
        )
    }

    /**
     * Logs two send events, then lets prepareSendingWatchface call sendingWatchFace.
     */
    fun showSendWatchFaceOrSetWallpaper() {
        FBSendEvent.getInstance().sendWatchSellId("motion_watch_detail_click_send_to", watchId)
        FBSendEvent.getInstance().sendWatchSellId("motion_watch_detail_click_send_to_watch", watchId)
        prepareSendingWatchface {
            sendingWatchFace()
        }
    }

    private fun checkReadySendButton() {
        // Example: with a finished preview, no loaded reward ad and isShowAd false, the button
        // stays disabled. This method only ever enables the controls; disabling happens in
        // setEnabledSendButton calls elsewhere.
        if (previewView.isCompleted && (RewardAdController.getInstance().isLoaded() || isShowAd)) {
            setEnabledSendButton(true)
        }
    }

    /**
     * Needs the loaded watchModel and the template from displaySellModel; without either it
     * returns after super. The template is changed in place to the photo type and the preview's
     * OPR state before being sent. The callback shows version information from
     * templateWatchModel.version.
     */
    public override fun sendingWatchFace() {
        super.sendingWatchFace()
        val watchModel = motionWatchModel.watchModel ?: return
        val templateWatchModel = motionWatchModel.displaySellModel?.watch ?: return
        val motionWatch = SendingMotionWatchModel()
        motionWatch.setWatchModel(watchModel)
        templateWatchModel.isPhotoWatch = true
        templateWatchModel.isOPROver = previewView.isOPROver()
        motionWatch.setTemplateWatchModel(templateWatchModel)
        sendMotionWatch(motionWatch) {
            showLowWatchModelVersionInfo(templateWatchModel.version)
        }
    }

    override fun onBackPressed() {
        // Back finishes only through finishWithSetResult, which needs the loaded watch model.
        // Before the server model arrives, pressing back does nothing.
        motionWatchModel.watchModel?.let {
            finishWithSetResult(Consts.RESULT_LIKE, isFavoriteInit, it.isInFavorites)
        }
    }

    /**
     * The layout, icon and label are switched together so the send control's appearance matches
     * whether it can be tapped.
     */
    private fun setEnabledSendButton(isEnabled: Boolean) {
        findViewById<LinearLayout>(R.id.layout_send_to_watch).isEnabled = isEnabled
        findViewById<AppCompatImageView>(R.id.img_send_to_watch).isEnabled = isEnabled
        findViewById<AppCompatTextView>(R.id.txt_send_to_watch).isEnabled = isEnabled
    }
}
