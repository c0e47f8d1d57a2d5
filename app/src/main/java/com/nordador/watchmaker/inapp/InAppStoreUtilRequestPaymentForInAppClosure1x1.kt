/*
 * Finishes a purchase by its token. When util.itemType is "point" the purchase is consumed,
 * otherwise it is acknowledged. Success or fail then runs from the billing client's asynchronous
 * callback, depending on whether the response code is OK.
 */
package com.nordador.watchmaker.inapp

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.ConsumeParams
import com.nordador.watchlib.models.inapps.PurchaseResultModel

internal class InAppStoreUtilRequestPaymentForInAppClosure1x1 (
    private val util: InAppStoreUtil,
    private val purchaseToken: String,
    private val purchaseResultModel : PurchaseResultModel,
    private val success: () -> Unit,
    private val fail: () -> Unit
) : () -> Unit {

    override fun invoke () {

        // Consuming lets the same product be bought again; only an OK response counts as success
        // here.
        if (util.itemType == "point") {
            val consumeParams = purchaseToken.let {
                ConsumeParams.newBuilder()
                    .setPurchaseToken(it)
                    .build()
            }

            util.mBillingClient.consumeAsync(consumeParams) { billingResult, _ ->
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    success()
                } else {
                    fail()
                }
            }
        } else {
            // A null isAcknowledged is treated like false; when it is true no request is sent and
            // neither success nor fail is called.
            if(purchaseResultModel.isAcknowledged != true){
                val acknowledgePurchaseParams = purchaseToken.let {
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(it)
                        .build()
                }

                util.mBillingClient.acknowledgePurchase(acknowledgePurchaseParams) {
                    if (it.responseCode == BillingResponseCode.OK) {
                        success()
                    } else {
                        fail()
                    }
                }
            }

        }
    }

}
