/*
 * Relays a BillingModel product list to whatever billingCallback the activity holds when invoked;
 * a null callback or handler drops it.
 */
package com.nordador.watchmaker.bases

import com.nordador.watchmaker.renewal.data.billing.BillingModel

internal class BaseActivityBillingViewModelClosure2x1x2(
    private val activity: BaseActivity,
): (List<BillingModel>) -> Unit {

    override fun invoke(list: List<BillingModel>) {
        activity.billingCallback?.onProductList?.invoke(list)
    }

}
