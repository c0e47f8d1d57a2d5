/*
 * Shows the VIP subscription screen. It loads subscription products through billingViewModel,
 * shows the monthly and yearly prices, lets the user switch between the two plans, and reacts to
 * purchase, outstanding-payment and subscription-state results. onCreate sets up the views and
 * LiveData observers, then calls billingViewModel.initViewModel. A successful init runs
 * setViewModel, whose available-in-app list goes to getProductList. The resulting product list
 * reaches showBillingList, which asks for the subscription state; that state's observer finally
 * reveals the content. The selectMonth and selectYear flags and subsInAppModels are the shared
 * state that refreshPeriod and selectSubsProduct read whenever the plan choice or the product list
 * changes.
 */
package com.nordador.watchmaker.activities

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.BillingClient
import com.nordador.watchlib.models.responses.SubscriptionStateResponse
import com.nordador.watchlib.utils.systems.SystemUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.InAppPurchaseSubsViewModel
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.renewal.data.billing.BillingModel
import com.nordador.watchmaker.renewal.event.halloween.HalloweenManager
import com.nordador.watchmaker.renewal.feature.billing.BillingViewModel
import com.nordador.watchmaker.utils.CustomUrlUtils
import com.nordador.watchmaker.utils.PreferenceUtil
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar

import java.text.NumberFormat
import java.util.Locale

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

import org.joda.time.Period

class InAppSubsVipActivity : BaseActivity() {

    /**
     * The month and year buttons in onCreate always set these two flags to opposite values. Yearly
     * starts selected, so the first repaint highlights the yearly plan.
     */
    internal var selectMonth: Boolean = false
    internal var selectYear: Boolean = true

    /**
     * Pixel size of the already-VIP image, computed once in onCreate and applied in
     * refreshSubsView.
     */
    private var imgHeight: Int = 0
    private var imgWidth: Int = 0

    /**
     * Assigned in benefits(), which onCreate calls before any billing observer can fire.
     */
    private lateinit var benefitRecyclerAdapter: VIPBenefitRecyclerAdapter

    /**
     * Created on first access through ViewModelProvider, so the instance belongs to this
     * activity's ViewModelStore and outlives configuration changes. It is first touched in
     * setViewModel.
     */
    private val inAppPurchaseSubsViewModel: InAppPurchaseSubsViewModel by lazy {
        ViewModelProvider(this).get(InAppPurchaseSubsViewModel::class.java)
    }

    /**
     * Holds only products that have a store model. showBillingList appends to it with addAll, and
     * refreshPeriod iterates it, repeating its work once per stored product.
     */
    internal val subsInAppModels = ArrayList<BillingModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_in_app_subs_vip)

        // Display height in pixels, used only to size the already-VIP image.
        val displaySize = SystemUtil.getDisplaySize(this).y

        // Below 640dp of height the image is a fixed 98dp tall; otherwise it scales with the
        // screen. For example, a 2000px display gives (2000 * 0.153125).toInt() = 306px.
        imgHeight = if (displaySize < SystemUtil.getPixelByDP(this, 640f)) {
            SystemUtil.getPixelByDP(this, 98f)
        } else {
            (displaySize * 0.153125).toInt()
        }
        // Width keeps a fixed ratio to the height: a height of 306px gives (306 *
        // 1.4183673469387754).toInt() = 434px.
        imgWidth = (imgHeight * 1.4183673469387754).toInt()

        // This progress bar stays visible until the first subscription-state result arrives, when
        // that observer sets it to GONE.
        val newProgress = findViewById<MaterialProgressBar>(R.id.new_progress)
        newProgress.visibility = View.VISIBLE

        // The up arrow is handled in onOptionsItemSelected. The toolbar's built-in title is hidden
        // because refreshSubsView writes the title into a separate toolbar_title view.
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar_top))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // subsInAppModels is still empty here, so this first call only sets the buttons'
        // clickability. The colours and trial text are painted by the later call from
        // showBillingList.
        refreshPeriod()
        // Each plan tap flips both flags and repaints. refreshPeriod then makes the now-selected
        // button unclickable, so tapping it again does nothing.
        findViewById<ConstraintLayout>(R.id.btn_month).setOnClickListener {
            selectMonth = true
            selectYear = false
            refreshPeriod()
        }
        findViewById<ConstraintLayout>(R.id.btn_year).setOnClickListener {
            selectMonth = false
            selectYear = true
            refreshPeriod()
        }

        // Both lists are built from string resources alone and do not wait for billing data.
        benefits()

        recommends()

        // A VIP user is sent to PremiumWatchNewestListActivity with the extra "category" = 2.
        // Anyone else first goes through PreferenceUtil's checkAccount with an
        // InAppSubsVipActivityOnCreateClosure4x2 callback.
        findViewById<AppCompatTextView>(R.id.btn_activate_new).setOnClickListener {
            if (isVIP()) {
                val categoryIntent =
                    Intent(applicationContext, PremiumWatchNewestListActivity::class.java)
                categoryIntent.putExtra(
                    "category",
                    2
                )
                startActivity(categoryIntent)
            } else {
                PreferenceUtil.instance(this).checkAccount(
                    this,
                    InAppSubsVipActivityOnCreateClosure4x2(this)
                )
            }

        }

        // This text also goes through checkAccount, with a different callback,
        // InAppSubsVipActivityOnCreateClosure5x1.
        findViewById<AppCompatTextView>(R.id.txt_not_activate).setOnClickListener {
            PreferenceUtil.instance(this).checkAccount(
                this,
                InAppSubsVipActivityOnCreateClosure5x1(this)
            )
        }

        // BufferType.SPANNABLE makes the view store its text as a Spannable, which the cast on the
        // next statement relies on to attach the link span.
        findViewById<AppCompatTextView>(R.id.txt_pay_notice_1).setText(
            getString(R.string.subs_new_payment_note_contents_1),
            TextView.BufferType.SPANNABLE
        )
        val st: Spannable = findViewById<AppCompatTextView>(R.id.txt_pay_notice_1).text as Spannable
        val fullText = getString(R.string.subs_new_payment_note_contents_1)
        // The span covers the first occurrence of the FAQ phrase inside the full note text. Every
        // translation of the note must contain the FAQ string verbatim for start and end to form a
        // valid range.
        val start = fullText.indexOf(getString(R.string.subs_new_payment_note_faq))
        val end =
            start + getString(R.string.subs_new_payment_note_faq).length

        // Clicking the span passes a custom-scheme URL to CustomUrlUtils, which opens it from this
        // activity.
        st.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                CustomUrlUtils.getInstance()
                    .startCustomUrl(
                        this@InAppSubsVipActivity,
                        "mrtimemaker://webview?url=https://blog.vendor.example/%ea%b5%ac%eb%8f%85-%ed%94%8c%eb%9e%9c%ec%9d%84-%ed%99%98%eb%b6%88%ed%95%98%ea%b3%a0-%ec%8b%b6%ec%96%b4%ec%9a%94-%ec%96%b4%eb%96%bb%ea%b2%8c-%ed%95%b4%ec%95%bc-%ed%95%98%eb%82%98%ec%9a%94"
                    )
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the text
        // renders but does not react.
        findViewById<AppCompatTextView>(R.id.txt_pay_notice_1).movementMethod =
            LinkMovementMethod.getInstance()

        // The fourth note gets the same span setup, with the link placed over the notice phrase
        // instead of the FAQ phrase.
        findViewById<AppCompatTextView>(R.id.txt_pay_notice_4).setText(
            getString(R.string.subs_new_payment_note_contents_4),
            TextView.BufferType.SPANNABLE
        )
        val st4: Spannable =
            findViewById<AppCompatTextView>(R.id.txt_pay_notice_4).text as Spannable
        val fullText4 = getString(R.string.subs_new_payment_note_contents_4)
        val start4 = fullText4.indexOf(getString(R.string.subs_new_payment_note_notice))
        val end4 =
            start4 + getString(R.string.subs_new_payment_note_notice).length

        st4.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                CustomUrlUtils.getInstance()
                    .startCustomUrl(
                        this@InAppSubsVipActivity,
                        "mrtimemaker://webview?url=https://blog.vendor.example/%ea%b0%a4%eb%9f%ad%ec%8b%9c-%ec%8a%a4%ed%86%a0%ec%96%b4-%eb%aa%a8%eb%b0%94%ec%9d%bc-%ec%95%b1-%ec%a7%80%ec%9b%90-%ec%a4%91%eb%8b%a8-%ec%95%88%eb%82%b4"
                    )
            }
        }, start4, end4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        findViewById<AppCompatTextView>(R.id.txt_pay_notice_4).movementMethod =
            LinkMovementMethod.getInstance()

        HalloweenManager.getInstance()
            .setPumpkin(this, findViewById<ConstraintLayout>(R.id.root), 5)

        // Any billing init code other than OK closes the screen through onInitError. OK starts the
        // product lookup chain in setViewModel.
        billingViewModel.initLiveData.observe(this, Observer { responseCode ->
            if(responseCode != BillingClient.BillingResponseCode.OK) {
                onInitError(responseCode)
            } else {
                setViewModel()
            }
        })
        // A mutable copy is passed because showBillingList removes entries that lack a store
        // model.
        billingViewModel.productListLiveData.observe(this, { productList ->
            showBillingList(productList.toMutableList())
        })
        // Every subscription-state result updates the VIP or non-VIP layout, reveals the scroll
        // content and activate button, and clears both progress indicators.
        billingViewModel.subscriptionStateLiveData.observe(this, { subscriptionState ->
            refreshSubsView(subscriptionState)

            findViewById<ScrollView>(R.id.scroll_vip_contents).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.layout_activate_button).visibility = View.VISIBLE
            hideWaitProgress()
            findViewById<MaterialProgressBar>(R.id.new_progress).visibility = View.GONE
        })
        // The purchase payload is a map. A missing "productId" key becomes an empty string before
        // reaching onPurchasedFinish.
        billingViewModel.purchaseSuccessProductIdLiveData.observe(this, { productId ->
            onPurchasedFinish(productId["productId"].orEmpty())
        })
        // Result of the outstanding-payment check started by onStartToCheckOutstandingPayment;
        // each outcome shows its own snackbar.
        billingViewModel.checkOutstandingPaymentResultLiveData.observe(this, { isSuccess ->
            if(isSuccess) {
                onCompleteToCheckOutstandingPayment()
            } else {
                onFailToCheckOutstandingPayment()
            }
        })
        // Backend purchase failures carry a message string that is shown as is; billing-library
        // failures below carry only a response code.
        billingViewModel.purchaseFailBackendLiveData.observe(this, { failMessage ->
            onServerError(failMessage)
        })
        billingViewModel.purchaseFailLibLiveData.observe(this, { responseCode ->
            onFailToPurchase(responseCode)
        })
        // Called last so every observer above is registered before the view model starts
        // publishing results.
        billingViewModel.initViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow only finishes the activity; the call still falls through to the
            // superclass afterwards.
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * After an account change the subscription state is requested again behind the wait progress,
     * which the state observer then hides.
     */
    override fun onUpdatedAccount() {
        super.onUpdatedAccount()
        showWaitProgress()
        billingViewModel.checkSubscriptionState()
    }

    /**
     * Sets the category to "vip" before loading. Each non-null available list's payments are then
     * requested as subscription products, and the answer arrives through productListLiveData into
     * showBillingList.
     */
    private fun setViewModel() {

        inAppPurchaseSubsViewModel.apply {
            setTypeCategory("vip")
            inAppLiveData.observe(this@InAppSubsVipActivity) { value ->
                value?.let {
                    billingViewModel.getProductList(
                        it.payments,
                        BillingClient.SkuType.SUBS
                    )
                }
            }
            getAvailableInAppList(this@InAppSubsVipActivity)
        }
    }

    /**
     * finish() does not stop this method, so the error is still logged after the toast. The
     * Firebase event is sent only when a stored account has a userId.
     */
    fun onInitError(responseCode : Int) {
        Toast.makeText(this, R.string.store_error,
            Toast.LENGTH_LONG).show()
        finish()
        PreferenceUtil.instance(applicationContext).account?.userId?.let{uid ->
            val errorMessage = "onInitError - responseCode : $responseCode"
            FBSendEvent.getInstance().sendUseridAndErrorMessage("store_purchase_failed_subs", uid, errorMessage)
        }
    }

    /**
     * Drops products without a store model, appends the rest to subsInAppModels, then derives the
     * shown prices from each product's subscription period.
     */
    fun showBillingList(billingModel: MutableList<BillingModel>) {

        // Removing at i-- and then incrementing leaves i on the same index, so the element that
        // shifted into the freed slot is checked too. For example, with store models [a, null,
        // null, b], both nulls at index 1 are removed in turn.
        var i = 0
        while (i < billingModel.size) {
            if (billingModel.get(i).availableInAppModel.storeInAppModel == null) {
                billingModel.removeAt(i--)
            }
            ++i
        }

        subsInAppModels.addAll(billingModel)
        // yearToMonth is the yearly price divided by 12, so a yearly price of 120.0 gives 10.0 per
        // month. monthToYear is the monthly price times 12.
        var yearToMonth: Double? = 0.0
        var monthToYear: Double? = 0.0

        var month_charge: String? = null
        var year_charge: String? = null
        var currency: String? = null

        // A product whose ISO-8601 period has years == 1 is treated as the yearly plan; any other
        // parseable period, such as P1M, is treated as monthly. Joda's Period.parse throws
        // IllegalArgumentException on text it cannot parse, and that product is then skipped.
        // currency ends up as the code of the last product handled.
        for (item in subsInAppModels) {
            item.availableInAppModel.storeInAppModel?.apply {
                subscriptionPeriod?.let {
                    try {
                        if (Period.parse(it).years == 1) {
                            year_charge = item.availableInAppModel.storeInAppModel?.priceStr
                            yearToMonth = item.availableInAppModel.storeInAppModel?.priceDouble?.div(12)
                            currency = item.availableInAppModel.storeInAppModel?.priceCurrencyCode
                        } else {
                            month_charge = item.availableInAppModel.storeInAppModel?.priceStr
                            monthToYear = item.availableInAppModel.storeInAppModel?.priceDouble?.times(12)
                            currency = item.availableInAppModel.storeInAppModel?.priceCurrencyCode
                        }
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }

                }
            }
        }
        // A plan with no matching product leaves its charge variable null, which clears that text
        // view.
        findViewById<AppCompatTextView>(R.id.txt_month_charge).text = month_charge
        findViewById<AppCompatTextView>(R.id.txt_year_charge).text = year_charge


        // Only these currency codes get a formatted per-month figure, each tied to a fixed locale
        // that supplies the symbol and separators. Any other code, including null when no product
        // parsed, hides the per-month text instead.
        when (currency) {
            "BRL" -> moneyFormat(Locale("pt", "BR"), yearToMonth, monthToYear)
            "EUR" -> moneyFormat(Locale.FRANCE, yearToMonth, monthToYear)
            "GBP" -> moneyFormat(Locale.UK, yearToMonth, monthToYear)
            "INR" -> moneyFormat(Locale("en", "IN"), yearToMonth, monthToYear)
            "JPY" -> moneyFormat(Locale.JAPAN, yearToMonth, monthToYear)
            "KRW" -> moneyFormat(Locale.KOREA, yearToMonth, monthToYear)
            "RUB" -> moneyFormat(Locale("ru", "RU"), yearToMonth, monthToYear)
            "TRY" -> moneyFormat(Locale("tr", "TR"), yearToMonth, monthToYear)
            "USD" -> moneyFormat(Locale.US, yearToMonth, monthToYear)
            else -> findViewById<AppCompatTextView>(R.id.txt_year_to_month).visibility= View.INVISIBLE
        }

        // Repaints the selection now that products exist, then requests the subscription state
        // whose observer reveals the screen.
        refreshPeriod()
        billingViewModel.checkSubscriptionState()
    }

    /**
     * Marks the home and premium screens for refresh, logs the product id and closes this screen.
     * The success screen is started with FLAG_ACTIVITY_FORWARD_RESULT, so any result expected from
     * this activity is delivered by the success screen instead.
     */
    fun onPurchasedFinish(productId : String) {
        PreferenceUtil.instance(applicationContext).setNeedRefreshHome(true)
        PreferenceUtil.instance(applicationContext).setNeedRefreshPremium(true)
        val intent = Intent(this, InAppSubsVipSuccessActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        startActivity(intent)
        FBSendEvent.getInstance().sendSubs("store_purchase_success_subs", productId)
        hideWaitProgress()
        finish()
    }

    fun onFailToPurchase(responseCode: Int) {
        // The Firebase log, the snackbar and hideWaitProgress all run inside this let block, so
        // they happen only when a stored account has a userId.
        PreferenceUtil.instance(this).account?.userId?.let{uid ->
            val errorMessage = "onFailToPurchase - responseCode : $responseCode"
            FBSendEvent.getInstance().sendUseridAndErrorMessage("store_purchase_failed_subs", uid, errorMessage)
            Snackbar.make(
                findViewById<ConstraintLayout>(R.id.root),
                R.string.subs_common_fail_purchase,
                Snackbar.LENGTH_INDEFINITE
            ).apply {
                setAction(android.R.string.ok) {
                    dismiss()
                }
            }.show()
            hideWaitProgress()
        }
    }

    /**
     * Starts the outstanding-payment check and shows the wait progress with a refresh message. The
     * outcome comes back through checkOutstandingPaymentResultLiveData.
     */
    fun onStartToCheckOutstandingPayment() {
        billingViewModel.checkOutstandingPayments()
        showWaitProgress(R.string.msg_refresh_outstanding_payment)
    }

    fun onCompleteToCheckOutstandingPayment() {
        // An indefinite snackbar stays on screen until the user taps OK.
        Snackbar.make(
            findViewById<ConstraintLayout>(R.id.root),
            R.string.msg_success_to_refresh_outstanding_payment,
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction(android.R.string.ok) {
                dismiss()
            }
        }.show()
        hideWaitProgress()
    }

    fun onFailToCheckOutstandingPayment() {
        Snackbar.make(
            findViewById<ConstraintLayout>(R.id.root),
            R.string.msg_fail_to_refresh_outstanding_payment,
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction(R.string.term_retry) {
                billingViewModel.checkSubscriptionState()
                dismiss()
            }
            setAction(android.R.string.ok) {
                dismiss()
            }
        }.show()
        hideWaitProgress()
    }

    /**
     * Shows the backend's own failure text rather than a resource string, in a snackbar that stays
     * until OK.
     */
    fun onServerError(message: String) {
        Snackbar.make(
            findViewById<ConstraintLayout>(R.id.root),
            message,
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction(android.R.string.ok) {
                dismiss()
            }
        }.show()
        hideWaitProgress()
    }

    /**
     * Makes the selected plan button unclickable. Then, for each stored product with a
     * subscription period, it rewrites the trial text and recolours both plans.
     */
    private fun refreshPeriod() {

        findViewById<ConstraintLayout>(R.id.btn_month).isClickable = !selectMonth
        findViewById<ConstraintLayout>(R.id.btn_year).isClickable = !selectYear

        for (item in subsInAppModels) {
            item.availableInAppModel.storeInAppModel?.apply {
                subscriptionPeriod?.let {
                    try {
                        // The trial text shows the free-trial period converted to days: P1W gives
                        // 7 and P3D gives 3. A freeTrialPeriod that Period.parse rejects throws
                        // IllegalArgumentException, which is caught and also skips the recolouring
                        // for that product.
                        findViewById<AppCompatTextView>(R.id.txt_benefit_0).text =
                            String.format(
                                getString(R.string.subs_new_benefits_desc_0),
                                Period.parse(freeTrialPeriod).toStandardDays().getDays()
                            )
                        // The order matters: selectSubsProduct sets both badges on every call, so
                        // the later "year" call decides which badge art stays.
                        selectSubsProduct("month", selectMonth)
                        selectSubsProduct("year", selectYear)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * VIP users get the already-subscribed titles, hidden plan buttons and notes, and the sized
     * image. Everyone else gets the plan buttons and notes back, followed by a selection repaint.
     */
    private fun refreshSubsView(subs: SubscriptionStateResponse) {
        if (isVIP()) {
            findViewById<TextView>(R.id.toolbar_title).text =
                getString(R.string.subs_new_title_already)
            findViewById<AppCompatTextView>(R.id.txt_subs_subtitle).text =
                getString(R.string.subs_new_sub_title_already_vip)
            findViewById<ConstraintLayout>(R.id.btn_month).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.btn_year).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.img_already_vip).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.img_already_vip).layoutParams.height = imgHeight
            findViewById<AppCompatImageView>(R.id.img_already_vip).layoutParams.width = imgWidth
            // Changing layoutParams fields in place does not trigger a new layout; requestLayout
            // applies the new size.
            findViewById<AppCompatImageView>(R.id.img_already_vip).requestLayout()
            findViewById<LinearLayout>(R.id.layout_note).visibility = View.GONE

            isSubscribe(true)
            findViewById<AppCompatTextView>(R.id.btn_activate_new).text =
                getString(R.string.subs_new_btn_already_activated)

        } else {
            findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.subs_new_title)
            findViewById<AppCompatTextView>(R.id.txt_subs_subtitle).text =
                getString(R.string.subs_sub_title)
            findViewById<ConstraintLayout>(R.id.btn_month).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.btn_year).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.img_already_vip).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layout_note).visibility = View.VISIBLE

            isSubscribe(false)
            findViewById<AppCompatTextView>(R.id.btn_activate_new).text = getString(
                R.string.subs_new_btn_activate
            )

            refreshPeriod()
        }
    }

    /**
     * Binds each benefit string to one list_item_vip_benefits row, in list order.
     */
    class VIPBenefitRecyclerAdapter(val benefitDataList: ArrayList<String>) :
        RecyclerView.Adapter<VIPBenefitViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VIPBenefitViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_vip_benefits,
                parent, false)
            return VIPBenefitViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: VIPBenefitViewHolder, position: Int) {
            val benefitData = benefitDataList[position]
            holder.bind(benefitData)
        }

        override fun getItemCount() = benefitDataList.size

    }

    class VIPBenefitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val benefitContents: TextView =
            itemView.findViewById(R.id.txt_benefit_contents)

        fun bind(benefitData: String) {
            benefitContents.text = benefitData
        }
    }

    /**
     * Text pair for one recommendation card: the content line and the name shown with it.
     */
    data class RecommendData(var content: String, var name: String)

    /**
     * Builds four benefit rows stacked vertically, with an 8dp gap above each row except the
     * first.
     */
    private fun benefits() {
        val benefitDataArray = arrayListOf(
            getString(R.string.subs_new_benefits_desc_1),
            getString(R.string.subs_new_benefits_desc_2),
            getString(R.string.subs_new_benefits_desc_3),
            getString(R.string.subs_new_benefits_desc_4)
        )
        benefitRecyclerAdapter = VIPBenefitRecyclerAdapter(benefitDataArray)
        findViewById<RecyclerView>(R.id.txt_benefits).apply {
            adapter = benefitRecyclerAdapter
            layoutManager = LinearLayoutManager(
                this@InAppSubsVipActivity, LinearLayoutManager.VERTICAL, false
            )
            addItemDecoration(
                ItemDecorator(
                    SystemUtil.getPixelByDP(this@InAppSubsVipActivity, 8f),
                    "Vertical",
                    benefitDataArray.size
                )
            )
        }
    }

    /**
     * Builds three recommendation cards in a horizontal list that snaps to the start edge.
     */
    private fun recommends() {
        val itemMargin = SystemUtil.getPixelByDP(this, 8f)

        val recommendDataStr = arrayOf(
            RecommendData(
                getString(R.string.subs_new_recommend_contents_0),
                getString(R.string.subs_new_recommend_name_0)
            ),
            RecommendData(
                getString(R.string.subs_new_recommend_contents_1),
                getString(R.string.subs_new_recommend_name_1)
            ),
            RecommendData(
                getString(R.string.subs_new_recommend_contents_2),
                getString(R.string.subs_new_recommend_name_2)
            )
        )

        val recommendDataList: List<RecommendData> = recommendDataStr.toList()

        findViewById<RecyclerView>(R.id.recyclerView_recommend).apply {
            adapter = RecommendRecyclerAdapter(recommendDataList)
            // The snap helper is attached to this same RecyclerView, so horizontal flings settle
            // with a card aligned to the start edge.
            GravitySnapHelper(Gravity.START).attachToRecyclerView(findViewById<RecyclerView>(R.id.recyclerView_recommend))
            layoutManager = LinearLayoutManager(this@InAppSubsVipActivity, LinearLayoutManager.HORIZONTAL, false)
            // Each card gets an 8dp gap on its right, and the last card gets 24dp as end padding.
            addItemDecoration(ItemDecorator(itemMargin, "Horizontal", recommendDataList.size))
        }
    }

    class RecommendRecyclerAdapter(private val recommendDataList: List<RecommendData>) :
        RecyclerView.Adapter<RecommendViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_vip_recommend, parent, false)
            return RecommendViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: RecommendViewHolder, position: Int) {
            val recommendData = recommendDataList[position]
            holder.bind(recommendData)
        }

        override fun getItemCount() = recommendDataList.size
    }

    class RecommendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val recommendContents: TextView =
            itemView.findViewById(R.id.txt_recommend_contents)
        private val recommendsName: TextView = itemView.findViewById(R.id.txt_recommend_name)

        fun bind(recommendData: RecommendData) {
            recommendContents.text = recommendData.content
            recommendsName.text = recommendData.name
        }
    }

    /**
     * Sets spacing by a mode string. "Horizontal" puts divHeight on the right of each item except
     * the last, which gets three times that. "Vertical" puts divHeight above each item after the
     * first. Any other string adds no offset. size must equal the adapter's item count for the
     * last-item check: with size 3 and divHeight 8px, the right offsets are 8, 8 and 24.
     */
    class ItemDecorator(private val divHeight: Int, private val gravity: String, private val size: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            if (gravity == "Horizontal") {
                if (parent.getChildAdapterPosition(view) < size - 1) {
                    outRect.right = divHeight
                } else {
                    outRect.right = divHeight * 3
                }
            } else if (gravity == "Vertical") {
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.top = divHeight
                }
            }
        }
    }

    /**
     * Writes only the yearly plan's per-month price, formatted with the locale's currency format,
     * into the month-charge format string together with the month period word. For example, 10.0
     * with Locale.US formats as "$10.00".
     */
    private fun moneyFormat(locale: Locale, yearToMonth: Double?, monthToYear: Double?) {
        val format = NumberFormat.getCurrencyInstance(locale)
        findViewById<AppCompatTextView>(R.id.txt_year_to_month).text =
            String.format(getString(R.string.subs_new_month_charge_format), format?.format(yearToMonth), getString(R.string.subs_vip_bot_period_month))
    }

    /**
     * Finds views by building resource names from selectedName, such as txt_subs_month,
     * txt_month_charge and btn_month, or their "year" counterparts. getIdentifier resolves these
     * by name at runtime, so renaming those layout ids breaks the lookup without any compile
     * error.
     */
    private fun selectSubsProduct(selectedName: String, isSelected: Boolean) {
        findViewById<AppCompatTextView>(
            resources.getIdentifier(
                "txt_subs_$selectedName",
                "id",
                packageName
            )
        )
            .setTextColor(
                ContextCompat.getColor(
                    this,
                    if (isSelected) R.color.tint_mint_50 else R.color.greyscale_grey_500
                )
            )

        findViewById<AppCompatTextView>(
            resources.getIdentifier(
                "txt_${selectedName}_charge",
                "id",
                packageName
            )
        )
            .setTextColor(
                ContextCompat.getColor(
                    this,
                    if (isSelected) R.color.common_white else R.color.greyscale_grey_600
                )
            )

        // Only the yearly plan has a per-month text to tint.
        if (selectedName == "year") {
            findViewById<AppCompatTextView>(R.id.txt_year_to_month).setTextColor(
                ContextCompat.getColor(
                    this,
                    if (isSelected) R.color.tint_mint_100 else R.color.greyscale_grey_500
                )
            )
        }

        findViewById<ConstraintLayout>(
            resources.getIdentifier(
                "btn_$selectedName",
                "id",
                packageName
            )
        )
            .setBackgroundResource(if (isSelected) R.drawable.btn_vip_price_select else R.drawable.btn_vip_price_normal)

        // Badge drawables come in a Korean and an English variant, chosen from the default
        // locale's language; every language other than Korean gets the English art.
        val language = if (Locale.getDefault().language == "ko") "kor" else "eng"
        // Both badges are replaced on every call. With yearly selected, the year call shows the
        // active popular badge and the inactive basic badge. Any other call shows the inactive
        // popular badge and the active basic badge.
        if (selectedName == "year" && isSelected) {
            findViewById<AppCompatImageView>(R.id.img_badge_year).background =
                AppCompatResources.getDrawable(
                    this,
                    resources.getIdentifier(
                        "ic_btn_popular_activate_$language",
                        "drawable",
                        packageName
                    )
                )
            findViewById<AppCompatImageView>(R.id.img_badge_month).background =
                AppCompatResources.getDrawable(
                    this,
                    resources.getIdentifier(
                        "ic_btn_basic_inactivate_$language",
                        "drawable",
                        packageName
                    )
                )
        } else {
            findViewById<AppCompatImageView>(R.id.img_badge_year).background =
                AppCompatResources.getDrawable(
                    this,
                    resources.getIdentifier(
                        "ic_btn_popular_inactivate_$language",
                        "drawable",
                        packageName
                    )
                )
            findViewById<AppCompatImageView>(R.id.img_badge_month).background =
                AppCompatResources.getDrawable(
                    this,
                    resources.getIdentifier(
                        "ic_btn_basic_activate_$language",
                        "drawable",
                        packageName
                    )
                )
        }
    }

    /**
     * Subscribed gives a mint button with white text; otherwise the button is gold with dark grey
     * text.
     */
    private fun isSubscribe(isSubs: Boolean) {
        val button = findViewById<AppCompatTextView>(R.id.btn_activate_new)
        button.backgroundTintList = ContextCompat.getColorStateList(
            this,
            if (isSubs) R.color.tint_mint_300 else R.color.sub_gold_200
        )
        button.setTextColor(
            ContextCompat.getColor(
                this,
                if (isSubs) R.color.white else R.color.greyscale_grey_800
            )
        )
    }
}
