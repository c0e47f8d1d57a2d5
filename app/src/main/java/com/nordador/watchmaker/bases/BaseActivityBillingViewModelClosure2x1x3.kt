/*
 * Relays a map of strings to the activity's billingCallback onPurchaseSuccessProductId handler,
 * when both are set.
 */
package com.nordador.watchmaker.bases

internal class BaseActivityBillingViewModelClosure2x1x3(
    private val activity: BaseActivity,
): (Map<String, String>) -> Unit {

    override fun invoke(response: Map<String, String>) {
        activity.billingCallback?.onPurchaseSuccessProductId?.invoke(response)
    }

}
