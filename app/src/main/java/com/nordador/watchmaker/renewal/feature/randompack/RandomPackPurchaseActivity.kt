/*
 * The random pack: loads the ongoing pack (/api/random-packages/ongoing) and the user's tries at it
 * (/api/random-packages/me/{id}), then shows RandomPackDrawFragment, which reads the pack from here
 * and buys through BaseActivity's billingViewModel (one draw, or the whole pack after a
 * confirmation); the results come back through billingCallback. A bought
 * draw shows the faces it gave; after compensationCount tries the pack's mission face is granted.
 */
package com.nordador.watchmaker.renewal.feature.randompack

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.BillingClient
import com.nordador.watchlib.models.inapps.RandomPackageType
import com.nordador.watchlib.models.watchsells.WatchSellModel
import com.nordador.watchlib.renewal.data.randompack.WatchRandomPackage
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.databinding.DialogRandomPackDrawBinding
import com.nordador.watchmaker.renewal.data.billing.BillingModel
import com.nordador.watchmaker.renewal.feature.billing.BillingViewModel
import com.nordador.watchmaker.renewal.feature.common.CommonDialog
import com.nordador.watchmaker.renewal.feature.common.CommonDialogItem
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Holds the pack state that RandomPackDrawFragment reads and owns the billing callbacks, which
 * update that state and the fragment after each purchase.
 */
class RandomPackPurchaseActivity : BaseActivity() {

    /**
     * This is set only after the pack loads, which happens before the fragment is added, so
     * reading it earlier throws.
     */
    lateinit var watchRandomPackage: WatchRandomPackage
    /** The user's draws of this pack so far. */
    var count = 0
    /** The pack's mission face, granted after compensationCount draws; isPurchased once it is. */
    var limitedWatch: WatchSellModel? = null
    var watchSellModel: List<WatchSellModel> = emptyList()
    /**
     * A missing compensationCount counts as 0.
     */
    val compensationCount get() = watchRandomPackage.compensationCount ?: 0
    val reward get() = watchRandomPackage.rewardPoint ?: 0

    private var billingModelList: List<BillingModel>? = null
    /**
     * The fragment is placed in android.R.id.content, so it is found by that id, and it is null
     * until the user-info response arrives.
     */
    private val drawFragment get() = supportFragmentManager.findFragmentById(android.R.id.content) as? RandomPackDrawFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The progress stays up until the user info arrives or loading fails.
        showWaitProgress()
        billingViewModel.randomPackRepository.requestGetRandomPackage().subscribe({ response ->
            val pack = response.body()?.watchRandomPackage
            // The id used is watchRandomPackageId, or _id when that is missing.
            val packId = pack?.watchRandomPackageId ?: pack?._id
            // An unsuccessful response, no pack or no id each end the screen through onLoadFailed.
            if (!response.isSuccessful || pack == null || packId == null) return@subscribe onLoadFailed()
            watchRandomPackage = pack
            limitedWatch = pack.missionWatchSell
            // Entries without a watchSell are dropped.
            watchSellModel = pack.watchSells?.mapNotNull { it.watchSell } ?: emptyList()
            billingViewModel.randomPackRepository.requestGetRandomPackageUserInfo(packId).subscribe({ info ->
                hideWaitProgress()
                // When there is no body, count stays 0 and the mission face stays as the pack gave
                // it, and the fragment is still shown.
                info.body()?.let { applyUserInfo(it.attemptCount, it.totalGainedWatchSells) }
                // This lets the commit go through even if the activity's state has already been
                // saved when the response arrives.
                supportFragmentManager.beginTransaction().replace(android.R.id.content, RandomPackDrawFragment()).commitAllowingStateLoss()
            }, { onLoadFailed() })
        }, { onLoadFailed() })
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /** Called by the draw fragment once its views exist: connects to the store, then lists the pack's products. */
    fun initBillingClient() {
        billingCallback = BillingViewModel.LiveDataCallbacks().apply {
            onInit = { responseCode ->
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    // Only a successful store connection leads to the product list, and a null
                    // payments list asks for none.
                    billingViewModel.getProductList(watchRandomPackage.payments ?: emptyList(), BillingClient.ProductType.INAPP)
                } else {
                    Toast.makeText(this@RandomPackPurchaseActivity, R.string.error_network, Toast.LENGTH_SHORT).show()
                }
            }
            // The list is kept for showPurchaseWholeDialog and also handed to the fragment.
            onProductList = { list ->
                billingModelList = list
                drawFragment?.initFragment(list)
            }
            onPurchaseSuccessRandomPack = { result ->
                hideWaitProgress()
                if (result != null) {
                    // The user info is applied before refreshView so that the fragment redraws
                    // with the new count and mission status.
                    applyUserInfo(result.attemptCount, result.totalGainedWatchSells)
                    drawFragment?.refreshView()
                    showDrawResult(result.gainedWatchSells.orEmpty(), result.totalRewardPoint)
                }
            }
            onPurchaseFailLib = {
                hideWaitProgress()
                if (it != BillingClient.BillingResponseCode.USER_CANCELED) {
                    Toast.makeText(this@RandomPackPurchaseActivity, R.string.error_network, Toast.LENGTH_SHORT).show()
                }
            }
            onPurchaseFailBackend = {
                hideWaitProgress()
                Toast.makeText(this@RandomPackPurchaseActivity, it, Toast.LENGTH_SHORT).show()
            }
            onCheckOutstandingPaymentResult = { credited ->
                hideWaitProgress()
                Toast.makeText(
                    this@RandomPackPurchaseActivity,
                    if (credited) R.string.random_pack_outstanding_credited else R.string.random_pack_outstanding_none,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // The callbacks are assigned before the view model is started.
        billingViewModel.initViewModel()
    }

    fun showPurchaseWholeDialog() {
        // If the products have not loaded yet or there is no whole-pack product, nothing is shown.
        val whole = billingModelList?.find { it.availableInAppModel.randomPackageType == RandomPackageType.RANDOM_PACKAGE_TYPE_ALL } ?: return
        CommonDialog.showBasicDialog(this, CommonDialogItem().apply {
            message = getString(R.string.random_pack_dialog_purchase_all)
            positiveButtonText = getString(android.R.string.ok)
            negativeButtonText = getString(android.R.string.cancel)
            // The progress shown here is hidden by whichever purchase callback fires next.
            positiveButtonOnClick = {
                showWaitProgress()
                billingViewModel.requestPurchase(this@RandomPackPurchaseActivity, whole)
            }
        })
    }

    private fun applyUserInfo(attemptCount: Int?, totalGained: List<WatchSellModel>?) {
        // A null attemptCount keeps the current count.
        attemptCount?.let { count = it }
        val missionId = limitedWatch?.watchSellId
        // If the mission face's watchSellId appears in totalGained, it is marked purchased, and
        // nothing here ever sets it back to false.
        if (missionId != null && totalGained?.any { it.watchSellId == missionId } == true) limitedWatch?.isPurchased = true
    }

    private fun showDrawResult(gained: List<WatchSellModel>, rewardPoint: Int?) {
        val dialogBinding = DialogRandomPackDrawBinding.inflate(layoutInflater)
        dialogBinding.txtDraw.text = buildString {
            // Gained faces are listed one per line, and any without a title are skipped.
            append(gained.mapNotNull { it.title }.joinToString("\n"))
            // For example, a rewardPoint of 50 adds one line, while a null or 0 value adds
            // nothing.
            if ((rewardPoint ?: 0) > 0) append("\n").append(getString(R.string.random_pack_reward_point, rewardPoint))
        }
        val dialog: AlertDialog = MaterialAlertDialogBuilder(this, R.style.CommonMaterialAlertDialog).setView(dialogBinding.root).show()
        // A tap anywhere on the dialog's content closes it.
        dialogBinding.root.setOnClickListener { dialog.dismiss() }
    }

    private fun onLoadFailed() {
        hideWaitProgress()
        Toast.makeText(this, R.string.error_network, Toast.LENGTH_SHORT).show()
        // Any load failure closes the screen after the toast.
        finish()
    }
}
