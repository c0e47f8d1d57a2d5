/*
 * On an OK billing init code it asks the BillingViewModel to check subscription state; any other
 * code runs the optional onFailedInit instead.
 */
package com.nordador.watchmaker.bases

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.nordador.watchmaker.renewal.feature.billing.BillingViewModel

internal class BaseActivityGetSubsStateClosure1x1x1(
    private val model: BillingViewModel,
    private val onFailedInit: (() -> Unit)?,
): (Int) -> Unit {

    override fun invoke(response: Int) {
        if (response == BillingResponseCode.OK) {
            model.checkSubscriptionState()
        } else {
            onFailedInit?.invoke()
        }
    }

}
