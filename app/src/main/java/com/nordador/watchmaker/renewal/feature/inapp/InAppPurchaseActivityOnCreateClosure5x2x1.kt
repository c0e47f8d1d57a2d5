/*
 * Runs when a product is chosen for purchase. It shows a sync progress message, asks the billing
 * view model to start the purchase, logs the choice, then resets the activity's two completion
 * flags to false.
 */
package com.nordador.watchmaker.renewal.feature.inapp

import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.renewal.data.billing.BillingModel

internal class InAppPurchaseActivityOnCreateClosure5x2x1(
    private val activity: InAppPurchaseActivity,
) : (BillingModel) -> Unit {
    override fun invoke(billingModel: BillingModel) {
        activity.showWaitProgress(R.string.msg_sync_purchase)
        activity.billingViewModel.requestPurchase(activity, billingModel)
        // The logged point is amount plus bonus, so 100 and 20 give "120".
        FBSendEvent.getInstance().sendEvent(
            "store_click_purchase_point",
            hashMapOf(
                "product_id" to billingModel.availableInAppModel.storeProductId.toString(),
                "point" to (billingModel.availableInAppModel.amount + billingModel.availableInAppModel.bonusAmount).toString(),
            )
        )

        activity.isGetListCompleted = false
        activity.isGetUserPointCompleted = false
    }

}
