/*
 * Shows one watch face, named by intent extras, and lets the user buy it, like it, open its page
 * on the phone or send it to the watch. onCreate passes the launch intent to onNewIntent, which
 * reads the extras, picks the purchase or apply panel, subscribes to the view model's live data
 * and starts loading the watch model. The loaded model drives follow-up work: photo watches fetch
 * a display sell model before favorites are drawn. The isLoading flag and the progress overlay,
 * both switched by requestReady and requestFinish, gate the detail button and sending.
 */
package com.nordador.mrtimemaker.android.activities

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.wear.widget.ConfirmationOverlay

import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.activities.navigation.mypage.SignInActivity
import com.nordador.mrtimemaker.android.architectures.livemodels.WatchDetailViewModel
import com.nordador.mrtimemaker.android.bases.BaseActivity
import com.nordador.mrtimemaker.android.utils.PreferenceUtil
import com.nordador.watchlib.DrawUtils
import com.nordador.watchlib.models.photowatches.DisplaySellModel
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchlib.utils.draw.WatchFaceUtil
import com.nordador.watchlib.utils.images.GlideImageUtil

import java.text.NumberFormat

class WatchDetailActivity : BaseActivity() {
    /**
     * Null until the watch model observer delivers a value; setFavorites and sendToWatch do
     * nothing while it is null.
     */
    var watchModel : WatchModel? = null
    /**
     * Filled only through displaySellModelLiveData, which is requested only for photo watches; its
     * watch is what sendToWatch sends for them.
     */
    private var displaySellModel : DisplaySellModel? = null
    internal lateinit var appId : String
    internal lateinit var watchSellId : String
    /**
     * True between requestReady and requestFinish; sendToWatch refuses to start while it is set.
     */
    internal var isLoading = false
    var isMotionWatch = false
    /**
     * True means the next tap on the detail button opens the front panel; it flips on every
     * accepted tap.
     */
    private var isTouch = true
    internal lateinit var watchDetailViewModel: WatchDetailViewModel
    /**
     * Routing the launch intent through onNewIntent makes a fresh launch and a later delivered
     * intent share the same setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_watch_detail)
        val intent = getIntent()
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        // Missing extras become empty strings, and an empty appId closes the activity before any
        // view or observer is touched.
        appId = if (intent.hasExtra("appId")) intent.getStringExtra("appId") else ""
        watchSellId = if (intent.hasExtra("watchSellId")) intent.getStringExtra("watchSellId") else ""
        if (appId.isEmpty()) {
            finish()
            return
        }
        // With no sell id there is nothing to buy, so only the apply panel is shown.
        if (watchSellId.isEmpty()) {
            findViewById<ConstraintLayout>(R.id.layout_purchase).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.layout_apply).visibility = View.VISIBLE
        } else {
            val currentAmount = intent.getIntExtra("currentAmount", 0)
            val originalAmount = intent.getIntExtra("originalAmount", 0)
            val isPurchased = intent.getBooleanExtra("isPurchased", false)
            if (isPurchased) {
                findViewById<ConstraintLayout>(R.id.layout_purchase).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.layout_apply).visibility = View.VISIBLE
            } else {
                findViewById<ConstraintLayout>(R.id.layout_purchase).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.layout_apply).visibility = View.GONE
                // For example, original 500 and current 300 show a struck-through "500" next to
                // "300"; equal amounts hide the original price.
                if (originalAmount > currentAmount) {
                    val txtOriginalPoint = findViewById<TextView>(R.id.txt_original_point)
                    txtOriginalPoint.visibility = View.VISIBLE
                    txtOriginalPoint.paintFlags = txtOriginalPoint.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    txtOriginalPoint.text = NumberFormat.getInstance().format(originalAmount)
                } else {
                    findViewById<TextView>(R.id.txt_original_point).visibility = View.GONE
                }
                findViewById<TextView>(R.id.txt_purchase_point).text = NumberFormat.getInstance().format(currentAmount)
            }
        }
        val watchDetailViewModel = ViewModelProviders.of(this).get(WatchDetailViewModel::class.java)
        watchDetailViewModel.watchModelLiveData.observe(this, Observer {
            it?.let {
                watchModel = it
                isMotionWatch = it.isPhotoWatch
                val preview = it.images.preview ?: ""
                GlideImageUtil.loadImage(this, preview, findViewById(R.id.iv_watch))
                if (it.isPrivate) {
                    findViewById<ConstraintLayout>(R.id.layout_like).visibility = View.GONE
                }
                // A photo watch needs its sell model before it can be sent, so favorites are drawn
                // later by the displaySellModel observer.
                if (isMotionWatch) {
                    requestReady()
                    watchDetailViewModel.getDisplaySellModel(
                        this, it.displaySellId ?: ""
                    ) { requestFinish() }
                } else {
                    setFavorites()
                    requestFinish()
                }
            }
            if (it == null) requestFinish()
        })
        watchDetailViewModel.displaySellModelLiveData.observe(this, Observer {
            displaySellModel = it
            setFavorites()
            requestFinish()
        })
        // A null response leaves the cached favorite flag unchanged, but the icon is still
        // redrawn.
        watchDetailViewModel.favoriteResponseLiveData.observe(this, Observer {
            it?.let {
                watchModel?.isInFavorites = it.isAdded
            }
            setFavorites()
            requestFinish()
        })
        // A successful purchase swaps the purchase panel for the apply panel; progress is cleared
        // now and again when the animation ends.
        watchDetailViewModel.purchasedLiveData.observe(this, Observer {
            findViewById<ConstraintLayout>(R.id.layout_purchase).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.layout_apply).visibility = View.VISIBLE

            ConfirmationOverlay().setMessage(getString(R.string.navigation_watch_list_my_page_purchased))
                .setType(ConfirmationOverlay.SUCCESS_ANIMATION)
                .setFinishedAnimationListener { requestFinish() }
                .showOn(this)
            requestFinish()
        })
        this.watchDetailViewModel = watchDetailViewModel
        // Progress stays visible until the getWatchModel callback runs.
        requestReady()
        this.watchDetailViewModel.getWatchModel(this, appId) {
            requestFinish()
        }
        findViewById<Button>(R.id.btn_detail).setOnClickListener {
            // A tap is ignored only while loading and the front panel is hidden, so an open panel
            // can still be closed.
            if (!this.isLoading || findViewById<ScrollView>(R.id.layout_front).visibility != View.GONE) {
                // Without a signed-in account the tap opens the sign-in screen instead, with
                // request code 0.
                if (PreferenceUtil.instance(applicationContext).getAccount() != null) {
                    findViewById<Button>(R.id.btn_detail).setBackgroundResource(
                        if (isTouch) R.drawable.ic_close else R.drawable.icon_more
                    )
                    findViewById<ScrollView>(R.id.layout_front).visibility =
                        if (isTouch) View.VISIBLE else View.GONE
                    // First tap: isTouch is true, so the close icon and the visible panel are set
                    // and isTouch becomes false.
                    isTouch = !isTouch
                } else startActivityForResult(Intent(this, SignInActivity::class.java), 0)
            }
        }
        findViewById<ConstraintLayout>(R.id.layout_view_in_mobile).setOnClickListener {
            openWebPageOnPhone(APIConsts.BASE_URL + "/watches/" + appId,
                object : ResultReceiver(Handler()) {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                        findViewById<ConstraintLayout>(R.id.progress).visibility = View.GONE
                        // Code 0 shows the open-on-phone animation, code 1 shows the failure
                        // message, and any other code throws.
                        when(resultCode) {
                            0 -> {
                                ConfirmationOverlay().setType(ConfirmationOverlay.OPEN_ON_PHONE_ANIMATION).showOn(this@WatchDetailActivity)
                            }
                            1 -> ConfirmationOverlay().setType(ConfirmationOverlay.FAILURE_ANIMATION).setMessage(getString(R.string.error_mobile_connected)).showOn(this@WatchDetailActivity)
                            else -> throw IllegalStateException("Unexpected result $resultCode")
                        }
                    }
                })
        }
        findViewById<ConstraintLayout>(R.id.layout_purchase).setOnClickListener(PurchaseClickListener(this))
        findViewById<ConstraintLayout>(R.id.layout_like).setOnClickListener(LikeClickListener(this))
        findViewById<ConstraintLayout>(R.id.layout_apply).setOnClickListener {
            sendToWatch()
        }
    }

    /**
     * Picks the filled or outlined like icon from the cached isInFavorites flag.
     */
    fun setFavorites() {
        watchModel?.let {
            findViewById<ImageView>(R.id.img_like).setBackgroundResource(
                if (it.isInFavorites) R.drawable.ic_like_on else R.drawable.ic_like_outline_white)
        }
    }

    /**
     * For photo watches the sell model's watch is sent, otherwise the watch model itself; nothing
     * happens if that watch is null or a request is in progress.
     */
    private fun sendToWatch() {
        watchModel?.let {
            val watch = if (isMotionWatch) displaySellModel?.watch
            else it
            if (watch != null && !this.isLoading) {
                this.requestReady()
                // The watch is rescaled to the device screen size, and the callback gets both the
                // rescaled source and the original model.
                WatchFaceUtil.getInstance().rescaledModel(
                    watch,
                    DrawUtils.getInstance().deviceScreenSize.x,
                    DrawUtils.getInstance().deviceScreenSize.y,
                    { _ -> SendToWatchTask(this, watch, it)() }
                )
            }
        }
    }

    /**
     * Paired with requestFinish; every requestReady in this class has a matching requestFinish in
     * a callback or observer.
     */
    fun requestReady() {
        isLoading = true
        findViewById<ConstraintLayout>(R.id.progress).visibility = View.VISIBLE
    }
    fun requestFinish() {
        isLoading = false
        findViewById<ConstraintLayout>(R.id.progress).visibility = View.GONE
    }
}
