/*
 * Shows a bottom sheet that sells one subscription, either a yearly pro plan or a monthly ad-free
 * plan, picked from the type passed to newInstance. Once the view exists, it shows a wait progress
 * and asks the host BaseActivity for the product details of the configured product id. When those
 * arrive, it fills in the title, the renewal price and the button text. Tapping pay runs a
 * device-count check, then asks the activity to make the purchase. On success it flags the home
 * and premium screens for refresh, posts a result under "paymentSubsRequest" and dismisses. A
 * second sheet lists payment notes with clickable, underlined links and hanging indents.
 */
package com.nordador.watchmaker.renewal.feature.subscribe

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.nordador.watchlib.models.inapps.AvailableInAppModel
import com.nordador.watchlib.renewal.utils.setSpanPreventException
import com.nordador.watchlib.utils.systems.SystemUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.BottomSheetPaySubsBinding
import com.nordador.watchmaker.databinding.BottomSheetSubsDetailsBinding
import com.nordador.watchmaker.databinding.ListItemSubsBottomBenefitBinding
import com.nordador.watchmaker.renewal.data.billing.BillingModel
import com.nordador.watchmaker.renewal.feature.common.CommonDialog
import com.nordador.watchmaker.renewal.feature.common.CommonDialogItem
import com.nordador.watchmaker.renewal.feature.common.CustomMessage
import com.nordador.watchmaker.renewal.feature.common.CustomSnackBarItem
import com.nordador.watchmaker.renewal.feature.setting.MyPageSettingSubsManagementActivity
import com.nordador.watchmaker.utils.CustomUrlUtils
import com.nordador.watchmaker.utils.PreferenceUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import org.joda.time.Period

/**
 * Every billing and purchase call goes through the host activity cast to BaseActivity. With any
 * other host, no product loads and the pay button does nothing.
 */
class InAppSubsBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Only this key stays private; the other keys are public so callers can share them.
         */
        private const val PRODUCT_TYPE = "productType"
        /**
         * These are the accepted values for the type argument. getSubscriptionItem checks only for
         * AD_FREE and turns every other string into the yearly pro plan.
         */
        const val PRO_YEAR = "proYear"
        const val AD_FREE = "adFree"
        const val WATCH_ID = "watch_id"
        const val WATCH_SELL_ID = "watch_sell_id"

        /**
         * @param type [PRO_YEAR , AD_FREE]
         * @param watchId FBSendEvent 파라미터
         * @param watchSellId FBSendEvent 파라미터
         */
        fun newInstance(type: String, watchId: String?, watchSellId: String? = null): InAppSubsBottomSheetFragment {
            // The values go into the arguments bundle, not straight into fields, so onCreate can
            // read them back when the fragment is recreated.
            val fragment = InAppSubsBottomSheetFragment()
            val args = Bundle()
            args.putString(PRODUCT_TYPE, type)
            args.putString(WATCH_ID, watchId)
            args.putString(WATCH_SELL_ID, watchSellId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds the view binding from onCreateView until onDestroyView sets it back to null.
     */
    private var _binding: BottomSheetPaySubsBinding? = null
    /**
     * Throws if read outside the view lifetime, because it forces the nullable backing field.
     */
    private val binding: BottomSheetPaySubsBinding
        get() = _binding!!
    /**
     * Stays null until onViewCreated resolves it from productType. Until then, getEventPrams adds
     * no subs_type.
     */
    private var subscriptionItem: SubscriptionItem? = null

    private var watchId: String? = null
    private var watchSellId: String? = null

    /**
     * Holds the first model the billing query returned. While it is null, startPaySubs may still
     * log and run its device check, but it never requests a purchase.
     */
    private var billingModel: BillingModel? = null

    /**
     * Set in the billing callback. It chooses the pay button label and the click event name.
     */
    private var subscriptionState: SubscriptionState? = null

    /**
     * Returns false when the fragment is not attached, so the notice, the title and the state all
     * fall back to the first-subscription wording.
     */
    private fun isSubsAny(): Boolean {
        context?.let {
            return PreferenceUtil.instance(it).getSubsStateFace().isSubsAny()
        }
        return false
    }

    // 바텀시트에서 받은 매개변수 - 상품 정보
    private var productType: String? = null

    /**
     * The style is set here, before the dialog is built, so the sheet dialog uses the rounded
     * theme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Corner15dpSheetDialogTheme)

        productType = arguments?.getString(PRODUCT_TYPE)
        watchId = arguments?.getString(WATCH_ID)
        watchSellId = arguments?.getString(WATCH_SELL_ID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetPaySubsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Forces the sheet to open fully, logs the view event and shows progress before the billing
     * query begins. The progress is hidden again in the query callback.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomSheetBehavior()
        FBSendEvent.getInstance().sendEvent("in_app_subs_dialog_view", getEventPrams())
        (activity as? BaseActivity)?.showWaitProgress()
        // 상품 타입 따라 프로 1년 or 광고제거 한달 설정
        subscriptionItem = productType?.let { getSubscriptionItem(it) }

        // cancel, unlike dismiss, goes through onCancel, so closing with this button also logs the
        // cancel event.
        binding.btnClose.setOnClickListener { dialog?.cancel() }
        binding.btnCaution.setOnClickListener { showSubsDetails() }

        // The benefits list appears only when a product type was supplied. Without one there is no
        // adapter and no product id.
        subscriptionItem?.let { binding.rvBenefits.adapter = BenefitsAdapter(it.benefitList) }
        // Someone who already holds any subscription sees the plan-change notice; everyone else
        // sees the subscribe notice.
        binding.txtCaution.text = getString(if (isSubsAny()) R.string.subs_bs_notice_change else R.string.subs_bs_notice_subscribe)

        binding.btnPay.setOnClickListener {
            startPaySubs()
        }

        getBillingModelList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Removes whatever listener the parent registered for the same request key that triggerResult
     * posts to.
     */
    override fun onDestroy() {
        super.onDestroy()
        parentFragmentManager.clearFragmentResultListener("paymentSubsRequest")
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        FBSendEvent.getInstance().sendEvent("in_app_subs_dialog_click_cancel", getEventPrams())
    }

    /**
     * Asks for details of a single subscription product. Every view update happens inside the
     * callback, once the details are available.
     */
    private fun getBillingModelList() {
        (activity as? BaseActivity)?.let { baseActivity ->
            val availableInAppModel = AvailableInAppModel().apply {
                // The product id is null when the fragment is detached, when there is no item, or
                // when the app config has no matching id.
                storeProductId = context?.let { ctx -> subscriptionItem?.getProductId(ctx) }
            }

            baseActivity.getBillingModelList(
                listOf(availableInAppModel),
                BillingClient.ProductType.SUBS
            ) {
                // Only the first returned model is used; an empty list leaves billingModel null.
                billingModel = it.firstOrNull()
                subscriptionState = getSubscriptionState()

                val subscriptionOfferDetails = billingModel?.productDetails?.subscriptionOfferDetails
                binding.txtTitle.text = getProductTitle()
                // In the Play Billing library, the offer with a null offerId is the base plan. The
                // first pricing phase of that plan supplies the renewal period and price shown.
                val pricingPhases = subscriptionOfferDetails
                    ?.firstOrNull { it.offerId == null }
                    ?.pricingPhases
                    ?.pricingPhaseList
                    ?.firstOrNull()

                // For example, a billing period of "P1Y" becomes the localized "1 year" text. The
                // price line then combines that text with the formatted price.
                val autoRenewalDuration = convertISO8601PeriodString(pricingPhases?.billingPeriod)
                binding.txtAmount.text = String.format(getString(R.string.subs_bs_auto_renewal_every), autoRenewalDuration, pricingPhases?.formattedPrice)

                // If the state is still null, the button keeps the text set in the layout.
                subscriptionState?.let { binding.btnPay.text = getString(it.buttonText) }

                (activity as? BaseActivity)?.hideWaitProgress()
                binding.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 0. 조건 확인
     *   - 다중 디바이스 구독 인 경우 구독이 되어있는 경우에는 구독을 막는다.
     * 1. 결제 함수 실행
     * 1-1. 성공
     *   - 구독 완료 처리
     * 1-2. 실패
     *   - 에러 스넥바 표시
     */
    private fun startPaySubs() {

        // The click event is sent before the device check below, so attempts that the check blocks
        // are logged too.
        subscriptionState?.eventName?.let {
            FBSendEvent.getInstance().sendEvent(it, getEventPrams())
        }

        // Stops here when detached, because the preferences and dialogs need a Context.
        val context = context ?: return
        PreferenceUtil.instance(context).let { pref ->
            val subsInfoList = pref.subsStateFace.deviceSubsInfoList
            val isSubsAny = pref.subsStateFace.isSubsAny()

            // Case by case: 0 device entries lets payment go on. 1 entry goes on only if a
            // subscription is already active, which is a plan change. 2 or more entries always
            // show the duplicate dialog and stop.
            if (subsInfoList.size > 1 || (subsInfoList.size >= 1 && !isSubsAny)) {
                activity?.let {
                    CommonDialog.showBasicDialog(it, CommonDialogItem().apply {
                        message = getString(R.string.in_app_subs_duplicate_message)
                        isCancelable = false
                    })
                }
                return
            }
        }

        // The three callbacks handle success, a failure carrying a response code, and a failure
        // carrying a message. Progress is shown after the request starts, and each outcome handler
        // hides it.
        billingModel?.let {
            (activity as? BaseActivity)?.requestPurchase(
                it,
                { purchaseInfo -> handlePurchaseSuccess(purchaseInfo["productId"]) },
                { responseCode ->
                    val errorEventMsg = "onFailToPurchase - responseCode : $responseCode"
                    // Failures that carry a response code show a generic message to the user,
                    // while the code goes only into the event.
                    val errorMessage = getString(R.string.snackbar_common_fail_purchase)
                    handlePurchaseFailure(errorMessage, errorEventMsg)
                },
                { errorMessage -> handlePurchaseFailure(errorMessage.orEmpty(), errorMessage.orEmpty()) }
            )

            (activity as? BaseActivity)?.showWaitProgress()
        }
    }

    /**
     * Sets the refresh flags before posting the result, so a screen that reacts to the result sees
     * them already set.
     */
    private fun handlePurchaseSuccess(productId: String?) {
        context?.let {
            val preferenceUtil = PreferenceUtil.instance(it)
            preferenceUtil.needRefreshHome = true
            preferenceUtil.needRefreshPremium = true
        }
        (activity as? BaseActivity)?.hideWaitProgress()
        // A null product id is logged as the text "null".
        FBSendEvent.getInstance().sendEvent("store_purchase_success_subs", hashMapOf("subs_type" to productId.toString()))
        // The result is posted before dismiss, while parentFragmentManager is still reachable from
        // this fragment.
        triggerResult("paymentSubsSuccess")
        dismiss()
    }

    /**
     * The sheet stays open after a failure, so the user can tap pay again.
     */
    private fun handlePurchaseFailure(errorMessage: String, errorEventMsg: String) {
        val snackbarText = getString(R.string.snackbar_txt_ok)
        showSnackBar(errorMessage, snackbarText)

        (activity as? BaseActivity)?.hideWaitProgress()

        FBSendEvent.getInstance().sendEvent(
            "store_purchase_failed_subs",
            hashMapOf("error" to errorEventMsg)
        )
    }

    /**
     * The snackbar is indefinite, so it stays until its button is pressed. It attaches to this
     * sheet's root, so it needs a live binding.
     */
    private fun showSnackBar(content: String, btnText: String) {
        context?.let {
            CustomMessage.showSnackBar(it, binding.root, CustomSnackBarItem().apply {
                this.content = content
                this.btnText = btnText
                duration = Snackbar.LENGTH_INDEFINITE
            })
        }
    }

    /**
     * Finds the product name inside the formatted sentence and colours that range. For example,
     * with the name "Pro" at offset 10, characters 10 to 13 are tinted. An empty name gives an
     * empty range.
     */
    private fun getProductTitle(): SpannableString {
        val productBenefit = String.format(
            getString(if (isSubsAny()) R.string.subs_bs_plan_change_benefit else R.string.subs_bs_plan_subscribe_benefit),
            billingModel?.productDetails?.name ?: ""
        )
        val spannableString = SpannableString(productBenefit)
        val productName = billingModel?.productDetails?.name ?: ""
        val startIndex = productBenefit.indexOf(productName)
        val endIndex = startIndex + productName.length

        setSpanPreventException(
            spannableString,
            context?.let { ForegroundColorSpan(it.getColor(R.color.tint_mint_400)) },
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }


    /**
     * Hands the result to listeners on the parent fragment manager; the key matches the one
     * cleared in onDestroy.
     */
    private fun triggerResult(result: String) {
        val bundle = bundleOf("paymentSubsResult" to result)
        parentFragmentManager.setFragmentResult("paymentSubsRequest", bundle)
    }

    /**
     * benefitList holds string resource ids that BenefitsAdapter displays in order: five for the
     * pro plan, one for ad-free.
     */
    enum class SubscriptionItem(val benefitList: List<Int>) {
        PRO_YEAR(
            listOf(
                R.string.subs_bs_pass_pro_benefits_1,
                R.string.subs_bs_pass_pro_benefits_2,
                R.string.subs_bs_pass_pro_benefits_3,
                R.string.subs_bs_pass_pro_benefits_4,
                R.string.subs_bs_pass_pro_benefits_5
            )
        ),
        AD_FREE(listOf(R.string.subs_bs_ad_free_benefits));

        /**
         * Reads the product id from the saved app config at call time, so a config change affects
         * the next lookup. Either link in the billing or subs chain can be null.
         */
        fun getProductId(context: Context): String? {
            return when (this) {
                PRO_YEAR -> PreferenceUtil.instance(context).getAppConfig().billing?.subs?.proYearVersion
                AD_FREE -> PreferenceUtil.instance(context).getAppConfig().billing?.subs?.adFreeMonthVersion
            }
        }
    }

    /**
     * buttonText is a string resource id and eventName is the analytics event sent when pay is
     * tapped.
     */
    enum class SubscriptionState(
        val buttonText: Int,
        val eventName: String
    ) {
        CHANGE_PLAN(R.string.subs_bs_change_plan, "in_app_subs_dialog_click_change"), // 변경
        START_FREE_TRIAL(R.string.subs_bs_start_free_trial, "in_app_subs_dialog_click_trial"), // 무료 시작 (첫 구독)
        PAYMENT(R.string.subs_bs_payment, "in_app_subs_dialog_click_purchase") // 결제 (무료 시작이 아닌 경우)
    }

    /**
     * The checks run in order of precedence. An existing subscription always means a plan change,
     * even when a free phase exists. Otherwise any zero-price phase in any offer means a free
     * trial. Missing offer details leave the flag null, which gives PAYMENT.
     */
    private fun getSubscriptionState(): SubscriptionState {
        val offerDetailsList = billingModel?.productDetails?.subscriptionOfferDetails
        val isTrialAvailable = offerDetailsList?.any { offer ->
            offer.pricingPhases.pricingPhaseList.any { phase ->
                phase.priceAmountMicros == 0L
            }
        }

        return when {
            isSubsAny() -> SubscriptionState.CHANGE_PLAN
            isTrialAvailable == true -> SubscriptionState.START_FREE_TRIAL
            else -> SubscriptionState.PAYMENT
        }
    }

    /**
     * Only years and months are kept. "P1Y6M" becomes the year text and the month text joined by a
     * space; "P1W" or "P30D" become an empty string. Any exception during parsing also returns an
     * empty string.
     */
    private fun convertISO8601PeriodString(period: String?): String {
        return try {
            val isoPeriod = Period.parse(period)
            val years = isoPeriod.years
            val months = isoPeriod.months

            val yearString = if (years > 0) String.format(getString(R.string.subs_bs_years_duration), years) else ""
            val monthString = if (months > 0) String.format(getString(R.string.subs_bs_months_duration), months) else ""

            listOf(yearString, monthString)
                .filter { it.isNotEmpty() }
                .joinToString(" ")
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Each key is added only when its value exists, so the event payload can be empty.
     */
    private fun getEventPrams(): HashMap<String, String> {
        val map = HashMap<String, String>()

        context?.let {
            subscriptionItem?.let { item ->
                item.getProductId(it)?.let { type ->
                    map["subs_type"] = type
                }
            }
        }
        watchId?.let {
            map["watch_id"] = it
        }

        watchSellId?.let {
            map["watch_sell_id"] = it
        }

        return map
    }

    // product type - item
    private fun getSubscriptionItem(productType: String): SubscriptionItem {
        // Only an exact match with AD_FREE chooses ad-free. PRO_YEAR, an unknown string or a typo
        // all give the pro plan.
        return when (productType) {
            AD_FREE -> SubscriptionItem.AD_FREE
            else -> SubscriptionItem.PRO_YEAR
        }
    }

    /**
     * Because collapsed is skipped, dragging the expanded sheet down hides it without stopping at
     * a peek height. Nothing happens if the dialog is not a BottomSheetDialog.
     */
    private fun setBottomSheetBehavior() {
        val behavior = (dialog as? BottomSheetDialog)?.behavior
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        behavior?.skipCollapsed = true
    }

    /**
     * Each tap builds a new plain dialog that the fragment manager does not track, so it does not
     * survive recreation.
     */
    private fun showSubsDetails() {
        FBSendEvent.getInstance().sendEvent("in_app_subs_dialog_click_payment_detail")
        val detailSpannableString = createSpannableString()

        val dialog = context?.let { BottomSheetDialog(it, R.style.Corner15dpSheetDialogTheme) }
        val dialogView = BottomSheetSubsDetailsBinding.inflate(LayoutInflater.from(context))

        dialogView.btnClose.setOnClickListener { dialog?.dismiss() }
        dialogView.btnBack.setOnClickListener { dialog?.dismiss() }
        dialogView.tvMessage.text = detailSpannableString
        // LinkMovementMethod is needed for the ClickableSpans added by setLink and setActivityLink
        // to receive taps.
        dialogView.tvMessage.movementMethod = LinkMovementMethod.getInstance()

        dialog?.setContentView(dialogView.root)

        dialog?.behavior?.let { behavior ->
            val bottomSheetHeight: Float = 400f
            // A 400 dp peek height is converted to pixels using the main sheet's context.
            behavior.peekHeight = SystemUtil.getPixelByDP(binding.root.context, bottomSheetHeight)
            // The sheet can be dragged only while the text is scrolled to the top. Once the user
            // has scrolled down, a downward swipe scrolls the text instead of closing the sheet.
            dialogView.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                behavior.isDraggable = scrollY == 0
            }
        }
        dialog?.show()
    }

    /**
     * Joins four note paragraphs, separated by newlines, into one builder. Links are added first
     * and hanging indents last, all on the same builder.
     */
    private fun createSpannableString(): SpannableStringBuilder {
        val data1 = getString(R.string.subs_payment_note_contents_1) + "\n"
        val data2 = getString(R.string.subs_payment_note_contents_2) + "\n"
        val data3 = getString(R.string.subs_payment_note_contents_3) + "\n"
        val data4 = getString(R.string.subs_payment_note_contents_4)
        val content = data1 + data2 + data3 + data4
        val contentSpannableStringBuilder = SpannableStringBuilder(content)

        // A null base means an offset of 0, because the search runs inside the first paragraph,
        // which starts the text.
        setLink(contentSpannableStringBuilder, null, data1, R.string.subs_payment_note_subs, "https://play.google.com/store/account/subscriptions")
        setLink(contentSpannableStringBuilder, data1, data2, R.string.subs_payment_note_google_store, "https://support.google.com/googleplay/workflow/9813244?h")
        setLink(contentSpannableStringBuilder, data1, data2, R.string.subs_new_payment_note_faq, "mrtimemaker://webview?url=https://blog.watchface-app.example/%ea%b5%ac%eb%8f%85-%ed%94%8c%eb%9e%9c%ec%9d%84-%ed%99%98%eb%b6%88%ed%95%98%ea%b3%a0-%ec%8b%b6%ec%96%b4%ec%9a%94-%ec%96%b4%eb%96%bb%ea%b2%8c-%ed%95%b4%ec%95%bc-%ed%95%98%eb%82%98%ec%9a%94")
        // Searches the whole text and links the first occurrence of the management label to the
        // settings activity.
        setActivityLink(contentSpannableStringBuilder, content, R.string.subs_payment_note_subs_management, MyPageSettingSubsManagementActivity::class.java)

        applyIndentation(contentSpannableStringBuilder)

        return contentSpannableStringBuilder
    }

    /**
     * Links one label inside includeString. Its position is shifted by the length of baseString to
     * give an offset in the combined text. For example, a label at index 5 of the second paragraph
     * with a 40-character first paragraph starts at 45. The label then gets a click span, a colour
     * and an underlined text style over the same range.
     */
    private fun setLink(spannableString: SpannableStringBuilder, baseString: String?, includeString: String, stringResId: Int, url: String) {
        val targetString = getString(stringResId)
        val startIndex = includeString.indexOf(targetString) + (baseString?.length ?: 0)
        setSpanPreventException(
            spannableString,
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The URL, including any custom scheme, is opened through CustomUrlUtils with
                    // the fragment's context.
                    context?.let { CustomUrlUtils.getInstance().startCustomUrl(it, url) }
                }
            },
            startIndex,
            startIndex + targetString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            context?.let { ForegroundColorSpan(it.getColor(R.color.greyscale_grey_700)) },
            startIndex,
            startIndex + targetString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpanPreventException(
            spannableString,
            TextAppearanceSpan(context, R.style.TypoStyleCaption2Underline),
            startIndex,
            startIndex + targetString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Works like setLink but searches the full text directly and opens an activity. When the label
     * is not found, no span is added.
     */
    private fun setActivityLink(spannableString: SpannableStringBuilder, baseText: String, stringResId: Int, activityClass: Class<*>) {
        val targetString = getString(stringResId)
        val startIndex = baseText.indexOf(targetString)
        val endIndex = startIndex + targetString.length
        if (startIndex >= 0) {
            setSpanPreventException(
                spannableString,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(Intent(context, activityClass))
                    }
                },
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                context?.let { ForegroundColorSpan(it.getColor(R.color.greyscale_grey_700)) },
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpanPreventException(
                spannableString,
                TextAppearanceSpan(context, R.style.TypoStyleCaption2Underline),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun applyIndentation(spannableString: SpannableStringBuilder) {
        // Matches a leading number with a dot, such as "1." in "1. Refunds", or a leading middle
        // dot "·".
        val regex = Regex("^(\\d+\\.)|^(·)")

        // The match is made against the line with its leading whitespace trimmed, but the whole
        // untrimmed line is what gets indented.
        spannableString.toString().split("\n").forEach { line ->
            val matchResult = regex.find(line.trimStart())
            val matchValue = matchResult?.value

            matchValue?.let {
                applyLeadingMarginSpan(this@InAppSubsBottomSheetFragment, spannableString, line, matchValue)
            }
        }
    }

    /**
     * Measures the marker with the paint of the main sheet's caution text, so the indent follows
     * that text's size. For example, "1." at 14 px plus a 4 px space gives 18 px. The first line
     * starts at 0 and wrapped lines start at 18 px, lining up after the marker.
     */
    private fun applyLeadingMarginSpan(fragment: InAppSubsBottomSheetFragment, spannableString: SpannableStringBuilder, line: String, matchValue: String) {
        fragment.binding.txtCaution.paint.apply {
            val numberWidth = measureText(matchValue).toInt()
            val spaceAfterNumber = measureText(" ").toInt()

            val indentPx = numberWidth + spaceAfterNumber

            // Finds the first occurrence of the line text; a line that cannot be found gets no
            // span.
            val start = spannableString.indexOf(line)
            if (start != -1) {
                spannableString.setSpan(
                    LeadingMarginSpan.Standard(0, indentPx),
                    start,
                    start+line.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * A fixed list of string resource ids, shown one per row.
     */
    class BenefitsAdapter(private val benefits: List<Int>) : RecyclerView.Adapter<BenefitsAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: ListItemSubsBottomBenefitBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListItemSubsBottomBenefitBinding.inflate(inflater, parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // getText keeps any styling defined in the string resource, which getString would
            // drop.
            holder.binding.txtBenefits.text = holder.binding.root.context.getText(benefits[position])
        }

        override fun getItemCount(): Int = benefits.size
    }
}
