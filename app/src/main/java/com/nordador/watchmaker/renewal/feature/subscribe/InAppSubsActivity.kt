/*
 * Drives the subscription store inside one activity by swapping whole layouts with setContentView;
 * only the success page is a fragment. onCreate picks the first page. loadPlans refreshes the
 * subscription state, fills subsModels from the Play Billing product query, and only then builds
 * the list or in-use page, so those pages read subsModels after it is set. The list page keeps the
 * tapped plan in selectedModel, which startPaySubs hands to the purchase flow. Results appear as
 * snackbars anchored on contentRoot, which setPage points at the current layout.
 */
package com.nordador.watchmaker.renewal.feature.subscribe

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.nordador.watchlib.models.inapps.AvailableInAppModel
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.FragmentInAppSubsInUseBinding
import com.nordador.watchmaker.databinding.FragmentInAppSubsIntroBinding
import com.nordador.watchmaker.databinding.FragmentInAppSubsSelectBinding
import com.nordador.watchmaker.renewal.data.billing.InAppSubsModel
import com.nordador.watchmaker.renewal.data.billing.ProductType
import com.nordador.watchmaker.renewal.feature.common.CommonDialog
import com.nordador.watchmaker.renewal.feature.common.CommonDialogItem
import com.nordador.watchmaker.renewal.feature.common.CustomMessage
import com.nordador.watchmaker.renewal.feature.common.CustomSnackBarItem
import com.nordador.watchmaker.utils.PreferenceUtil
import com.google.android.material.snackbar.Snackbar

/**
 * The subscription store. The extra "page" picks the first page: "main" the introduction, "list"
 * the plans, "using_item" the plan in use; without it a subscriber sees the plan in use and anyone
 * else the plans. "ver" ("wff" from the WFF my page) only goes with the view event. Plans are the
 * app config's subscription products as Google Play prices them; buying goes through Play Billing
 * and the server, and ends on [InAppSubsNewSuccessFragment].
 */
class InAppSubsActivity : BaseActivity() {

    /**
     * The plans Play priced, in ProductType declaration order. It starts empty and is replaced
     * only when a Play query answers, so a failed load leaves it as it was.
     */
    private var subsModels: List<InAppSubsModel> = emptyList()
    /**
     * The plan tapped on the list page. It lives on the activity, so it survives switching from
     * the in-use page to the list and back. The start button does nothing while it is null.
     */
    private var selectedModel: InAppSubsModel? = null
    /**
     * The current page's root and the anchor for every snackbar. It is null until the first page
     * is set, and showSnackBar shows nothing then.
     */
    private var contentRoot: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val page = intent.getStringExtra("page")
        // Missing extras are sent as empty strings, so the event map's values stay non-null.
        FBSendEvent.getInstance().sendEvent("in_app_subs_view", hashMapOf("page" to (page ?: ""), "ver" to (intent.getStringExtra("ver") ?: "")))
        // Only the intro page needs no prices, so it alone skips loadPlans. Every other branch
        // builds its page after the plans arrive. Without an extra, a subscriber lands on the
        // in-use page and anyone else on the list.
        when (page) {
            "main" -> showIntro()
            "list" -> loadPlans { showList() }
            "using_item" -> loadPlans { showInUse() }
            else -> loadPlans { if (PreferenceUtil.instance(this).getSubsStateFace().isSubsAny()) showInUse() else showList() }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each call replaces the whole content view, so the previous page's views and listeners are
     * dropped. The toolbar must be set again because it belongs to the new layout.
     */
    private fun setPage(root: View, toolbar: androidx.appcompat.widget.Toolbar) {
        setContentView(root)
        contentRoot = root
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun showIntro() {
        val binding = FragmentInAppSubsIntroBinding.inflate(layoutInflater)
        setPage(binding.root, binding.toolbarTop)
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.loadUrl(APIConsts.BASE_URL_WEBVIEW + "subs")
    }

    /** Refreshes the subscription state, then asks Google Play for the plans the app config names. */
    private fun loadPlans(onLoaded: () -> Unit) {
        showWaitProgress()
        val subs = PreferenceUtil.instance(this).getAppConfig().billing?.subs
        // Only the product types the config gives an id for are queried. A type whose
        // productId(subs) is null never becomes a plan.
        val types = ProductType.values().filter { it.productId(subs) != null }
        // Deferred so the Play query starts only after getSubsState succeeds. The answer is
        // matched back per type, so plans keep ProductType order, and a product Play omits or
        // returns without details is dropped. For example, config ids for three types with details
        // for two give two plans.
        val requestPlans = {
            getBillingModelList(
                types.map { type -> AvailableInAppModel().apply { storeProductId = type.productId(subs) } },
                BillingClient.ProductType.SUBS
            ) { list ->
                subsModels = types.mapNotNull { type ->
                    list.find { it.availableInAppModel.storeProductId == type.productId(subs) && it.productDetails != null }
                        ?.let { InAppSubsModel(type, it) }
                }
                hideWaitProgress()
                // Runs on both the success and failure paths, so the requested page always opens,
                // possibly with no plans.
                onLoaded()
            }
        }
        // Without Google Play there are no prices: the page opens without plans and says so.
        getSubsState({ requestPlans() }, {
            hideWaitProgress()
            Toast.makeText(this, R.string.store_error, Toast.LENGTH_LONG).show()
            // subsModels is not reset here. A page opened after a failure shows whatever an
            // earlier load left, which is empty on the first load.
            onLoaded()
        })
    }

    private fun showList() {
        val binding = FragmentInAppSubsSelectBinding.inflate(layoutInflater)
        setPage(binding.root, binding.toolbar)
        // The first type, in declaration order, that the stored state marks as subscribed. It is
        // used only to log a plan change when start is tapped.
        val currentType = ProductType.values().firstOrNull { it.isSubscribed(PreferenceUtil.instance(this).getSubsStateFace()) }
        // Handed to the yearly row so it can show the price against the monthly plan. It is null
        // when the monthly plan was not priced.
        val proMonth = subsModels.find { it.productType == ProductType.PRO_MONTH }
        binding.rvInAppSubs.layoutManager = LinearLayoutManager(this)
        binding.rvInAppSubs.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Rows are built in code as InAppSubsItemView, so there is a single view type.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                InAppSubsItemView(parent.context, null).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = subsModels[position]
                (holder.itemView as InAppSubsItemView).apply {
                    // The third argument highlights the selected row. A tap stores the plan, logs
                    // it together with every priced product, and rebinds all rows so that only one
                    // stays highlighted.
                    setSubsItem(item, false, item == selectedModel) { clicked ->
                        selectedModel = clicked
                        FBSendEvent.getInstance().sendSelectedSubsType("in_app_subs_click_item", clicked.billingModel.availableInAppModel.storeProductId ?: "", ArrayList(subsModels.map { it.billingModel }))
                        notifyDataSetChanged()
                    }
                    if (item.productType == ProductType.PRO_YEAR) setProYearOriginalPrice(proMonth)
                }
            }

            override fun getItemCount() = subsModels.size
        }
        binding.btnSubsStart.setOnClickListener {
            // Tapping start before choosing a plan does nothing.
            val model = selectedModel ?: return@setOnClickListener
            // The change event is sent only when the user already holds a plan, and names the old
            // and new types.
            currentType?.let { FBSendEvent.getInstance().sendChangeSubs("in_app_subs_click_change", it.name, model.productType.name) }
            startPaySubs(model)
        }
        binding.btnCheckOutstanding.setOnClickListener { checkOutstanding() }
    }

    private fun showInUse() {
        val binding = FragmentInAppSubsInUseBinding.inflate(layoutInflater)
        setPage(binding.root, binding.toolbar)
        val state = PreferenceUtil.instance(this).getSubsStateFace()
        // Only a plan that Play priced can be shown. If the subscribed type is missing from
        // subsModels, the current-plan block is hidden and the generic title is used.
        val current = subsModels.firstOrNull { it.productType.isSubscribed(state) }
        binding.layoutCurrentSubs.visibility = if (current != null) View.VISIBLE else View.GONE
        current?.let { binding.subsItem.setSubsItem(it, true) }
        binding.productMessage.text = current?.billingModel?.productDetails?.name ?: getString(R.string.in_app_subs_use_title)
        binding.btnGoOtherPlan.setOnClickListener { showList() }
        binding.btnGoOrderHistory.setOnClickListener {
            // Opens the Play Store subscriptions page, where the plan is managed or cancelled.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")))
        }
        binding.btnCheckOutstanding.setOnClickListener { checkOutstanding() }
    }

    /** Buys the plan unless this device already holds store subscriptions that the account does not show. */
    private fun startPaySubs(model: InAppSubsModel) {
        val state = PreferenceUtil.instance(this).getSubsStateFace()
        val deviceSubs = state.deviceSubsInfoList
        // Blocks the purchase when the device holds two or more store subscriptions, or holds one
        // while the account state shows none. For example, one device subscription with isSubsAny
        // false shows the dialog, while one with isSubsAny true proceeds.
        if (deviceSubs.size > 1 || (deviceSubs.isNotEmpty() && !state.isSubsAny())) {
            CommonDialog.showBasicDialog(this, CommonDialogItem().apply {
                message = getString(R.string.in_app_subs_duplicate_message)
                isCancelable = false
            })
            return
        }
        showWaitProgress()
        requestPurchase(
            model.billingModel,
            { result ->
                hideWaitProgress()
                // Prefers the product id the purchase result reports, and falls back to the
                // selected plan's id.
                val productId = result["productId"] ?: model.billingModel.availableInAppModel.storeProductId
                FBSendEvent.getInstance().sendEvent("store_purchase_success_subs", hashMapOf("subs_type" to productId.toString()))
                showSuccess(productId)
            },
            { responseCode -> failed("onFailToPurchase - responseCode : $responseCode", getString(R.string.snackbar_common_fail_purchase)) },
            { error -> failed(error.orEmpty(), error ?: getString(R.string.snackbar_common_fail_purchase)) }
        )
    }

    private fun showSuccess(productId: String?) {
        // Kept on the activity's intent under "productId" once the page switches to the fragment.
        intent.putExtra("productId", productId)
        (findViewById<ViewGroup>(android.R.id.content)).removeAllViews()
        // The old page's views were cleared above, and the fragment takes android.R.id.content
        // itself. commitAllowingStateLoss lets this run even when the purchase answer arrives
        // after the state was saved, though the transaction is then not restored.
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, InAppSubsNewSuccessFragment.newInstance(""))
            .commitAllowingStateLoss()
    }

    /**
     * Both purchase failure paths end here. The event gets the raw detail, and the user gets a
     * snackbar that stays until dismissed.
     */
    private fun failed(eventMessage: String, message: String) {
        hideWaitProgress()
        FBSendEvent.getInstance().sendEvent("store_purchase_failed_subs", hashMapOf("error" to eventMessage))
        showSnackBar(message, Snackbar.LENGTH_INDEFINITE)
    }

    /**
     * Asks the billing layer to settle payments still pending. A false result shows a lasting
     * snackbar, and the error callback shows a dialog instead.
     */
    private fun checkOutstanding() {
        showWaitProgress()
        checkOutstandingPayments({ isSuccess ->
            hideWaitProgress()
            showSnackBar(
                getString(if (isSuccess) R.string.msg_success_to_refresh_outstanding_payment else R.string.msg_fail_to_refresh_outstanding_payment),
                if (isSuccess) Snackbar.LENGTH_LONG else Snackbar.LENGTH_INDEFINITE
            )
        }, {
            hideWaitProgress()
            CommonDialog.showErrorDialog(this)
        })
    }

    private fun showSnackBar(message: String, length: Int) {
        // Shows no snackbar before any page is set, for example while the first loadPlans is still
        // running.
        val root = contentRoot ?: return
        CustomMessage.showSnackBar(this, root, CustomSnackBarItem().apply {
            content = message
            btnText = getString(R.string.snackbar_txt_ok)
            duration = length
        })
    }
}
