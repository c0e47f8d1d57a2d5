/*
 * Relays a Boolean result to the activity's billingCallback onCheckOutstandingPaymentResult
 * handler, when both are set.
 */
package com.nordador.watchmaker.bases

internal class BaseActivityBillingViewModelClosure2x1x7(
    private val activity: BaseActivity,
): (Boolean) -> Unit {

    override fun invoke(response: Boolean) {
        activity.billingCallback?.onCheckOutstandingPaymentResult?.invoke(response)
    }

}
