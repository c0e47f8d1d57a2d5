/*
 * Shows a non-cancellable dialog asking to buy the watch with points, then sends a start-purchase
 * analytics event. Confirming reads the billing product from the Orbit state and launches the
 * point purchase and result display in the view model's scope. Cancelling, or confirming with no
 * product, only hides the wait progress.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.renewal.feature.common.CommonDialog
import com.nordador.watchmaker.renewal.feature.common.CommonDialogItem
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class ShowPurchaseDialog(
    private val activity: WffDetailActivity,
    private val syntax: SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>,
    private val viewModel: WffDetailViewModel,
) {
    fun run() {
        val item = CommonDialogItem()
        item.message = activity.getString(R.string.wff_detail_dialog_purchase_content)
        item.positiveButtonText =
            activity.getString(R.string.dialog_purchase_with_point_positive)
        // State is read at click time, not when the dialog is built, so the product includes any
        // update made while the dialog was open.
        item.positiveButtonOnClick = {
            Log.d(
                "!!!!!",
                "billingProduct : ${syntax.state.wffUiModel.billingProduct}"
            )
            syntax.state.wffUiModel.billingProduct?.let { billingProduct ->
                viewModel.viewModelScope.launch {
                    PurchasePrepareAction(
                        viewModel,
                        syntax, activity, billingProduct
                    )(this)
                }
                // This is a separate coroutine, so showing the result does not wait for
                // purchaseWithPoint to return.
                viewModel.viewModelScope.launch {
                    activity.hideWaitProgress()
                }
            } ?: run {
                // No product to purchase: just drop the progress indicator
                viewModel.viewModelScope.launch {
                    activity.hideWaitProgress()
                }
            }
        }
        item.negativeButtonText = activity.getString(R.string.term_cancel)
        item.negativeButtonOnClick = {
            viewModel.viewModelScope.launch {
                activity.hideWaitProgress()
            }
        }
        // Back presses and outside taps do not dismiss it, so it closes only through one of its
        // two buttons.
        item.isCancelable = false

        CommonDialog.showBasicDialog(activity, item)

        // Sent as soon as the dialog appears, before the user chooses; a null watch id is replaced
        // by an empty string.
        FBSendEvent.getInstance().sendEvent(
            "wff_detail_start_purchase",
            hashMapOf("watch_id" to (syntax.state.wffUiModel.watchId ?: "")),
        )
    }
}
