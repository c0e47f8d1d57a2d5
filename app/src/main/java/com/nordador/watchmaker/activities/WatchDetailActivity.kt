/*
 * Shows one watch face in detail: a live preview, author, description, tags, likes and comments,
 * plus related watches and overflow actions such as edit, duplicate, report, share, request-public
 * and delete. onCreate sets up the toolbar and ads, then hands off to onNewIntent, which resolves
 * the watch id, wires click listeners and subscribes to WatchDetailViewModel live data. A cached
 * copy from the local DB is drawn first through setPartOfViews, then a network copy replaces it
 * through setAllView and is written back to the DB. The send-to-watch button stays disabled until
 * the preview has finished drawing and an ad is loaded or ads are off for the user.
 */
package com.nordador.watchmaker.activities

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
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.consts.Consts
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchmaker.R
import com.nordador.watchmaker.adapters.recyclerview.RelatedWatchListAdapter
import com.nordador.watchmaker.architectures.livemodels.WatchDetailViewModel
import com.nordador.watchmaker.architectures.rooms.watchinfo.WatchInfoDBModel
import com.nordador.watchmaker.bases.BaseWatchDetailActivity
import com.nordador.watchmaker.controllers.admob.BannerAdController
import com.nordador.watchmaker.controllers.admob.RewardAdController
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.renewal.feature.user.UserPageActivity
import com.nordador.watchmaker.utils.CustomUrlUtils
import com.nordador.watchmaker.utils.DialogUtil
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.utils.texts.LinkifyUtil
import com.nordador.watchmaker.views.UpdateUIRunnable
import com.nordador.watchmaker.views.UserProfileView
import com.nordador.watchmaker.views.previewwatch.DrawingWatchView
import com.nordador.watchmaker.views.previewwatch.PreviewWatchView
import com.google.android.gms.ads.AdView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * WatchDetail 화면
 */
class WatchDetailActivity : BaseWatchDetailActivity() {
  
  /**
   * Assigned in onNewIntent; the broadcast receiver, the observers and onUpdatedAccount all go
   * through it, so it must be set before any of them run.
   */
  lateinit var watchDetailViewModel: WatchDetailViewModel
  private lateinit var watchId: String
  /**
   * Set only by setAllView from the network model, so the click listeners, the menu and back
   * handling do nothing while this is null, even if cached data is already on screen.
   */
  var watchModel: WatchModel? = null

  /**
   * Created and added to layout_preview on first access, so it must not be touched before
   * setContentView; lazy also keeps repeated onNewIntent calls on the same single preview.
   */
  internal val previewView: PreviewWatchView by lazy {
    val previewLayout = PreviewWatchView(this)
    previewLayout.layoutParams = FrameLayout.LayoutParams(
      FrameLayout.LayoutParams.MATCH_PARENT,
      FrameLayout.LayoutParams.MATCH_PARENT
    )
    findViewById<FrameLayout>(R.id.layout_preview).addView(previewLayout)
    previewLayout
  }
  
  /**
   * Kept from onCreateOptionsMenu.
   */
  internal var menu: Menu? = null
  /**
   * Tracks whether the preview is in ambient mode; the ambient button picks its icon from the
   * state before it flips this.
   */
  private var isAmbient = false
  /**
   * Counts taps on the preview; see the preview click listener.
   */
  private var easterEggCount = 0
  /**
   * True once the user is VIP or has removed ads, or after a reward ad callback;
   * checkReadySendButton accepts it in place of a loaded reward ad.
   */
  internal var isShowAd = false
  
  // OPR Check
  private var isInitPreview = false
  
  internal val handler = Handler()
  private lateinit var oprCheckRunnable: UpdateUIRunnable
  
  private lateinit var broadcastReceiver: BroadcastReceiver
  /**
   * View id returned by BannerAdController; -1 means no banner id is known, so the subscription
   * observer skips hiding it.
   */
  private var bannerAdViewId: Int = -1
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_watch_detail_info)
    
    val data = intent
    // The fade-in replaces the default enter animation only when the caller set isLanding.
    val isInternalLanding = data.getBooleanExtra("isLanding", false)
    if (isInternalLanding) {
      overridePendingTransition(R.anim.fade_in, 0)
    }
    
    setSupportActionBar(findViewById(R.id.toolbar))
    supportActionBar?.also {
      it.setDisplayHomeAsUpEnabled(true)
      it.setHomeButtonEnabled(true)
      it.setDisplayShowTitleEnabled(false)
    }
    
    // Ads are set up before onNewIntent so the reward ad callbacks can already enable the send
    // button.
    initAds()
    
    // All per-watch setup lives in onNewIntent, so a first launch and a relaunch carrying a new
    // intent share one path.
    onNewIntent(intent)
  }
  
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    if (intent == null) return
    
    // Starts disabled; only checkReadySendButton enables it again.
    setEnabledSendButton(false)
    
    val data = intent.data
    // A deep-link URI wins over extras: its query parameter id is used, otherwise the watchId
    // extra, and a missing value becomes an empty string.
    watchId = if (data == null) {
      intent.getStringExtra("watchId") ?: ""
    } else {
      data.getQueryParameter("id") ?: ""
    }
    
    // With no id there is nothing to load, so the screen closes at once.
    if (watchId.isEmpty()) {
      finish()
      return
    }
    
    // When the preview finishes drawing, the send button may become ready.
    previewView.setCompletedListener(object : DrawingWatchView.OnCompletedListener {
      override fun onCompleted() {
        checkReadySendButton()
      }
    })
    
    val modelName = intent.getStringExtra("modelName") ?: ""
    val modelVariation = intent.getStringExtra("modelVariation") ?: ""
    // Both the model name and the variation are needed to set the device frame now; if either is
    // missing, setPartOfViews later takes them from the loaded watch's device.
    if (modelName.isNotEmpty() && modelVariation.isNotEmpty()) {
      previewView.setDeviceType(applicationContext, modelName, modelVariation)
    }
    
    val watchPreview = intent.getStringExtra("watchPreview") ?: ""
    if (watchPreview.isNotEmpty()) {
      previewView.setPreview(watchPreview)
    }
    
    findViewById<AppCompatImageView>(R.id.img_like).setOnClickListener {
      if (watchModel != null) {
        PreferenceUtil.instance(this).checkAccount(
          this,
          AccountCheckedAction(watchModel!!, this)
        )
      }
    }
    
    findViewById<AppCompatTextView>(R.id.txt_like_count).setOnClickListener {
      if (watchModel != null) {
        val intent = Intent(applicationContext, UsersWhoLikeToWatchActivity::class.java)
        intent.putExtra("watchId", watchModel!!.appId)
        startActivity(intent)
      }
    }
    
    findViewById<LinearLayout>(R.id.layout_comment).setOnClickListener {
      if (watchModel != null) {
        val activityIntent =
          Intent(applicationContext, WatchCommentActivity::class.java).also {
            it.putExtra("watchId", watchModel!!.appId)
            it.putExtra("watchOwnerId", watchModel!!.author.userId)
          }
        startActivityForResult(activityIntent, REQUEST_CODE_WATCH_COMMENT)
        clickComment()
      }
    }
    
    findViewById<LinearLayout>(R.id.layout_send_to_watch).setOnClickListener {
      // Checks the account with this intent's extras before the send flow.
      checkAccount(ExtrasAccountAction(this), intent.extras)
    }
    
    findViewById<LinearLayout>(R.id.layout_profile).setOnClickListener {
      if (watchModel != null) {
        val activityIntent = Intent(applicationContext, UserPageActivity::class.java).also {
          it.putExtra("userId", watchModel!!.author.userId)
          it.putExtra("userName", watchModel!!.author.nickname)
        }
        startActivity(activityIntent)
        clickUser()
      }
    }
    
    previewView.setOnClickListener {
      // The first ten taps only count up; on the eleventh tap the count resets to 0 and
      // GameActivity opens.
      if (easterEggCount < 10) {
        easterEggCount++
      } else {
        easterEggCount = 0
        startActivity(
          Intent(applicationContext, GameActivity::class.java)
        )
      }
    }
    
    findViewById<FloatingActionButton>(R.id.btn_ambient).setOnClickListener {
      if (watchModel != null) {
        // The icon is chosen from isAmbient before it flips: when not ambient yet,
        // ic_toggle_aod_off is shown as the preview switches to ambient.
        findViewById<FloatingActionButton>(R.id.btn_ambient).setImageResource(
          if (isAmbient) {
            R.drawable.ic_toggle_aod_on
          } else {
            R.drawable.ic_toggle_aod_off
          }
        )
        previewView.toggleAmbient()
        clickAod()
        isAmbient = !isAmbient
      }
    }
    
    findViewById<FloatingActionButton>(R.id.btn_speed).setOnClickListener {
      // The next speed index maps to a drawable by name, one-based: index 0 loads ic_speed_1,
      // index 2 loads ic_speed_3.
      val index = previewView.setWatchSpeedNext()
      val resourceId =
        resources.getIdentifier("ic_speed_${(index + 1)}", "drawable", packageName)
      findViewById<FloatingActionButton>(R.id.btn_speed).setImageResource(resourceId)
    }
    
    oprCheckRunnable = OprCheckRunnable(this)
    
    // Reloads the model only when a watch-update broadcast names this screen's watch id; it is
    // registered in onResume and unregistered in onPause, so updates are heard only while the
    // screen is in the foreground.
    broadcastReceiver = object : BroadcastReceiver() {
      override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        if (TextUtils.isEmpty(watchId)) return
        if ("com.nordador.watchmaker.ACTION_WATCH_UPDATE" == intent.action) {
          val appId = intent.getStringExtra("appId")
          if (watchId == appId) {
            watchDetailViewModel.requestWatchModel(
              this@WatchDetailActivity,
              watchId, OnWatchUpdated(this@WatchDetailActivity)
            )
          }
        }
      }
    }
    
    watchDetailViewModel = ViewModelProviders.of(this)
      .get(WatchDetailViewModel::class.java)
    
    // Cached JSON is drawn first for a quick screen, and bad JSON is only logged. The network
    // request is made whether or not a cached row exists.
    watchDetailViewModel.watchInfoDBLiveData.observe(this, Observer { model ->
      if (model != null) {
        try {
          val watchInfoModel = Gson().fromJson(model.content, WatchModel::class.java)
          setPartOfViews(this, modelName, modelVariation, watchInfoModel)
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
      // Runs even when the DB has no row, so the network copy is always fetched after the cache
      // lookup.
      watchDetailViewModel.requestWatchModel(
        this,
        watchId,
        FinishWatchAction(this)
      )
    })
    
    // A non-null model is saved to the DB under its app id and creation time as JSON, then drawn
    // in full. It is saved and drawn only when both appId and createdAt are present, yet the
    // screen stays open either way; only a null model closes it.
    watchDetailViewModel.watchModelLiveData.observe(this, Observer { watchModel ->
      var done: Any? = null
      if (watchModel != null) {
        val appId = watchModel.appId
        val createdDate = watchModel.createdAt
        if (appId != null && createdDate != null) {
          watchDetailViewModel.insertOrUpdateWatchInfoInDB(
            this,
            WatchInfoDBModel(
              appId,
              createdDate.time,
              Gson().toJson(watchModel)
            )
          )
          setAllView(this, modelName, modelVariation, watchModel)
        }
        done = Unit
      }
      if (done == null) {
        finish()
      }
    })
    
    watchDetailViewModel.relatedWatchLiveData.observe(this, Observer { relatedWatch ->
      if (relatedWatch != null) {
        // The related-watches section stays hidden unless the list is non-null and has at least
        // one entry.
        if (relatedWatch.watches != null && relatedWatch.watches!!.isNotEmpty()) {
          findViewById<ConstraintLayout>(R.id.layout_related_watch_list).visibility =
            View.VISIBLE
          val recyclerView: RecyclerView =
            findViewById(R.id.recycler_view_related_watch)
          val relatedWatchesAdapter = RelatedWatchListAdapter()
          relatedWatchesAdapter.putItems(relatedWatch.watches)
          recyclerView.adapter = relatedWatchesAdapter
        }
      }
    })
    
    // Applies the result of a like toggle to the current model and redraws the heart and the
    // count, formatted with grouping for the locale, so 1234 shows as 1,234 in an English locale.
    watchDetailViewModel.addToFavoriteLiveData.observe(this, Observer { item ->
      if (item != null) {
        val model = watchModel
        if (model != null) {
          model.isInFavorites = item.isAdded
          model.favorite = item.favorite
          findViewById<AppCompatImageView>(R.id.img_like).setImageResource(
            if (model.isInFavorites) {
              R.drawable.ic_like_on
            } else {
              R.drawable.ic_like_off
            }
          )
          findViewById<AppCompatTextView>(R.id.txt_like_count)
            .text =
            NumberFormat.getInstance().format(model.favorite)
        }
      }
    })
    
    watchDetailViewModel.reportLiveData.observe(
      this,
      Observer { item ->
        if (item == "Already") {
          Snackbar.make(
            findViewById(R.id.background),
            getString(R.string.term_report_overlap),
            Snackbar.LENGTH_SHORT
          ).show()
        } else {
          Snackbar.make(
            findViewById(R.id.background),
            getString(R.string.term_report_success),
            Snackbar.LENGTH_SHORT
          ).show()
        }
      })
    
    watchDetailViewModel.requestPublicLiveData.observe(
      this, Observer { item ->
        if (item == "Already") {
          Snackbar.make(
            findViewById(R.id.background),
            getString(R.string.snackbar_request_public_already),
            Snackbar.LENGTH_SHORT
          ).show()
        } else {
          Snackbar.make(
            findViewById(R.id.background),
            getString(R.string.snackbar_request_public_success),
            Snackbar.LENGTH_SHORT
          ).show()
        }
      })
    
    // After a delete, returns result code 20001 with the watch id to the caller when the model is
    // known, and always closes.
    watchDetailViewModel.deleteLiveData.observe(this, Observer {
      if (watchModel != null) {
        val data = Intent()
        data.putExtra("watchId", watchModel!!.appId)
        setResult(Consts.RESULT_DELETE, data)
      }
      finish()
    })
    
    // The server returns a relative url, joined to BASE_URL. The caller gets result 20003 with
    // that URL, and the URL is then opened with isDuplicate set, which makes the new detail screen
    // show the success snackbar checked below.
    watchDetailViewModel.duplicateLiveData.observe(this, Observer { duplicateWatchModel ->
      val watchUrl = APIConsts.BASE_URL + duplicateWatchModel.url
      val data = Intent()
      data.putExtra("watchUrl", watchUrl)
      setResult(Consts.RESULT_DUPLICATE, data)
      finish()
      val bundle = Bundle()
      bundle.putBoolean("isDuplicate", true)
      CustomUrlUtils.getInstance()
        .startCustomUrl(this, watchUrl, bundle)
    })
    
    intent.extras?.apply {
      if (getBoolean("isDuplicate", false)) {
        Snackbar.make(
          findViewById(R.id.background),
          getString(R.string.msg_duplicate_success),
          Snackbar.LENGTH_LONG
        ).show()
      }
    }
    
    // Starts the first watch and related-watch requests; the same method runs again when the
    // account changes.
    onUpdatedAccount()
    
    val billingViewModel = this.billingViewModel
    // A billing init code of 0 triggers a subscription check; onResume repeats the check when init
    // has already returned 0.
    billingViewModel.initLiveData.observe(this, Observer { responseCode ->
      if (responseCode != null) {
        if (responseCode == 0) {
          billingViewModel.checkSubscriptionState()
        }
      }
    })
    
    billingViewModel.subscriptionStateLiveData.observe(this, Observer {
      // VIP or removed ads turns ads off for this screen: the send icon loses its ad badge, and
      // any banner is paused and hidden.
      if (isVIP() || isRemovedAds()) {
        isShowAd = isVIP() || isRemovedAds()
        findViewById<AppCompatImageView>(R.id.img_send_to_watch)
          .setImageResource(R.drawable.icon_send_white)
      }
      
      if (isVIP() || isRemovedAds()) {
        if (bannerAdViewId != -1) {
          val bannerAdView = findViewById<AdView>(bannerAdViewId)
          bannerAdView?.apply {
            pause()
            visibility = View.GONE
          }
        }
      }
    })
  }
  
  /**
   * Draws everything that can come from a cached model; it does not set watchModel, so actions
   * stay inert until setAllView runs. It reads and writes state through the activity parameter.
   */
  private fun setPartOfViews(
    activity: WatchDetailActivity,
    modelName: String,
    modelVariation: String,
    model: WatchModel
  ) {
    
    // With ads off the send button can be enabled from the preview alone; otherwise the icon shows
    // the ad badge.
    activity.isShowAd = activity.isVIP() || activity.isRemovedAds()
    if (activity.isShowAd) {
      activity.findViewById<AppCompatImageView>(R.id.img_send_to_watch)
        .setImageResource(R.drawable.icon_send_white)
      activity.checkReadySendButton()
    } else {
      activity.findViewById<AppCompatImageView>(R.id.img_send_to_watch)
        .setImageResource(R.drawable.ic_send_ad)
    }
    
    // Falls back to the model's own device only when the intent gave no full device type.
    if (modelName.isEmpty() || modelVariation.isEmpty()) {
      activity.previewView.setDeviceType(
        activity.applicationContext,
        model.device.modelName,
        model.device.modelVariation
      )
    }
    
    activity.findViewById<LinearLayout>(R.id.layout_lock).visibility =
      if (model.isPrivate) View.VISIBLE else View.GONE
    
    activity.findViewById<TextView>(R.id.txt_watch_title).text =
      model.appName
    
    activity.findViewById<UserProfileView>(R.id.view_user_profile).apply {
      setProfileImage(model.author.thumbnail)
      visibility = View.VISIBLE
    }
    
    activity.findViewById<TextView>(R.id.txt_user_name).text =
      model.author.nickname
    
    val descriptionText = activity.findViewById<TextView>(R.id.txt_description)
    
    val description = model.description
    
    if (TextUtils.isEmpty(description)) {
      descriptionText.visibility = View.GONE
    } else {
      descriptionText.visibility = View.VISIBLE
      descriptionText.text = description
    }
    
    val tags = activity.findViewById<TextView>(R.id.txt_tag)
    val watchTags = activity.getWatchTags(model)
    
    if (TextUtils.isEmpty(watchTags)) {
      tags.visibility = View.GONE
    } else {
      tags.visibility = View.VISIBLE
      tags.text = watchTags
      LinkifyUtil.getInstance()
        .setUrlAndHashTagWatchDetail(activity, tags, watchTags)
    }
    
    // The pattern comes from the "MMM d, yyyy" skeleton reordered for the default locale, so
    // month, day and year follow local order.
    activity.findViewById<TextView>(R.id.txt_date).text =
      SimpleDateFormat(
        DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMM d, yyyy"),
        Locale.getDefault()
      ).format(model.createdAt)
    
    val account =
      PreferenceUtil.instance(activity.applicationContext).getAccount()
    // Like and comment rows are shown unless the viewer is the author of a private watch; this
    // code only shows them and never hides them.
    if (account == null
      || account.userId != model.author.userId
      || !model.isPrivate
    ) {
      activity.findViewById<LinearLayout>(R.id.layout_like)
        .visibility = View.VISIBLE
      activity.findViewById<LinearLayout>(R.id.layout_comment)
        .visibility = View.VISIBLE
    }
    
    activity.findViewById<AppCompatTextView>(R.id.txt_like_count).text =
      NumberFormat.getInstance().format(model.favorite)
    
    activity.findViewById<AppCompatTextView>(R.id.txt_comment_count).text =
      NumberFormat.getInstance().format(model.comments)
    
    activity.findViewById<AppCompatImageView>(R.id.img_like).setImageResource(
      if (model.isInFavorites) {
        R.drawable.ic_like_on
      } else {
        R.drawable.ic_like_off
      }
    )
    
    // The guard keeps the cached and the network pass from both scheduling oprCheckRunnable after
    // 1000 ms, launching setPartOfViews5 on the main thread and calling createAction.
    if (!activity.isInitPreview) {
      activity.isInitPreview = true
      activity.handler.postDelayed(activity.oprCheckRunnable, 1000)
      GlobalScope.launch(Dispatchers.Main) {
        WatchDetailActivityOnNewIntentSetPartOfViewsClosure6(activity, model).invoke(this)
      }
      activity.createAction(model)
    }
  }
  
  private fun setAllView(
    activity: WatchDetailActivity,
    modelName: String,
    modelVariation: String,
    model: WatchModel
  ) {
    // Publishing the model here is what turns on the click listeners, menu actions and back
    // handling.
    activity.watchModel = model
    activity.initWatch(model, "watch")
    setPartOfViews(activity, modelName, modelVariation, model)
  }
  
  override fun onStart() {
    super.onStart()
    appIndexStart()
  }
  
  override fun onStop() {
    appIndexStop()
    super.onStop()
  }
  
  override fun onResume() {
    super.onResume()
    RewardAdController.getInstance().resume(applicationContext)
    // The preview animates only while resumed; onPause pauses it and onDestroy stops it.
    previewView.start()
    LocalBroadcastManager.getInstance(applicationContext)
      .registerReceiver(broadcastReceiver, IntentFilter().apply {
        addAction("com.nordador.watchmaker.ACTION_WATCH_UPDATE")
      })
    FBSendEvent.getInstance().sendWatchId(
      "watch_detail_enter",
      watchId
    )
    val billingViewModel = this.billingViewModel
    // Checks subscriptions again on each resume, but only once billing init has reported 0.
    if (billingViewModel.initLiveData.value != null
      && billingViewModel.initLiveData.value == 0
    ) {
      billingViewModel.checkSubscriptionState()
    }
  }
  
  override fun onPause() {
    super.onPause()
    previewView.pause()
    LocalBroadcastManager.getInstance(applicationContext)
      .unregisterReceiver(broadcastReceiver)
    FBSendEvent.getInstance().sendWatchId(
      "watch_detail_exit",
      watchId
    )
    RewardAdController.getInstance().pause(applicationContext)
  }
  
  override fun onDestroy() {
    // The preview is stopped before super.onDestroy tears the activity down.
    previewView.stop()
    super.onDestroy()
    RewardAdController.getInstance().destroy(applicationContext)
  }
  
  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.menu_watch_detail, menu)
    this.menu = menu
    return super.onCreateOptionsMenu(menu)
  }
  
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val model = watchModel
    // Until a model with an app id is loaded, every item is consumed and ignored, including the
    // home button.
    if (model == null) {
      return true
    }
    
    val appId = model.appId ?: return true
    
    when (item.itemId) {
      android.R.id.home -> {
        // Home and back both finish with result 20004, passing isFavoriteInit() and the current
        // favorite state so the caller can see a like change.
        finishWithSetResult(
          Consts.RESULT_LIKE,
          isFavoriteInit,
          model.isInFavorites
        )
      }
      R.id.action_edit -> {
        DialogUtil.getInstance().showMessageDialog(
          this,
          "",
          if (model.isPrivate) {
            getString(R.string.msg_edit_dialog)
          } else {
            getString(R.string.msg_edit_public_dialog)
          },
          {
            // Edit opens CreateWatchActivity for this id; a watchUrl coming back under 20003 is
            // passed on in onActivityResult.
            val createIntent = Intent(this, CreateWatchActivity::class.java).also {
              it.putExtra("editWatchId", watchId)
            }
            startActivityForResult(createIntent, REQUEST_CODE_EDIT_WATCH)
          },
          {}
        )
      }
      R.id.action_duplicate -> {
        DialogUtil.getInstance().showMessageDialog(
          this,
          "",
          getString(R.string.msg_duplicate_dialog),
          {
            showWaitProgress(R.string.msg_progress_duplicate_watch)
            watchDetailViewModel.requestDuplicateWatch(
              this@WatchDetailActivity,
              watchId
            )
          },
          {}
        )
      }
      R.id.action_report -> {
        DialogUtil.getInstance().showReportWatchDialog(
          this,
          {
            clickReport()
            watchDetailViewModel.requestReportWatch(this, appId)
          }
        )
      }
      R.id.action_share -> {
        val sendIntent = Intent().also {
          it.action = Intent.ACTION_SEND
          it.putExtra(
            Intent.EXTRA_TEXT,
            APIConsts.LANDING + "/" + appId
          )
          it.type = "text/plain"
        }
        startActivity(Intent.createChooser(sendIntent, ""))
        FBSendEvent.getInstance().sendWatchId(
          "watch_detail_click_share_button",
          appId
        )
      }
      R.id.action_public -> {
        DialogUtil.getInstance().showMessageDialogCustomText(
          this,
          getString(R.string.create_privacy_status_request_public),
          getString(R.string.create_privacy_status_request_public_des),
          getString(R.string.detail_overflow_request),
          getString(R.string.term_cancel),
          {
            clickRequestPublic()
            watchDetailViewModel.requestRequestPublicWatch(this, appId)
          },
          {}
        )
      }
      R.id.action_delete -> {
        DialogUtil.getInstance().showConfirmToDeleteWatchDialog(
          this,
          {
            watchDetailViewModel.requestDeleteWatch(this, appId)
          }
        )
      }
    }
    
    return super.onOptionsItemSelected(item)
  }
  
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == REQUEST_CODE_SET_WALLPAPER
      && resultCode == Activity.RESULT_OK
    ) {
      showAppliedWallpaperSnackbar()
    } else if (requestCode == REQUEST_CODE_WATCH_COMMENT
      && resultCode == WatchCommentActivity.RESULT_COMMENT_COUNT
    ) {
      if (watchModel != null && watchModel!!.appId != null) {
        watchDetailViewModel.requestWatchModel(
          this,
          watchModel!!.appId!!,
          {
            finish()
          }
        )
      }
    } else if (requestCode == REQUEST_CODE_EDIT_WATCH
      && resultCode == Activity.RESULT_OK
    ) {
      if (data != null) {
        val watchUrl = data.getStringExtra("watchUrl")
        if (watchUrl != null) {
          val data = Intent()
          data.putExtra("watchUrl", watchUrl)
          setResult(20003, data)
          finish()
        }
      }
    }
  }
  
  /**
   * Reloads both the watch and its related watches with the current id; the callback given to each
   * request closes the screen.
   */
  override fun onUpdatedAccount() {
    watchDetailViewModel.requestWatchModel(
      this,
      watchId,
      {
        finish()
      }
    )
    watchDetailViewModel.requestRelatedWatchViewModel(
      this,
      watchId,
      {
        finish()
      }
    )
  }
  
  override fun initAds() {
    // Three callbacks: init success tries to enable sending, and init failure disables it. A
    // positive ad result turns ads off and goes straight to the send flow. The last callback waits
    // 3000 ms, then turns ads off and enables the button.
    RewardAdController.getInstance().initAdMob(
      applicationContext,
      2,
      { isInit ->
        if (isInit) {
          checkReadySendButton()
        } else {
          setEnabledSendButton(false)
        }
      },
      { isShowAd ->
        if (isShowAd) {
          this.isShowAd = true
          checkReadySendButton()
          findViewById<AppCompatImageView>(R.id.img_send_to_watch)
            .setImageResource(R.drawable.icon_send_white)
          showSendWatchFaceOrSetWallpaper()
        }
        // Runs after every ad result, shown or not, with the author id, or null when no model has
        // loaded.
        showPurchasingRemoveAds(watchModel?.author?.userId)
      },
      {
        Handler().postDelayed({
          isShowAd = true
          checkReadySendButton()
          findViewById<AppCompatImageView>(R.id.img_send_to_watch)?.apply {
            setImageResource(R.drawable.icon_send_white)
          }
        }, 3000)
      }
    )
    // The returned id lets the subscription observer find, pause and hide the banner later.
    bannerAdViewId = BannerAdController.getInstance().initAdMob(
      applicationContext,
      findViewById(R.id.background),
      findViewById(R.id.layout_bottom),
      0
    )
  }
  
  override fun onBackPressed() {
    // While no model is loaded, back is swallowed and super is never called, so the screen does
    // not close.
    if (watchModel == null) {
      return
    }
    finishWithSetResult(
      Consts.RESULT_LIKE,
      isFavoriteInit,
      watchModel!!.isInFavorites
    )
  }
  
  fun showSendWatchFaceOrSetWallpaper() {
    // Logs two events with the same watch id before starting the send flow.
    FBSendEvent.getInstance().sendWatchSellId("watch_detail_click_send_to", watchId)
    FBSendEvent.getInstance()
      .sendWatchSellId("watch_detail_click_send_to_watch", watchId)
    prepareSendingWatchface(
      SendWatchfaceAction(this)
    )
  }
  
  private fun checkReadySendButton() {
    // Both conditions are needed: the preview must have finished drawing, and either a reward ad
    // is loaded or ads are off. This method only enables the button and never disables it.
    if (previewView.isCompleted &&
      (RewardAdController.getInstance().isLoaded() || isShowAd)
    ) {
      setEnabledSendButton(true)
    }
  }
  
  public override fun sendingWatchFace() {
    super.sendingWatchFace()
    // Does nothing when no model is loaded; the callback shows version info using the model's
    // version.
    watchModel?.apply {
      sendWatchface(
        this,
        {
          showLowWatchModelVersionInfo(version)
        }
      )
    }
  }
  
  /**
   * The row, icon and label are toggled together so they never look out of step.
   */
  private fun setEnabledSendButton(enabled: Boolean) {
    findViewById<LinearLayout>(R.id.layout_send_to_watch).isEnabled = enabled
    findViewById<AppCompatImageView>(R.id.img_send_to_watch).isEnabled = enabled
    findViewById<AppCompatTextView>(R.id.txt_send_to_watch).isEnabled = enabled
  }
}
