/*
 * Runs the remove-ads purchase screen. It logs where the user came from, sets the purchase button
 * according to whether ads are already removed, and listens to the in-app billing helper for
 * progress, results and errors. onCreate sends its launch intent through onNewIntent, so a first
 * launch and a later intent run the same setup. InAppUtils is set up with this activity as
 * listener in onNewIntent and released in onDestroy. Its callbacks toggle the wait progress and
 * show indefinite snackbars.
 */
package com.nordador.watchmaker.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.nordador.watchlib.models.inapps.AvailableInAppModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.inapp.InAppUtils
import com.nordador.watchmaker.inapp.RemoveAdsUtil
import com.nordador.watchmaker.inapp.bases.BaseInAppUtils
import com.nordador.watchmaker.utils.PreferenceUtil
import com.google.android.material.snackbar.Snackbar

class RemoveAdsActivity : BaseActivity(), BaseInAppUtils.OnInAppUtilListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_remove_ads)
        findViewById<ImageView>(R.id.btn_close).setOnClickListener { finish() }
        // Reuses onNewIntent so the launch intent gets the same event logging, button setup and
        // billing setup as any later intent.
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            // An explicit "remove_ads_type" extra takes precedence. An intent with only a data URI
            // is logged as "banner", and one with neither logs nothing but still sets up the
            // screen.
            if (intent.hasExtra("remove_ads_type")) {
                FBSendEvent.getInstance().sendRemoveADs(intent.getStringExtra("remove_ads_type"));
            } else if (intent.data != null) {
                FBSendEvent.getInstance().sendRemoveADs("banner");
            }
        } else {
            // A null intent skips button setup, the refresh listener and billing setup entirely.
            return
        }

        setPurchaseButton()

        findViewById<TextView>(R.id.txt_refresh).setOnClickListener {
            // Asks the billing helper to recheck outstanding payments; the outcome arrives through
            // the onStart, onComplete and onFailToCheckOutstandingPayment callbacks below.
            InAppUtils.instance.checkOutstandingPayment()
        }

        // Runs on every delivered intent, registering this activity as the listener each time; the
        // release in onDestroy pairs with it.
        InAppUtils.instance.init(this, this, InAppUtils.TYPE_INAPP)
    }

    override fun onDestroy() {
        // Releases the billing helper set up in onNewIntent before the base class tears down.
        InAppUtils.instance.release()

        super.onDestroy()
    }

    /**
     * Configures the button for one of two states. It runs again after a completed purchase or a
     * successful charge, so the button turns disabled once isRemovedAds reports true.
     */
    @SuppressLint("SetTextI18n")
    fun setPurchaseButton() {
        val btnPurchase = findViewById<Button>(R.id.btn_purchase)
        if (isRemovedAds()) {
            btnPurchase.setBackgroundResource(R.drawable.btn_rect_disable)
            btnPurchase.setText(R.string.activity_removed_ads_btn_text)
            btnPurchase.setTextColor(ContextCompat.getColor(applicationContext, R.color.text_disable))
            btnPurchase.visibility = View.VISIBLE
            // Clearing the listener makes the disabled button do nothing on tap.
            btnPurchase.setOnClickListener(null)
        } else {
            // The style, label and listener are applied only when the price callback fires, so the
            // button keeps its layout state until then.
            RemoveAdsUtil.instance.getPrice(this) { price: String ->
                btnPurchase.setBackgroundResource(R.drawable.btn_rect_light_green)
                // With a price of "1.99", the label is the term_remove_ads text followed by " -
                // 1.99".
                btnPurchase.text = getString(R.string.term_remove_ads) + " - " + price
                btnPurchase.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
                btnPurchase.visibility = View.VISIBLE
                btnPurchase.setOnClickListener {
                    // The purchase flow starts only from inside checkAccount's callback.
                    PreferenceUtil.instance(applicationContext).checkAccount(this@RemoveAdsActivity) {
                        showWaitProgress()
                        // The four lambdas are, in order, purchase complete, purchase failed,
                        // charge start and charge success. Both success paths hide the progress
                        // and rerun setPurchaseButton.
                        RemoveAdsUtil.instance.init(this@RemoveAdsActivity, { //complete purchase
                            hideWaitProgress()
                            setPurchaseButton()
                        }, { //fail to purchase
                            showSnackbar(R.string.error_purchase_msg_fail_to_purchase)
                            hideWaitProgress()
                        }, {     //charge start
                            showWaitProgress(R.string.msg_refresh_outstanding_payment)
                        }) { //success charge
                            showSnackbar(R.string.msg_success_to_refresh_outstanding_payment)
                            hideWaitProgress()
                            setPurchaseButton()
                        }
                    }
                    // Logged on every tap, after the checkAccount call and outside its callback.
                    FBSendEvent.getInstance().sendRemoveADsClick()
                }
            }
        }
    }

    fun showSnackbar(textResId: Int) {
        // LENGTH_INDEFINITE keeps the message on screen until the user presses OK.
        val snackbar = Snackbar.make(findViewById<ConstraintLayout>(R.id.root), textResId, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(android.R.string.ok) { snackbar.dismiss() }.show()
    }

    override fun onInitError(responseCode: Int) {
        // Init errors are only logged, and only when a stored account with a non-null userId
        // exists; the user sees nothing.
        val account = PreferenceUtil.instance(this).account
        if (account != null) {
            val userId = account.userId
            if (userId != null) {
                FBSendEvent.getInstance().sendUseridAndErrorMessage("store_purchase_failed_point", userId, "onInitError - responseCode : " + responseCode)
            }
        }
    }

    override fun onFailToPurchase(responseCode: Int) {

    }

    override fun onProductListReady(availableInAppModels: ArrayList<AvailableInAppModel>) {

    }

    override fun onRequestPurchase(availableInAppModel: AvailableInAppModel) {

    }

    override fun onPurchasedFinish(productId: String) {

    }

    override fun onNotifyChargingPoint() {
        showWaitProgress(R.string.msg_sync_purchase)
    }

    override fun onReady() {

    }

    override fun onUserCancelled() {
        // Hides the progress, then refreshes the user's point balance.
        hideWaitProgress()
        //유저 포인트 요청
        getUserCurrentPoint()
    }

    override fun onStartToCheckOutstandingPayment() {
        showWaitProgress(R.string.msg_refresh_outstanding_payment)
    }

    override fun onCompleteToCheckOutstandingPayment() {
        val snackbar = Snackbar.make(findViewById<ConstraintLayout>(R.id.root), R.string.msg_success_to_refresh_outstanding_payment, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(android.R.string.ok) { snackbar.dismiss() }.show()

        hideWaitProgress()
        getUserCurrentPoint()
    }

    override fun onFailToCheckOutstandingPayment() {
        val snackbar = Snackbar.make(findViewById<ConstraintLayout>(R.id.root), R.string.msg_fail_to_refresh_outstanding_payment, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(R.string.term_retry) {
            InAppUtils.instance.checkOutstandingPayment()
            snackbar.dismiss()
        }.setAction(android.R.string.ok) { snackbar.dismiss() }.show()

        // Either outcome of the payment check ends the same way: hide the progress and refresh the
        // points.
        hideWaitProgress()
        getUserCurrentPoint()
    }

    override fun onServerError(statusCode: Int) {
        var errorMessage = R.string.error_network
        // Only codes above 500 count as maintenance. A 503 shows error_server_is_maintained, while
        // a 500 or a 404 shows error_network.
        if (statusCode > 500)
            errorMessage = R.string.error_server_is_maintained

        val snackbar = Snackbar.make(findViewById<ConstraintLayout>(R.id.root), errorMessage, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(android.R.string.ok) { snackbar.dismiss() }.show()

        hideWaitProgress()
    }
}
