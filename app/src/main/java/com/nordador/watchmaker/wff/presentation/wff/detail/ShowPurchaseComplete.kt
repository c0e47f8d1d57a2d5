/*
 * Shows the purchase-success dialog and logs a completion analytics event. The dialog's positive
 * button starts sending through the view model, and its negative button only hides the wait
 * progress. The event reads the watch id from the state of the passed intent syntax.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.renewal.feature.common.CommonDialog
import com.nordador.watchmaker.renewal.feature.common.CommonDialogItem
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailSideEffect
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

suspend fun SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>.showPurchaseComplete(
    activity: WffDetailActivity,
    intent: SimpleSyntax<BaseWffDetailState, BaseWffDetailSideEffect>,
    viewModel: WffDetailViewModel
) {
    // The dialog is requested first, so the event is sent right after, without waiting for a
    // button press.
    CommonDialog.showBasicDialog(
        activity,
        CommonDialogItem().apply {
            title = activity.getString(R.string.dialog_success_purchase_face_title)
            message = activity.getString(R.string.dialog_success_purchase_face_contents)
            positiveButtonText =
                activity.getString(R.string.dialog_success_purchase_face_positive)
            // The handlers receive the same view model and activity, so the button actions act on
            // this screen.
            positiveButtonOnClick = StartSendOnClick(viewModel, activity)
            negativeButtonText = activity.getString(R.string.txt_charge_point_negative)
            negativeButtonOnClick = LaunchHideProgressOnClick(viewModel, activity)
        }
    )

    // A null watchId is sent as an empty string, so the map never holds null.
    FBSendEvent.instance.sendEvent(
        "wff_detail_complete_purchase",
        hashMapOf(
            Pair(
                "watch_id",
                intent.state.wffUiModel.watchId ?: ""
            )
        )
    )
}
