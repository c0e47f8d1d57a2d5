/*
 * Acts as a billing connection callback that starts a purchase of one fixed billing model on the
 * given activity when the result code is OK.
 */
package com.nordador.watchmaker.bases

import com.android.billingclient.api.BillingClient
import com.nordador.watchmaker.renewal.data.billing.BillingModel
import com.nordador.watchmaker.renewal.feature.billing.BillingViewModel

class BaseActivityRequestPurchaseClosure1x1x1(
    private val billingViewModel: BillingViewModel,
    private val activity: BaseActivity,
    private val billingModel: BillingModel,
) : (Int) -> Unit {
    override fun invoke(responseCode: Int) {
        // Any other response code is ignored here, so no purchase flow starts and no failure
        // callback fires.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            billingViewModel.requestPurchase(activity, billingModel)
        }
    }
}
