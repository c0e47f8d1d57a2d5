/*
 * Reacts to a billing init response code: on OK it asks the BillingViewModel to check outstanding
 * payments, otherwise it runs the optional onFailedInit.
 */
package com.nordador.watchmaker.bases

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.nordador.watchmaker.renewal.feature.billing.BillingViewModel

internal class BaseActivityCheckOutstandingPaymentsClosure1x1x1(
    private val model: BillingViewModel,
    private val onFailedInit: (() -> Unit)?,
): (Int) -> Unit {

    override fun invoke(response: Int) {
        if (response == BillingResponseCode.OK) {
            model.checkOutstandingPayments()
        } else {
            onFailedInit?.invoke()
        }
    }

}
