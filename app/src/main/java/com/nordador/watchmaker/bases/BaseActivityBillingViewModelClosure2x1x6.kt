/*
 * Relays a String response to the activity's billingCallback onPurchaseFailBackend handler, when
 * both are set.
 */
package com.nordador.watchmaker.bases

internal class BaseActivityBillingViewModelClosure2x1x6(
    private val activity: BaseActivity,
): (String) -> Unit {

    override fun invoke(response: String) {
        activity.billingCallback?.onPurchaseFailBackend?.invoke(response)
    }

}
