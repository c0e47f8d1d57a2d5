/*
 * Shows one standalone watch's detail screen. A view model publishes the watch, the coupon state,
 * the coupon-request outcome and the banner decision as LiveData, and onCreate binds each stream
 * to views. Control starts at the end of onCreate, where getSubsState is given a callback that
 * asks the view model for the detail and the banner decision; showSubsSuccess passes the same
 * callback again after a purchase. The standaloneWatchModel field, set by the detail observer, is
 * read by every click handler, so those handlers see null until the first detail arrives.
 * Subscription clicks lead to a coupon dialog, a subscription page, or a bottom sheet whose result
 * returns through a fragment result listener.
 */
package com.nordador.watchmaker.renewal.feature.standalone

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.format.DateFormat
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.nordador.watchlib.renewal.data.standalone.StandaloneWatchModel
import com.nordador.watchlib.renewal.utils.setSpanPreventException
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.admob.BannerAdController
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.ActivityStandaloneDetailBinding
import com.nordador.watchmaker.databinding.BottomSheetSubsSuccessBinding
import com.nordador.watchmaker.renewal.feature.common.CommonAdRewardManager
import com.nordador.watchmaker.renewal.feature.common.CommonDialog
import com.nordador.watchmaker.renewal.feature.common.CommonDialogItem
import com.nordador.watchmaker.renewal.feature.subscribe.InAppSubsActivity
import com.nordador.watchmaker.renewal.feature.subscribe.InAppSubsBottomSheetFragment
import com.nordador.watchmaker.renewal.feature.user.UserPageActivity
import com.nordador.watchmaker.utils.DialogUtil
import com.nordador.watchmaker.utils.PreferenceUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.collections.hashMapOf

/**
 * Every flow below depends on BaseActivity for showWaitProgress, hideWaitProgress, isRemovedAds
 * and getSubsState.
 */
class StandaloneDetailActivity : BaseActivity() {

    companion object {
        const val INTENT_WATCH_ID = "watchId"
        const val INTENT_MODEL_NAME = "modelName"
        const val INTENT_MODEL_VARIATION = "modelVariation"
        const val INTENT_WATCH_PREVIEW = "watchPreview"

        /**
         * These three keys are the request key, the result field and the success value that
         * paymentSubsFragmentResultListener matches against the bundle from the subscription
         * sheet.
         */
        const val PAYMENT_SUBS_REQUEST = "paymentSubsRequest"
        const val PAYMENT_SUBS_RESULT = "paymentSubsResult"
        const val PAYMENT_SUBS_SUCCESS = "paymentSubsSuccess"

        /** Opens the detail of one standalone watch; the id goes under the "standaloneWatchId" extra. */
        fun open(context: android.content.Context, standaloneWatchId: String?) {
            context.startActivity(
                Intent(context, StandaloneDetailActivity::class.java).putExtra("standaloneWatchId", standaloneWatchId)
            )
        }
    }

    /**
     * Inflated lazily on first access. setContentView in onCreate is that first access, so every
     * later binding read uses the same view tree.
     */
    internal val binding by lazy { ActivityStandaloneDetailBinding.inflate(layoutInflater) }
    /**
     * Created, sized to fill its parent and added to layoutPreview on first access. The only
     * access is when the watch has sub images, so a watch without them never adds this view.
     */
    private val previewView by lazy {
        StandalonePreviewView(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            binding.layoutPreview.addView(this)
        }
    }
    /**
     * Obtained through ViewModelProvider, so the same instance outlives configuration changes and
     * backs every observer registered in onCreate.
     */
    private val standaloneDetailViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
            .get(StandaloneDetailViewModel::class.java)
    }
    /**
     * Read from the extra named standaloneWatchId. When it is null, no detail request is made,
     * either in onCreate or after a subscription success.
     */
    private val standaloneWatchId: String? by lazy { intent.getStringExtra("standaloneWatchId") }
    /**
     * Holds the id returned by BannerAdController.initAdMob. It stays View.NO_ID until a banner is
     * created, and the banner observer checks it so that it never creates a second banner.
     */
    private var bannerAdViewId = View.NO_ID
    /**
     * Holds the latest detail from the view model. Click handlers read it at click time, so they
     * act on the current watch, not on whatever was loaded when the listener was set.
     */
    private var standaloneWatchModel: StandaloneWatchModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Hidden again by the detail observer, or by the coupon-result observer after a coupon
        // request.
        showWaitProgress()

        // Runs on each published detail, including the reload after a subscription. Every view is
        // bound again, so a later delivery overwrites the earlier one.
        standaloneDetailViewModel.standaloneWatchModelLiveData.observe(this) { watchDetailModel ->
            hideWaitProgress()

            this.standaloneWatchModel = watchDetailModel
            // This is the first and only access to previewView, and it both creates the view and
            // attaches it to the layout.
            standaloneWatchModel?.subImg?.let { previewView.setStandaloneSubImages(it) }

            binding.viewUserProfile.setProfileImage(standaloneWatchModel?.user?.thumbnail)
            binding.txtUserName.text = standaloneWatchModel?.user?.nickname

            // getBestDateTimePattern reorders the month, day and year skeleton for the device
            // locale, so one locale may show day first and another month first. When createdAt is
            // null, the date text is left untouched.
            standaloneWatchModel?.createdAt?.let { createdAt ->
                val pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMM d, yyyy")
                val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
                binding.txtDate.text = simpleDateFormat.format(createdAt)
            }

            binding.txtWatchTitle.text = standaloneWatchModel?.title

            // 더보기
            binding.txtDescription.post {
                // Runs in a block posted to the description view rather than inline. A
                // null or empty description hides the view. Otherwise the text is set, and when it
                // spans more than three lines the more button appears.
                if (standaloneWatchModel?.description.isNullOrEmpty()) {
                    binding.txtDescription.visibility = View.GONE
                } else {
                    binding.txtDescription.visibility = View.VISIBLE
                    binding.txtDescription.text = standaloneWatchModel?.description

                    if (binding.txtDescription.lineCount > 3) {
                        binding.btnMore.visibility = View.VISIBLE

                        binding.btnMore.setOnClickListener {
                            // Raising maxLines to Int.MAX_VALUE shows the whole text. The button
                            // is then hidden, so nothing here collapses the text again.
                            binding.txtDescription.maxLines = Int.MAX_VALUE
                            binding.btnMore.visibility = View.GONE
                        }
                    }
                }
            }

            // Checked again on every delivery. After a purchase, the reload hides the ad-free
            // prompt once isRemovedAds() is true; otherwise showSubsNote styles the prompt.
            if (isRemovedAds()) binding.layoutInduceSubs.visibility = View.GONE
            else {
                binding.layoutInduceSubs.visibility = View.VISIBLE
                showSubsNote()
            }

            // Reads watchDetailModel rather than the field; at this point both hold the same
            // value.
            watchDetailModel?.thumbnail?.let { url ->
                with(binding.imgBlur) {
                    // The view is drawn at twice its size around its pivot, while CENTER leaves
                    // the image itself unscaled in the middle of the view.
                    scaleX = 2f
                    scaleY = 2f
                    scaleType = ImageView.ScaleType.CENTER
                }

                Glide.with(this).load(url).listener(object :
                    RequestListener<Drawable> {
                    // Both callbacks return false, so Glide continues with its default handling,
                    // which on success puts the drawable into imgBlur.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                }).into(binding.imgBlur)
            }
        }

        // Maps each coupon state onto the code text and the generate and copy controls. Every
        // visible branch sets every control, including replacing or clearing the click listeners.
        // Moving between states therefore leaves no stale listener or color behind.
        standaloneDetailViewModel.layoutCouponLiveData.observe(this) { layoutCoupon ->
            when (layoutCoupon) {
                is StandaloneDetailViewModel.LayoutCoupon.PossibleGenerate -> {
                    // In PossibleGenerate, the generate control is enabled and gold, and the copy
                    // control is disabled and grey.
                    binding.layoutGenerateCode.visibility = View.VISIBLE
                    binding.tvGeneratedCode.apply {
                        text = getString(R.string.watch_detail_btn_click_the_code_issuance)
                        setTextColor(resources.getColor(R.color.greyscale_grey_400, null))
                        setBackgroundResource(R.drawable.btn_rect_stroke_grey400_width1_radius4)
                    }
                    binding.layoutGenerate.apply {
                        isEnabled = true
                        backgroundTintList =
                            resources.getColorStateList(R.color.sub_gold_200, null)
                        setOnClickListener {
                            // The coupon-result observer hides this progress once the view model
                            // reports an outcome.
                            showWaitProgress()

                            // Users with ads removed request the coupon at once. Other users first
                            // see a rewarded ad whose unit list comes from remote config, and
                            // generateCoupon runs only inside that ad callback.
                            if (isRemovedAds()) {
                                standaloneWatchModel?.standaloneWatchId?.let {
                                    standaloneDetailViewModel.generateCoupon(it)
                                }
                            } else {
                                val adRewardManager = CommonAdRewardManager(this@StandaloneDetailActivity)
                                val reward = PreferenceUtil.instance(this@StandaloneDetailActivity)
                                    .getRemoteConfigMain().standaloneDetailGenerateCouponReward
                                adRewardManager.showAd(reward.adUnitList, "standalone_watch_detail") {
                                    // The watch id is read when the ad callback fires, not when
                                    // the tap happened.
                                    standaloneWatchModel?.standaloneWatchId?.let { id ->
                                        standaloneDetailViewModel.generateCoupon(id)
                                    }
                                }
                            }

                            // Logged on every tap, whether or not a coupon request follows.
                            FBSendEvent.getInstance()
                                .sendEvent("standalone_watch_detail_create_code")
                        }
                    }
                    binding.ivGenerate.apply {
                        setImageResource(R.drawable.icn_save)
                        imageTintList =
                            resources.getColorStateList(R.color.greyscale_grey_900, null)
                    }
                    binding.tvGenerate.apply {
                        text = getString(R.string.watch_detail_btn_code_issuance)
                        setTextColor(resources.getColor(R.color.greyscale_grey_900, null))
                    }
                    binding.layoutCopy.apply {
                        isEnabled = false
                        backgroundTintList =
                            resources.getColorStateList(R.color.greyscale_grey_200, null)
                        setOnClickListener(null)
                    }
                    binding.ivCopy.apply {
                        setImageResource(R.drawable.icn_copy)
                        imageTintList =
                            resources.getColorStateList(R.color.greyscale_grey_400, null)
                    }
                    binding.tvCopy.apply {
                        text = getString(R.string.watch_detail_btn_code_copy)
                        setTextColor(resources.getColor(R.color.greyscale_grey_400, null))
                    }
                }
                is StandaloneDetailViewModel.LayoutCoupon.Hidden -> {
                    // Hidden removes the whole coupon area without resetting its controls; the
                    // next visible state sets them all again.
                    binding.layoutGenerateCode.visibility = View.GONE
                }
                is StandaloneDetailViewModel.LayoutCoupon.AlreadyGenerated -> {
                    // In AlreadyGenerated, the issued code is shown, generate is disabled with a
                    // check icon, and copy is the only active control.
                    binding.layoutGenerateCode.visibility = View.VISIBLE
                    binding.tvGeneratedCode.apply {
                        text = layoutCoupon.couponCode
                        setTextColor(resources.getColor(R.color.greyscale_grey_900, null))
                        setBackgroundResource(R.drawable.btn_rect_stroke_grey900_width1_radius4)
                    }
                    binding.layoutGenerate.apply {
                        isEnabled = false
                        backgroundTintList =
                            resources.getColorStateList(R.color.greyscale_grey_200, null)
                        setOnClickListener(null)
                    }
                    binding.ivGenerate.apply {
                        setImageResource(R.drawable.icn_check)
                        imageTintList =
                            resources.getColorStateList(R.color.greyscale_grey_400, null)
                    }
                    binding.tvGenerate.apply {
                        text = getString(R.string.watch_detail_btn_code_issuance_completed)
                        setTextColor(resources.getColor(R.color.greyscale_grey_400, null))
                    }
                    binding.layoutCopy.apply {
                        isEnabled = true
                        backgroundTintList =
                            resources.getColorStateList(R.color.sub_gold_200, null)
                        setOnClickListener {
                            // When couponCode is null, the tap copies nothing but still logs the
                            // event below.
                            layoutCoupon.couponCode?.let { couponCode ->
                                val clipboardManager =
                                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                                // The clip label is a fixed string; only couponCode becomes the
                                // copied text.
                                clipboardManager.setPrimaryClip(
                                    ClipData.newPlainText(
                                        "timeflik_standalone_coupon",
                                        couponCode
                                    )
                                )

                                // The toast appears only below API level TIRAMISU. On TIRAMISU
                                // and later the copy happens without it.
                                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
                                    Toast.makeText(
                                        this@StandaloneDetailActivity,
                                        getString(R.string.toast_clipboard_copy),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }

                            FBSendEvent.getInstance()
                                .sendEvent("standalone_watch_detail_click_code_copy")
                        }
                    }
                    binding.ivCopy.apply {
                        setImageResource(R.drawable.icn_copy)
                        imageTintList =
                            resources.getColorStateList(R.color.greyscale_grey_900, null)
                    }
                    binding.tvCopy.apply {
                        text = getString(R.string.watch_detail_btn_code_copy)
                        setTextColor(resources.getColor(R.color.greyscale_grey_900, null))
                    }
                }
                is StandaloneDetailViewModel.LayoutCoupon.Exhausted -> {
                    // In Exhausted, both controls are disabled and the code area shows the
                    // exhaustion message.
                    binding.layoutGenerateCode.visibility = View.VISIBLE
                    binding.tvGeneratedCode.apply {
                        text = getString(R.string.watch_detail_msg_code_exhausted)
                        setTextColor(resources.getColor(R.color.greyscale_grey_400, null))
                        setBackgroundResource(R.drawable.btn_rect_stroke_grey400_width1_radius4)
                    }
                    binding.layoutGenerate.apply {
                        isEnabled = false
                        backgroundTintList =
                            resources.getColorStateList(R.color.greyscale_grey_200, null)
                        setOnClickListener(null)
                    }
                    binding.ivGenerate.apply {
                        setImageResource(R.drawable.icn_save)
                        imageTintList =
                            resources.getColorStateList(R.color.greyscale_grey_400, null)
                    }
                    binding.tvGenerate.apply {
                        text = getString(R.string.watch_detail_btn_code_exhaustion)
                        setTextColor(resources.getColor(R.color.greyscale_grey_400, null))
                    }
                    binding.layoutCopy.apply {
                        isEnabled = false
                        backgroundTintList =
                            resources.getColorStateList(R.color.greyscale_grey_200, null)
                        setOnClickListener(null)
                    }
                    binding.ivCopy.apply {
                        setImageResource(R.drawable.icn_copy)
                        imageTintList =
                            resources.getColorStateList(R.color.greyscale_grey_400, null)
                    }
                    binding.tvCopy.apply {
                        text = getString(R.string.watch_detail_btn_code_copy)
                        setTextColor(resources.getColor(R.color.greyscale_grey_400, null))
                    }
                }
            }
        }

        // Success maps to null and shows no dialog. The other three outcomes each show their own
        // message with a close button.
        standaloneDetailViewModel.requestCouponResultLiveData.observe(this) { requestCouponResult ->
            hideWaitProgress()

            val msg = when (requestCouponResult) {
                StandaloneDetailViewModel.RequestCouponResult.Success -> null
                StandaloneDetailViewModel.RequestCouponResult.AlreadyGenerated -> getString(R.string.watch_detail_popup_Issued_code)
                StandaloneDetailViewModel.RequestCouponResult.Exhausted -> getString(R.string.watch_detail_popup_code_exhausted)
                StandaloneDetailViewModel.RequestCouponResult.Else -> getString(R.string.watch_detail_popup_code_failed)
            }
            msg?.let {
                CommonDialog.showBasicDialog(
                    this@StandaloneDetailActivity,
                    CommonDialogItem().apply {
                        message = it
                        positiveButtonText = getString(R.string.watch_detail_popup_close)
                    }
                )
            }
        }

        // The decision uses isRemovedAds() at delivery time, not the emitted isShowAdBanner value.
        // With ads removed, an existing banner is paused and hidden. If no banner was created,
        // bannerAdViewId is View.NO_ID, findViewById returns null, and nothing happens.
        standaloneDetailViewModel.isShowAdBannerLiveData.observe(this) { isShowAdBanner ->
            if (isRemovedAds()) {
                val adView: AdView? = findViewById(bannerAdViewId)
                adView?.pause()
                adView?.visibility = View.GONE
            } else {
                // Banner
                if (bannerAdViewId == View.NO_ID) {
                    // Runs at most once per activity instance. The returned id is kept so a later
                    // delivery can find and pause this banner.
                    bannerAdViewId = BannerAdController.getInstance().initAdMob(
                        this, binding.background, binding.layoutBottom, 0
                    )
                }
            }
        }

        // If tapped before the detail arrives, both extras are null.
        binding.layoutProfile.setOnClickListener {
            Intent(applicationContext, UserPageActivity::class.java).apply {
                putExtra("userId", standaloneWatchModel?.user?.userId)
                putExtra("userName", standaloneWatchModel?.user?.nickname)
                startActivity(this)
            }
        }

        binding.layoutInduceSubs.setOnClickListener {
            clickGoSubs()
            FBSendEvent.getInstance().sendEvent("standalone_watch_detail_click_adfree")
        }

        binding.layoutSendToPlayStore.setOnClickListener {
            // Opens the store listing for the watch's packageName with a VIEW intent. The URL is
            // built from the current model at click time.
            Intent("android.intent.action.VIEW").apply {
                data =
                    Uri.parse("https://play.google.com/store/apps/details?id=${standaloneWatchModel?.packageName}")
                startActivity(this)
            }

            FBSendEvent.getInstance().sendEvent("standalone_watch_detail_click_store")
        }

        // The detail request and the banner decision are handed to getSubsState as a callback
        // rather than called directly. showSubsSuccess repeats the same pair.
        standaloneWatchId?.let { standaloneWatchId ->
            getSubsState({
                standaloneDetailViewModel.getStandaloneDetail(standaloneWatchId)
                standaloneDetailViewModel.isShowAdBanner(isRemovedAds())
            })
        }

        setToolbar()
        // The id is interpolated into a string, so a missing extra is logged as the text null.
        FBSendEvent.getInstance()
            .sendEvent("standalone_watch_detail_enter", hashMapOf("watch_id" to "$standaloneWatchId"))
    }

    /**
     * The home button finishes the activity. super still runs, so other items keep their default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows the up arrow and hides the title.
     */
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Sets the ad-free prompt's background, icon, text and tint, making one phrase bold inside the
     * full note. For example, with a note "Go ad-free today" and a bold phrase "ad-free", start is
     * 3 and end is 10, so only those seven characters get the span. If the phrase is absent,
     * indexOf returns -1 and the plain note is shown.
     */
    private fun showSubsNote() {
        binding.layoutInduceSubs.setBackgroundResource(R.drawable.bg_induce_ad_free)
        binding.icInduceSubs.setImageResource(R.drawable.ic_induce_ad_free)

        val induceSubsNote = getString(R.string.watch_detail_induce_subs_adfree)
        val boldInduceSubs = getString(R.string.watch_detail_induce_subs_adfree_bold)

        val start = induceSubsNote.indexOf(boldInduceSubs)
        val end = start + boldInduceSubs.length

        if (start != -1 && end != -1) {
            val spannable = SpannableStringBuilder(induceSubsNote).apply {
                setSpanPreventException(
                    StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.txtInduceSubs.text = spannable
        } else {
            binding.txtInduceSubs.text = induceSubsNote
        }

        binding.txtInduceSubs.setTextColor(resources.getColor(R.color.sub_blue_300, null))
        binding.icInduceSubsMore.imageTintList =
            resources.getColorStateList(R.color.sub_blue_300, null)
    }

    /**
     * Chooses one of three paths. A signed-in user with any coupon subscription gets the coupon
     * dialog. A user without an account goes to the subscription list page. Any other signed-in
     * user gets the ad-free bottom sheet. productId is the monthly ad-free product from app config
     * and may be null.
     */
    private fun clickGoSubs() {
        val billing = PreferenceUtil.instance(this@StandaloneDetailActivity).getAppConfig().billing
        val (subsType, productId) = "adFree" to billing?.subs?.adFreeMonthVersion

        val preferenceUtil = PreferenceUtil.instance(this@StandaloneDetailActivity)
        if (preferenceUtil.account != null && preferenceUtil.subsStateFace.couponSubsInfoResponse?.isCouponSubsAny() == true) {
            clickToExpiredCoupon(productId)
        } else {
            if (preferenceUtil.account == null) {
                Intent(this@StandaloneDetailActivity, InAppSubsActivity::class.java).apply {
                    putExtra("page", "list")
                    startActivity(this)
                }
            } else {
                // Registered before the sheet is shown, so its result has a listener. Registering
                // again under the same key replaces the earlier listener instead of adding
                // another.
                paymentSubsFragmentResultListener()

                // Only the subscription type is passed; the other two arguments are null.
                InAppSubsBottomSheetFragment.newInstance(subsType, null, null).apply {
                    show(supportFragmentManager, this.tag)
                }
            }
        }
    }

    /**
     * The first dialog of the coupon path: yes opens the mail dialog. Both buttons log an event
     * carrying productId, and the event is skipped when productId is null.
     */
    private fun clickToExpiredCoupon(productId: String?) {
        CommonDialog.showBasicDialog(
            this,
            CommonDialogItem().apply {
                title = getString(R.string.in_app_subs_using_coupon_dialog_title)
                message = getString(R.string.in_app_subs_using_coupon_dialog_message)
                negativeButtonText = getString(R.string.term_no)
                positiveButtonText = getString(R.string.activity_select_watch_os_dialog_btn_y)
                positiveButtonOnClick = {
                    sendToMail(productId)

                    productId?.let {
                        FBSendEvent.getInstance().sendEvent("in_app_subs_click_expiration_yes",hashMapOf("subs_type" to it))
                    }
                }
                negativeButtonOnClick = {
                    productId?.let {
                        FBSendEvent.getInstance().sendEvent("in_app_subs_click_expiration_no", hashMapOf("subs_type" to it))
                    }
                }
            }
        )
    }

    /**
     * The second dialog: send calls DialogUtil.sendCouponExpirationMail and logs the event. The
     * back button has no handler set here.
     */
    private fun sendToMail(productId: String?) {
        CommonDialog.showBasicDialog(
            this,
            CommonDialogItem().apply {
                message = getString(R.string.help_coupon_expired_dialog_message)
                negativeButtonText = getString(R.string.term_back)
                positiveButtonText = getString(R.string.send_to_email)
                positiveButtonOnClick = {
                    DialogUtil.getInstance().sendCouponExpirationMail(
                        this@StandaloneDetailActivity
                    )

                    productId?.let {
                        FBSendEvent.getInstance().sendEvent("in_app_subs_click_expiration", hashMapOf("subs_type" to it))
                    }
                }
            }
        )
    }

    /**
     * The activity is the lifecycle owner, so results arrive only while it is at least started.
     * Only the success value triggers anything; any other result is ignored.
     */
    private fun paymentSubsFragmentResultListener() {
        supportFragmentManager.setFragmentResultListener(
            PAYMENT_SUBS_REQUEST,
            this@StandaloneDetailActivity
        ) { _, bundle ->
            when (bundle.getString(PAYMENT_SUBS_RESULT)) {
                PAYMENT_SUBS_SUCCESS -> showSubsSuccess()
            }
        }
    }

    /**
     * Shows a bottom sheet whose button dismisses it, then reloads the screen.
     */
    private fun showSubsSuccess() {
        val subsSuccessSheet =
            BottomSheetDialog(this, R.style.Corner15dpSheetDialogTheme)
        val subsSuccessSheetBinding =
            BottomSheetSubsSuccessBinding.inflate(LayoutInflater.from(this@StandaloneDetailActivity))
        subsSuccessSheetBinding.btnOk.setOnClickListener { subsSuccessSheet.dismiss() }
        subsSuccessSheet.setContentView(subsSuccessSheetBinding.root)
        subsSuccessSheet.show()

        // The Lottie animation starts in a block posted to the sheet's root after show, not
        // inline.
        subsSuccessSheetBinding.root.post {
            subsSuccessSheetBinding.lottie.playAnimation()
        }

        // The reload below repeats the final request in onCreate. The detail and banner observers
        // then run again and, once isRemovedAds() is true, hide the ad-free prompt and the banner.
        showWaitProgress()

        standaloneWatchId?.let { standaloneWatchId ->
            getSubsState({
                standaloneDetailViewModel.getStandaloneDetail(standaloneWatchId)
                standaloneDetailViewModel.isShowAdBanner(isRemovedAds())
            })
        }
    }
}
