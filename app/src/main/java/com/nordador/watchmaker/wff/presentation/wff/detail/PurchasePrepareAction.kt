/*
 * Runs a purchase in three steps. First it asks the server to prepare a receipt for the current
 * watch. If a receipt id comes back, it starts the billing flow on the main thread. Then, for each
 * returned purchase, it confirms the purchase with the server and hands it to the billing service
 * before showing the completion screen. The nested callbacks capture the receipt id and the
 * product and reuse them in every confirm request. A network error at either server step is shown
 * as a basic dialog with the exception message.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.nordador.watchmaker.renewal.feature.common.CommonDialog
import com.nordador.watchmaker.renewal.feature.common.CommonDialogItem
import com.nordador.watchmaker.wff.data.model.BillingProduct
import com.nordador.watchmaker.wff.data.retrofit.NetworkException
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent

/**
 * The syntax state supplies the watch id. The activity hosts both the billing UI and the error
 * dialogs, and the billing product supplies the product id that is sent on confirm.
 */
class PurchasePrepareAction(
    private val viewModel: WffDetailViewModel,
    private val syntax: SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>,
    private val activity: WffDetailActivity,
    private val billingProduct: BillingProduct,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // A missing watch id is sent as an empty string rather than being left out of the
            // request map.
            val purchasePrepareResult = viewModel.purchaseService.requestPostPurchasePrepare(
                mutableMapOf(
                    "watchId" to (syntax.state.wffUiModel.watchId ?: "")
                )
            ).data

            Log.d("!!!!!","purchasePrepareResult : $purchasePrepareResult")

            // A null or empty receipt id ends the action here, with no billing flow and no dialog.
            if ((purchasePrepareResult.receiptId ?: "").isNotEmpty()) {
                // The billing flow needs the activity, so it is launched on Dispatchers.Main in
                // the view model's scope rather than in the scope passed to invoke.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.billingService.launchBillingFlow(
                        activity = activity,
                        product = billingProduct
                    ) { billingResult, purchases ->

                        Log.d("!!!!!","billingResult : $billingResult")
                        Log.d("!!!!!","purchases : $purchases")

                        // Any other response code, such as a user cancel, skips the confirm step
                        // and shows nothing.
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            viewModel.viewModelScope.launch {
                                try {
                                    // Each purchase is confirmed before handlePurchase is called.
                                    // If one confirm throws, the loop stops, later purchases are
                                    // neither confirmed nor handled, and the completion screen is
                                    // skipped.
                                    for (purchase in purchases) {
                                        Log.d("!!!!!","receiptId : ${purchasePrepareResult.receiptId ?: ""}")
                                        Log.d("!!!!!","productId : ${billingProduct.productId}")

                                        val purchaseConfirmResult = viewModel.purchaseService.requestPostPurchaseConfirm(
                                            mutableMapOf(
                                                "receiptId" to (purchasePrepareResult.receiptId ?: ""),
                                                "productId" to billingProduct.productId,
                                                "purchaseToken" to purchase.purchaseToken
                                            )
                                        ).data

                                        Log.d("!!!!!","purchaseConfirmResult : $purchaseConfirmResult")

                                        viewModel.billingService.handlePurchase(purchase)
                                    }

                                    viewModel.intent {
                                    }

                                    // This is reached only after every purchase has passed through
                                    // the loop without error.
                                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                                        syntax.showPurchaseComplete(activity, syntax, viewModel)
                                    }
                                } catch (exception: NetworkException) {
                                    Log.d("!!!!!","purchaseConfirmResult error code : ${exception.code}, message : ${exception.message}")

                                    val dialogItem = CommonDialogItem().apply {
                                        message = exception.message
                                    }

                                    CommonDialog.showBasicDialog(activity, dialogItem)
                                }
                            }
                        }
                    }
                }
            }

        } catch (exception: NetworkException) {
            Log.d("!!!!!","purchasePrepareResult error code : ${exception.code}, message : ${exception.message}")

            val dialogItem = CommonDialogItem().apply {
                message = exception.message
            }

            CommonDialog.showBasicDialog(activity, dialogItem)
        }
    }
}
