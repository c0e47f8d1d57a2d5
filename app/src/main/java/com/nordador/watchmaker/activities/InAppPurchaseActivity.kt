/*
 * Shows the signed-in user's point balance and lets them buy point packs through Google Play
 * Billing, with a popular-watch carousel or event banner above the product list. Billing setup is
 * the gate: the store catalog is loaded only after billingViewModel reports an OK init code. After
 * that, inAppPurchaseViewModel supplies the product ids, billingViewModel turns them into priced
 * BillingModel rows for InAppListAdapter, and a row click starts a purchase. Each purchase outcome
 * comes back through its own LiveData observer, which hides the wait progress and usually
 * refreshes the balance shown by onGetUserPoint. PopularAdapter feeds a ViewPager2 with a very
 * large item count so the carousel can be swiped endlessly in both directions.
 */
package com.nordador.watchmaker.activities

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.event.StandardEventCategory
import com.android.billingclient.api.BillingClient
import com.nordador.watchlib.models.preset.PresetModel
import com.nordador.watchlib.models.watchsells.WatchSellModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.adapters.recyclerview.InAppListAdapter
import com.nordador.watchmaker.architectures.livemodels.InAppPurchaseViewModel
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.ActivityInAppPurchaseBinding
import com.nordador.watchmaker.offerwall.TapjoyActivity
import com.nordador.watchmaker.renewal.data.billing.BillingModel
import com.nordador.watchmaker.renewal.event.halloween.HalloweenManager
import com.nordador.watchmaker.renewal.feature.billing.BillingViewModel
import com.nordador.watchmaker.renewal.feature.common.CommonDialog
import com.nordador.watchmaker.renewal.feature.common.CommonDialogItem
import com.nordador.watchmaker.renewal.feature.watches.RenewalWatchDetailActivity
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.utils.PresetUtil
import com.nordador.watchmaker.views.viewpager.BannerViewPagerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.snackbar.Snackbar
import java.text.NumberFormat
import kotlinx.coroutines.Job

class InAppPurchaseActivity : BaseActivity() {

    companion object {
        /**
         * Passed to both getConfigurations calls in setViewModel; in each, the success callback
         * makes layoutOld visible.
         */
        private const val CONFIGURATION_KEY = "ad-watching"
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later view
     * lookup uses the same binding.
     */
    internal val binding: ActivityInAppPurchaseBinding by lazy {
        ActivityInAppPurchaseBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity through ViewModelProvider, so it survives configuration changes;
     * observers attached again in onCreate receive its latest LiveData values.
     */
    private val inAppPurchaseViewModel: InAppPurchaseViewModel by lazy {
        ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(application)
        ).get(InAppPurchaseViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Without a stored account the screen closes at once, and the early return means no
        // observer, listener or billing call is ever set up.
        if (PreferenceUtil.instance(this).account == null) {
            finish()
            return
        }

        Airbridge.trackEvent("ab_point")

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(true)
        }

        // A row click shows the blocking sync progress and passes the chosen BillingModel to
        // requestPurchase. The result arrives later through the purchase success or failure
        // observers below, and those observers hide the progress.
        binding.recyclerView.run {
            val inAppListAdapter = InAppListAdapter { billingModel ->
                showWaitProgress(R.string.msg_sync_purchase)
                billingViewModel.requestPurchase(this@InAppPurchaseActivity, billingModel)
            }
            layoutManager = LinearLayoutManager(this@InAppPurchaseActivity)
            adapter = inAppListAdapter
        }

        // The refresh button stays hidden until setViewModel runs; its result comes back through
        // checkOutstandingPaymentResultLiveData, which hides this progress again.
        binding.btnRefresh.setOnClickListener {
            showWaitProgress(R.string.msg_refresh_outstanding_payment)
            billingViewModel.checkOutstandingPayments()
        }

        getUserCurrentPoint()

        // Any init code other than OK is reported to Firebase, together with the user id when
        // there is one, and then the screen shows a toast and closes. Only OK reaches
        // setViewModel, so the catalog is never requested before billing is ready.
        billingViewModel.initLiveData.observe(this) {
            Log.d("!!!!!", "initLiveData")

            if (it != BillingClient.BillingResponseCode.OK) {
                PreferenceUtil.instance(applicationContext).account?.run {
                    userId?.run {
                        FBSendEvent.getInstance().sendUseridAndErrorMessage(
                            "store_purchase_failed_point", this, "onInitError - responseCode : ${it}"
                        )
                    }
                }
                Toast.makeText(this, R.string.store_error, Toast.LENGTH_LONG)
                    .show()
                finish()
            } else {
                setViewModel()
            }
        }

        // Drops entries with no productDetails and sorts the rest by ascending amount, so packs of
        // 1000, 300 and 500 appear as 300, 500, 1000. The adapter receives a new ArrayList rather
        // than the LiveData's list.
        billingViewModel.productListLiveData.observe(this) { productDetailList ->
            Log.d("!!!!!", "productListLiveData")

            (binding.recyclerView.adapter as InAppListAdapter).putItems(
                ArrayList(productDetailList.filter { it.productDetails != null }
                    .sortedBy { it.availableInAppModel.amount })
            )
        }

        // productMap carries string values under productId and eventQualification. Kotlin's
        // nullable String.toBoolean is true only for "true" in any letter case, so a missing key
        // counts as false and the plain success snackbar is shown.
        billingViewModel.purchaseSuccessProductIdLiveData.observe(this) { productMap ->
            if ((productMap["eventQualification"] as String?).toBoolean()) {
                // Sets the flag on the stored account and assigns the account back to the
                // preference so the change is saved. The dialog's positive button closes the
                // screen.
                val pref = PreferenceUtil.instance(applicationContext)
                pref.account.also { a ->
                    a?.eventQualification = true
                }.apply {
                    pref.account = this
                }
                val commonDialogItem = CommonDialogItem().apply {
                    title = getString(R.string.first_event_title)
                    message = getString(R.string.first_event_message)
                    positiveButtonText = getString(R.string.first_event_positive)
                    positiveButtonOnClick = { finish() }
                    negativeButtonText = getString(R.string.first_event_negative)
                }
                CommonDialog.showBasicDialog(this, commonDialogItem)
            } else {
                Snackbar.make(
                    binding.root, R.string.msg_success_to_purchase_point, Snackbar.LENGTH_INDEFINITE
                ).run {
                    setAction(android.R.string.ok) { dismiss() }
                    show()
                }
            }
            // Both branches then hide the progress, refresh the balance and report the purchased
            // productId to Firebase and to airBridgeInApp.
            hideWaitProgress()
            getUserCurrentPoint()

            FBSendEvent.getInstance()
                .sendPoint("store_purchase_success_point", productMap["productId"].toString())
            airBridgeInApp(productMap["productId"].toString())
        }

        // A code equal to 1 skips the Firebase report and the snackbar; any other code is reported
        // with the user id. In every case the progress is hidden and the balance is refreshed.
        billingViewModel.purchaseFailLibLiveData.observe(this) {
            if (it != 1) {
                PreferenceUtil.instance(this).account?.run {
                    userId?.run {
                        FBSendEvent.getInstance().sendUseridAndErrorMessage(
                            "store_purchase_failed_point",
                            this,
                            "onFailToPurchase - responseCode : ${it}"
                        )
                        Snackbar.make(
                            binding.root, R.string.msg_fail_to_purchase_point, Snackbar.LENGTH_INDEFINITE
                        ).run {
                            setAction(android.R.string.ok) { dismiss() }
                            show()
                        }
                    }
                }
            }
            hideWaitProgress()
            getUserCurrentPoint()
        }

        // The backend failure carries its own message text, which is shown as-is in an indefinite
        // snackbar; only the progress is cleared here.
        billingViewModel.purchaseFailBackendLiveData.observe(this) {
            Snackbar.make(
                binding.root, it, Snackbar.LENGTH_INDEFINITE
            ).run {
                setAction(android.R.string.ok) { dismiss() }
                show()
            }
            hideWaitProgress()
        }

        // true shows the success message and false shows the failure message; either way the
        // progress started by the refresh button is hidden and the balance is reloaded.
        billingViewModel.checkOutstandingPaymentResultLiveData.observe(this) {
            if (it) Snackbar.make(
                binding.root,
                R.string.msg_success_to_refresh_outstanding_payment,
                Snackbar.LENGTH_INDEFINITE
            ).run {
                setAction(android.R.string.ok) { dismiss() }
                show()
            }
            else Snackbar.make(
                binding.root,
                R.string.msg_fail_to_refresh_outstanding_payment,
                Snackbar.LENGTH_INDEFINITE
            ).run {
                setAction(R.string.term_retry) {
                    billingViewModel.checkOutstandingPayments()
                    dismiss()
                }.setAction(android.R.string.ok) {
                    dismiss()
                }.show()
            }

            hideWaitProgress()
            getUserCurrentPoint()
        }

        // Logs the offerwall click before opening TapjoyActivity.
        binding.btnTapjoy.setOnClickListener {
            FBSendEvent.getInstance().sendEvent("store_click_offerwall")
            Intent(this, TapjoyActivity::class.java).run {
                startActivity(this)
            }
        }
        HalloweenManager.getInstance().setEventIcon(this, binding.root, 6)
        billingViewModel.initViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_store, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Home closes the screen. History opens HistoryActivity from inside the checkAccount callback.
     * The super result is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
            R.id.action_history -> {
                PreferenceUtil.instance(this).checkAccount(this) {
                    FBSendEvent.getInstance().sendEvent("pd_click_history")
                    Intent(this, HistoryActivity::class.java).run { startActivity(this) }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Each resume logs entry, reloads the balance and starts the carousel timer; onPause stops it,
     * so the two calls stay paired.
     */
    override fun onResume() {
        super.onResume()
        FBSendEvent.getInstance().sendEvent("store_enter_point")
        getUserCurrentPoint()

        binding.popularViewPager.run {
            this.startViewPagerTimer()
        }
    }

    override fun onPause() {
        super.onPause()
        FBSendEvent.getInstance().sendEvent("store_exit_point")

        binding.popularViewPager.run {
            this.stopViewPagerTimer()
        }
    }

    /**
     * Cancelled in onDestroy when it has been assigned.
     */
    private var job: Job? = null

    override fun onDestroy() {
        job?.cancel()
        super.onDestroy()
    }

    /**
     * NumberFormat.getInstance uses the default locale, so 12345 is shown as "12,345" under a US
     * locale.
     */
    override fun onGetUserPoint(total: Int) {
        super.onGetUserPoint(total)
        binding.txtUserPoint.text = NumberFormat.getInstance().format(total)
    }

    /**
     * Called only after a successful billing init. Observers are attached first, then the spinner
     * is shown and configurations are fetched.
     */
    private fun setViewModel() {
        binding.btnRefresh.visibility = View.VISIBLE
        inAppPurchaseViewModel.getAvailableInAppList(this)
        // Hides the spinner, then requests INAPP product details for the ids in payments, which
        // leads to productListLiveData above. Passes eventDay to the list adapter. On an event day
        // the banner is shown only after it loads; if it fails, the popular list is fetched
        // instead. On other days the popular list is fetched directly.
        inAppPurchaseViewModel.inAppLiveData.observe(this) { availableInAppModel ->
            binding.progress.visibility = View.GONE
            availableInAppModel?.run {
                if (legacyPayments.size > 0) {
                    payments.run {}
                    legacyPayments.run {}
                    billingViewModel.getProductList(payments, BillingClient.ProductType.INAPP)
                } else billingViewModel.getProductList(payments, BillingClient.ProductType.INAPP)
                (binding.recyclerView.adapter as InAppListAdapter).apply {
                    this.eventDay = availableInAppModel.eventDay
                }
                if (availableInAppModel.eventDay == true) {
                    Glide.with(this@InAppPurchaseActivity).load(availableInAppModel.eventBanner)
                        .listener(
                            object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    inAppPurchaseViewModel.getPopularPremiumWatchList(this@InAppPurchaseActivity)
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    binding.imgBanner.visibility = View.VISIBLE
                                    return false
                                }
                            }
                        )
                        .into(binding.imgBanner)
                } else {
                    inAppPurchaseViewModel.getPopularPremiumWatchList(this@InAppPurchaseActivity)
                }
            }
        }
        // The pager is made visible in both cases; an empty list shows layoutOld instead of
        // filling the carousel.
        inAppPurchaseViewModel.popularWatchListLiveData.observe(this) { watches ->
            binding.popularViewPager.visibility = View.VISIBLE
            if (watches.size == 0) {
                binding.layoutOld.visibility = View.VISIBLE
            } else {
                binding.popularViewPager.run {
                    // Three fixed presets, used in rotation by PopularAdapter, each handed to
                    // PresetUtil.drawWatchWithRotate to place a watch drawing on its preset image.
                    val presets = arrayListOf(
                        PresetModel(
                            R.drawable.point_preset_01,
                            R.drawable.point_preset_01,
                            500f,
                            295f,
                            322f,
                            -37f,
                            18f,
                            -21f,
                            "both"
                        ),
                        PresetModel(
                            R.drawable.point_preset_02,
                            R.drawable.point_preset_02,
                            582f,
                            424f,
                            337f,
                            37f,
                            7f,
                            -29f,
                            "both"
                        ),
                        PresetModel(
                            R.drawable.point_preset_03,
                            R.drawable.point_preset_03,
                            597f,
                            296f,
                            390f,
                            0f,
                            0f,
                            0f,
                            "shadow"
                        )
                    )
                    // Starts on getCenterPage so the first watch is shown and the user can swipe
                    // either way; the indicator is sized to the real watch count, not the
                    // adapter's item count.
                    val popularAdapter = InAppPurchaseActivity.PopularAdapter(
                        watches, presets, Glide.with(this@InAppPurchaseActivity)
                    )
                    this.adapter = popularAdapter
                    setCurrentItem(popularAdapter.getCenterPage(), false)
                    setViewPagerOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                    setIndicator(watches.size, 0)
                    setIndicatorTopMarginByDp(8)

                    // Parallax: the background and preset move against the swipe by half the page
                    // width times position. For a page 1080 wide at position 0.5, translationX is
                    // -540 × 0.5 = -270. width.div(2) is integer division, so a width of 1081 also
                    // gives 540.
                    setPageTransformer { page, position ->
                        val width = page.width
                        page.findViewById<AppCompatImageView>(R.id.img_banner_bg)?.run {
                            this.translationX = -width.div(2).times(position)
                        }
                        val imgPreset = page.findViewById<AppCompatImageView>(R.id.img_preset)
                        imgPreset?.run {
                            this.translationX = -width.div(2).times(position)
                        }
                        val layoutDetail = page.findViewById<LinearLayout>(R.id.layout_detail)

                        // Pages one full width or more away are hidden, the centred page is
                        // opaque, and pages in between fade linearly; at position -0.25 the preset
                        // and detail alpha is 0.75.
                        when {
                            position <= -1f ||
                                    position >= 1f -> {
                                imgPreset?.alpha = 0f
                                layoutDetail?.alpha = 0f
                            }
                            position == 0f -> {
                                imgPreset?.alpha = 1f
                                layoutDetail?.alpha = 1f
                            }
                            else -> {
                                imgPreset?.alpha =
                                    1f - Math.abs(position)
                                layoutDetail?.alpha =
                                    1f - Math.abs(position)
                            }
                        }
                    }
                }
            }
        }
        // On true, clears any wait progress, shows the mismatch message and fetches the
        // configuration again; success of that fetch shows layoutOld.
        inAppPurchaseViewModel.needRefreshLiveData.observe(this) {
            if (it) {
                hideWaitProgress()
                Snackbar.make(
                    binding.root, R.string.error_purchase_msg_mismatch, Snackbar.LENGTH_SHORT
                ).show()
                inAppPurchaseViewModel.getConfigurations(this, CONFIGURATION_KEY) {
                    binding.layoutOld.visibility = View.VISIBLE
                }
            }
        }
        // Shown before the configuration request; the inAppLiveData observer hides it again.
        binding.progress.visibility = View.VISIBLE
        inAppPurchaseViewModel.getConfigurations(this, CONFIGURATION_KEY, succeed = {
            binding.layoutOld.visibility = View.VISIBLE
        })
    }

    /**
     * Looks up the purchased productId in the current product list and sends ORDER_COMPLETED to
     * Airbridge with the amount of the first match. Nothing is sent when the list is null or empty
     * or no entry matches.
     */
    fun airBridgeInApp(productId: String) {
        billingViewModel.productListLiveData.value.run {
            val purchaseItems: MutableList<BillingModel> = mutableListOf()
            if (this?.isNotEmpty() == true) {
                this.forEach {
                    it.productDetails?.run {
                        if (this.productId == productId) {
                            purchaseItems.add(it)
                        }
                    }
                }
                if (purchaseItems.isNotEmpty()) {
                    purchaseItems.first().run {
                        Airbridge.trackEvent(
                            StandardEventCategory.ORDER_COMPLETED,
                            "point",
                            null,
                            this.availableInAppModel.amount
                        )
                    }
                }
            }
        }
    }

    /**
     * Backs the popular carousel with a virtually endless item range. It reuses the three presets
     * across watches, and a tap on the detail area opens the watch's detail screen.
     */
    class PopularAdapter(
        private val watchItems: ArrayList<WatchSellModel>,
        private val presetItems: ArrayList<PresetModel>,
        private val requestManager: RequestManager
    ) : RecyclerView.Adapter<PopularAdapter.ViewHolder>() {
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_in_app_purchase_poppular, parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Maps the endless position back to real items. With 3 watches, position 1073741824
            // gives watch 1 and preset 1; with 5 watches, watch 4 uses preset 4 % 3 = 1.
            val watchPosition = position % watchItems.size
            val watchModel = watchItems[watchPosition]
            val presetPosition = watchPosition % presetItems.size
            val presetModel = presetItems[presetPosition]
            val imgBg = holder.itemView.findViewById<AppCompatImageView>(R.id.img_banner_bg)
            val imgPreset = holder.itemView.findViewById<AppCompatImageView>(R.id.img_preset)
            val txtTitle = holder.itemView.findViewById<AppCompatTextView>(R.id.txt_title)
            val layoutDetail = holder.itemView.findViewById<LinearLayout>(R.id.layout_detail)
            // A watch with no wallpaper URL uses the bundled default background.
            if (watchModel.listWallpaperImageUrl == null) {
                requestManager.load(R.drawable.point_preset_bg_default).into(imgBg)
            } else {
                requestManager.load(watchModel.listWallpaperImageUrl).into(imgBg)
            }
            val watch = watchModel.watch
            // When the model has no watch, imgPreset is left as it is and nothing is drawn.
            if (watch != null) {
                PresetUtil.getInstance()
                    .drawWatchWithRotate(imgPreset, requestManager, presetModel, watch)
            }
            txtTitle.text = watchModel.title
            // Passes the watch's appId, device model name, variation and preview image to
            // RenewalWatchDetailActivity; each extra is null when the model has no watch.
            layoutDetail.setOnClickListener {
                Intent(
                    holder.itemView.context, RenewalWatchDetailActivity::class.java
                ).run {
                    putExtra("watchId", watchModel.watch?.appId)
                    putExtra("modelName", watchModel.watch?.device?.modelName)
                    putExtra("modelVariation", watchModel.watch?.device?.modelVariation)
                    putExtra("watchPreview", watchModel.watch?.images?.preview)
                    holder.itemView.context.startActivity(this)
                }
            }
        }

        /**
         * Int.MAX_VALUE makes the range effectively endless; onBindViewHolder folds positions back
         * onto watchItems with a modulo.
         */
        override fun getItemCount(): Int {
            return Int.MAX_VALUE
        }

        // Page near the middle of the endless list that shows the first watch, plus the offset
        fun getCenterPage(position: Int = 0): Int {
            // Rounds half the range down to a multiple of the watch count, so the page maps to
            // watch 0. With 3 watches: 2147483647 / 3 = 715827882, / 2 = 357913941, × 3 =
            // 1073741823, and 1073741823 % 3 = 0. watchItems must not be empty; the only caller
            // builds this adapter only for a non-empty list.
            val centerPosition = Integer.MAX_VALUE / watchItems.size / 2 * watchItems.size
            return centerPosition + position
        }
    }
}
