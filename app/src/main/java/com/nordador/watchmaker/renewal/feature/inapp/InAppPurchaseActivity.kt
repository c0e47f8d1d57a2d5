/*
 * Shows the point store: the user's balance, the products the server offers matched with store
 * product details, and a first-payment banner. Loading runs as a chain: billing initialization,
 * then the payment count, which decides firstPayment, then the server's product list for the
 * payment policy version, then the store product details, which build the list adapter. The
 * balance loads separately on every resume. The wait progress hides only once
 * isGetUserPointCompleted and isGetListCompleted are both true, so each reload clears its flag
 * before requesting and sets it again on answer or error.
 */
package com.nordador.watchmaker.renewal.feature.inapp

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.event.StandardEventCategory
import com.android.billingclient.api.BillingClient
import com.nordador.watchlib.managers.RequiredValuesManager
import com.nordador.watchlib.models.responses.AvailableInAppResponse
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.WebViewActivity
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.databinding.ActivityNewInAppPurchaseBinding
import com.nordador.watchmaker.offerwall.TapjoyActivity
import com.nordador.watchmaker.renewal.data.billing.BillingModel
import com.nordador.watchmaker.renewal.event.halloween.HalloweenManager
import com.nordador.watchmaker.renewal.feature.billing.BillingViewModel
import com.nordador.watchmaker.renewal.feature.common.CommonDialog
import com.nordador.watchmaker.renewal.feature.common.CommonDialogItem
import com.nordador.watchmaker.renewal.feature.common.CustomMessage
import com.nordador.watchmaker.renewal.feature.common.CustomSnackBarItem
import com.nordador.watchmaker.renewal.feature.main.HomeActivity
import com.nordador.watchmaker.utils.DialogUtil
import com.nordador.watchmaker.utils.PreferenceUtil
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.BaseTransientBottomBar
import java.text.NumberFormat

class InAppPurchaseActivity : BaseActivity() {
    /**
     * True when the server reports no earlier payments; it is read when the list adapter is built,
     * so the count must answer before product details do.
     */
    private var firstPayment: Boolean = false

    internal val binding: ActivityNewInAppPurchaseBinding by lazy {
        ActivityNewInAppPurchaseBinding.inflate(layoutInflater)
    }
    internal var isGetUserPointCompleted = false
    internal var isGetListCompleted = false

    /**
     * Holds the last server product list; the purchase-success callback looks up point amounts in
     * it and the banner click reads its URL. Before the first answer it is an empty default.
     */
    private var availableInAppModel: AvailableInAppResponse = AvailableInAppResponse()

    class CustomDividerItemDecoration(context: Context, resId: Int) : RecyclerView.ItemDecoration() {
        private val divider: Drawable?

        init {
            divider = ContextCompat.getDrawable(context, resId)
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            if (divider == null)
                return

            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight

            // The loop stops one short of the last visible child, so dividers are drawn between
            // rows but not after the last one.
            val childCount = parent.childCount - 1
            for (i in 0 until childCount) {
                val view = parent.getChildAt(i)
                val params = view.layoutParams as RecyclerView.LayoutParams

                // No space is reserved with getItemOffsets, so the line is drawn in whatever space
                // lies just below the child's bottom margin, across the padded width.
                val top = view.bottom + params.bottomMargin
                val bottom = top + divider.intrinsicHeight
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
        }
    }

    private val inAppPurchaseViewModel: InAppPurchaseViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(InAppPurchaseViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Without an account nothing is set up and the screen closes at once.
        if (PreferenceUtil.instance(this).account == null) {
            finish()
            return
        }

        Airbridge.trackEvent("ab_point")

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)

        binding.banner.setOnClickListener {
            // A click does nothing until the server supplies firstPaymentUrl.
            availableInAppModel.firstPaymentUrl?.let {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("url", it)
                intent.putExtra("startWithProgress", "true")
                intent.putExtra("is_visible_appbar", "true")
                startActivity(intent)

                FBSendEvent.getInstance().sendEvent(
                    "store_click_banner",
                    hashMapOf("url" to it)
                )
            }
        }

        binding.layoutHistory.setOnClickListener {
            PreferenceUtil.instance(this)
                .checkAccount(this, InAppPurchaseActivityOnCreateClosure3x1(this))
        }

        binding.layoutOfferwall.setOnClickListener {
            FBSendEvent.getInstance().sendEvent("store_click_offerwall")
            startActivity(Intent(this, TapjoyActivity::class.java))
        }

        // Stays up until both the balance and the product list have arrived.
        showWaitProgress()
        billingCallback = (BillingViewModel.LiveDataCallbacks().apply {
            onInit = { responseCode ->
                    Log.d("!!!!!", "initLiveData")
                    if (responseCode == 0) {
                        getUserPaymentsCount()
                    } else {
                        // The error event is sent only when the account has a user id.
                        PreferenceUtil.instance(applicationContext).account?.userId?.let {
                            FBSendEvent.getInstance().sendUseridAndErrorMessage(
                                "store_purchase_failed_point",
                                it, "onInitError - responseCode : $responseCode")
                        }
                        Toast.makeText(
                            this@InAppPurchaseActivity,
                            R.string.store_error,
                            Toast.LENGTH_LONG
                        ).show()
                        finish()
                    }
            }
            onProductList = { billingModelList ->
                Log.d("!!!!!", "productListLiveData")
                val sortedList = ArrayList<BillingModel>().also {
                    // Products without store details are dropped, since the row reads its price
                    // from them.
                    val validItem = billingModelList.filter { itemBilling -> itemBilling.productDetails != null}
                    // A new adapter is built each time so it takes the current firstPayment, and a
                    // divider decoration is added before the list is submitted.
                    it.addAll(validItem.sortedWith(InAppPurchaseActivityOnCreateInvokeLambdaInlinedSortedByClosure5x2x2x1()))
                }
                val adapter =
                    InAppListAdapter(firstPayment, InAppPurchaseActivityOnCreateClosure5x2x1(this@InAppPurchaseActivity))
                binding.recyclerInappItem.adapter = adapter
                showRecyclerDecoration()
                adapter.submitList(sortedList)

                isGetListCompleted = true
                checkHideWaitProgress()
            }
            // The bought product's points come from matching the result map's productId entry
            // against availableInAppModel.payments, e.g. amount 1000 plus bonus 100 reports 1100;
            // with no match 0 is reported. The payment count and balance are then reloaded, which
            // can turn firstPayment false and rebuild the list.
            onPurchaseSuccessProductId = { successLiveData ->
                CustomMessage.showSnackBar(this@InAppPurchaseActivity, binding.root, CustomSnackBarItem().apply { content = getString(R.string.msg_success_to_purchase_point)
                    btnText = getString(R.string.snackbar_txt_ok)
                    duration = BaseTransientBottomBar.LENGTH_LONG
                })
                // 지급완료
                val purchaseProductId = successLiveData["productId"].toString()
                val product = availableInAppModel.payments.find { it.storeProductId == purchaseProductId }
                val productPoint: Int = product?.let { it.amount + it.bonusAmount } ?: 0

                FBSendEvent.getInstance().sendEvent("store_purchase_success_point", hashMapOf("product_id" to purchaseProductId, "point" to productPoint.toString()))

                Airbridge.trackEvent(
                    StandardEventCategory.ORDER_COMPLETED,
                    "point",
                    null,
                    productPoint
                )

                getUserPaymentsCount()
                getUserPoint()
            }
            // Both failure paths reload the balance and mark the list done; here the event and
            // snackbar appear only when the account has a user id.
            onPurchaseFailLib = { responseCode ->
                PreferenceUtil.instance(this@InAppPurchaseActivity).account?.userId?.let {
                    FBSendEvent.getInstance().sendUseridAndErrorMessage("store_purchase_failed_point", it, "onFailToPurchase - responseCode : $responseCode")

                    CustomMessage.showSnackBar(
                        this@InAppPurchaseActivity,
                        binding.root,
                        CustomSnackBarItem().apply {
                            content = getString(R.string.msg_fail_to_purchase_point)
                            btnText = getString(android.R.string.ok)
                            duration = BaseTransientBottomBar.LENGTH_INDEFINITE
                        }
                    )
                }
                getUserPoint()
                isGetListCompleted = true
            }
            onPurchaseFailBackend = {
                CustomMessage.showSnackBar(this@InAppPurchaseActivity, binding.root, CustomSnackBarItem().apply { content = it
                    btnText = getString(android.R.string.ok)
                    duration = BaseTransientBottomBar.LENGTH_INDEFINITE
                })
                getUserPoint()
                isGetListCompleted = true
            }
            // Answers the sync menu; the payment count and list are reloaded only after a
            // successful check.
            onCheckOutstandingPaymentResult = { resultIsSuccess ->
                val msgResId = if(resultIsSuccess) R.string.msg_success_to_refresh_outstanding_payment else R.string.msg_fail_to_refresh_outstanding_payment
                CustomMessage.showSnackBar(this@InAppPurchaseActivity, binding.root, CustomSnackBarItem().apply { content = getString(msgResId)
                    btnText = getString(android.R.string.ok)
                    duration = BaseTransientBottomBar.LENGTH_INDEFINITE
                })
                getUserPoint()
                if(resultIsSuccess) {
                    getUserPaymentsCount()
                }
            }
        })

        // Runs after billingCallback is assigned, so the callbacks above receive its results.
        billingViewModel.initViewModel()

        // Registers the observers that carry the chain on once the payment count answers.
        setViewModel()
        HalloweenManager.getInstance().setEventIcon(this, binding.root, 6)

        FBSendEvent.getInstance().sendEvent("store_enter_point")

        // 지원되지 않는 기기 안내
        if (PreferenceUtil.instance(this@InAppPurchaseActivity).getRemoteConfigMain().isShowDialogForUnsupportedDevice) {
            // Shown when the remote config flag isShowDialogForUnsupportedDevice is set; no button
            // is configured here.
            CommonDialog.showBasicDialog(this, CommonDialogItem().apply {
                message = getString(R.string.dialog_message_notice_not_supported_device)
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_store, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.action_sync -> {
                // The check answers through onCheckOutstandingPaymentResult, whose reloads end in
                // checkHideWaitProgress.
                showWaitProgress(R.string.setting_account_subs_restore)
                billingViewModel.checkOutstandingPayments()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The balance is refreshed on every resume, e.g. after returning from another screen where
        // points may have changed.
        getUserPoint()
    }

    override fun onDestroy() {
        super.onDestroy()
        FBSendEvent.getInstance().sendEvent("store_exit_point")
    }

    /**
     * Receives the balance requested by getUserCurrentPoint; it marks the point half done and may
     * hide the progress.
     */
    override fun onGetUserPoint(totalPoint: Int) {
        super.onGetUserPoint(totalPoint)

        binding.myPoint.text = String.format(getString(R.string.inapp_point_amount_text), NumberFormat.getInstance().format(totalPoint))
        isGetUserPointCompleted = true
        checkHideWaitProgress()
    }

    private fun getUserPoint() {
        showWaitProgress()
        // The flag is cleared before requesting so checkHideWaitProgress cannot hide the progress
        // while the balance is still loading.
        isGetUserPointCompleted = false
        getUserCurrentPoint()
    }

    private fun checkHideWaitProgress() {
        if(isGetUserPointCompleted && isGetListCompleted) {
            hideWaitProgress()
        }
    }

    private fun getUserPaymentsCount() {
        showWaitProgress()
        isGetListCompleted = false
        // The lambda shows a network error and marks the list done so the progress can still hide;
        // the count itself arrives through getInAppCountLiveData.
        inAppPurchaseViewModel.getUserPaymentsCount {
            Toast.makeText(this@InAppPurchaseActivity, R.string.error_network, Toast.LENGTH_SHORT).show()
            isGetListCompleted = true
            checkHideWaitProgress()
        }
    }

    private fun setViewModel() {
        inAppPurchaseViewModel.apply {
            getInAppCountLiveData().observe(this@InAppPurchaseActivity) {
                if(it.isSuccessful) {
                    it.body()?.let {
                        // A count of 0 means no earlier payment, so firstPayment becomes true.
                        firstPayment = (it.count == 0)
                        // A blank policy version falls back to the fixed literal shown here.
                        RequiredValuesManager.getInstance().paymentPolicyVersion.google.let { policyVersion ->
                            getAvailableInAppList((if(policyVersion.isBlank()) "google-play-v4" else policyVersion).toString(), firstPayment, InAppPurchaseActivitySetViewModelClosure1x1x1x1(this@InAppPurchaseActivity))
                        }
                    }
                } else {
                    commonError(it.code(), it.message())
                }
            }
            getInAppLiveData().observe(this@InAppPurchaseActivity) { response ->
                if(response.isSuccessful) {
                    response.body()?.let {
                        // Stored before product details are requested, so the purchase callback
                        // can find point amounts in it.
                        availableInAppModel = it
                        billingViewModel.getProductList(it.payments, BillingClient.ProductType.INAPP)
                        // The banner is shown only when the server sends a first-payment image.
                        if(it.firstPaymentImage != null) {
                            binding.banner.visibility = View.VISIBLE
                            Glide.with(this@InAppPurchaseActivity)
                                .load(it.firstPaymentImage)
                                .listener(InAppPurchaseActivitySetViewModelClosure1x2x1x1(this@InAppPurchaseActivity))
                                .into(binding.banner)
                        } else {
                            binding.banner.visibility = View.GONE
                        }
                    }
                } else {
                    commonError(response.code(), response.message())
                }
            }
        }
    }

    private fun commonError(code: Int, message: String? = null) {
        // 403 shows an account-changed dialog whose confirm calls setAccount() and opens
        // HomeActivity with FLAG_ACTIVITY_CLEAR_TOP.
        if(code == 403) {
            DialogUtil.getInstance().showMessageDialog(
                this,
                getString(R.string.app_name),
                getString(R.string.error_account_changed)
            ) {
                PreferenceUtil.instance(this@InAppPurchaseActivity).setAccount()
                val intent =
                    Intent(this@InAppPurchaseActivity, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
        } else {
            // Only codes above 500 show the maintenance message: 502 does, while 500 itself shows
            // the network error.
            Toast.makeText(
                this@InAppPurchaseActivity,
                if (code > 500) R.string.error_server_is_maintained else R.string.error_network,
                Toast.LENGTH_SHORT
            ).show()
        }
        // Every error marks the list done so the progress can still hide.
        isGetListCompleted = true
        checkHideWaitProgress()
    }

    private fun showRecyclerDecoration() {
        // Each call adds one more divider decoration drawn with divider_recycler_line.
        CustomDividerItemDecoration(
            this@InAppPurchaseActivity,
            R.drawable.divider_recycler_line
        ).apply {
            binding.recyclerInappItem.addItemDecoration(this)
        }
    }
}
