/*
 * Receives the fetched billing models and launches a purchase for the first one on the given
 * activity.
 */
package com.nordador.watchmaker.bases

import com.nordador.watchmaker.renewal.data.billing.BillingModel
import com.nordador.watchmaker.renewal.feature.billing.BillingViewModel

class BaseActivityRequestPurchaseClosure2x1x2(
    private val billingViewModel: BillingViewModel,
    private val activity: BaseActivity,
) : (List<BillingModel>) -> Unit {
    override fun invoke(it: List<BillingModel>) {
        // first() throws NoSuchElementException on an empty list, so the product query must
        // deliver at least one model.
        billingViewModel.requestPurchase(activity, it.first())
    }
}
