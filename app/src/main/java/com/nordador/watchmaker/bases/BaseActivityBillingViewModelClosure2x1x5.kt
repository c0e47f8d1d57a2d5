/*
 * Relays an Int code to the activity's billingCallback onPurchaseFailLib handler, when both are
 * set.
 */
package com.nordador.watchmaker.bases

internal class BaseActivityBillingViewModelClosure2x1x5(
    private val activity: BaseActivity,
): (Int) -> Unit {

    override fun invoke(response: Int) {
        activity.billingCallback?.onPurchaseFailLib?.invoke(response)
    }

}
