/*
 * Relays a SubsState to the activity's billingCallback onSubscriptionState handler; the callback
 * is looked up on each invocation, not captured.
 */
package com.nordador.watchmaker.bases

import com.nordador.watchlib.renewal.data.subs.SubsState

internal class BaseActivityBillingViewModelClosure2x1x8(
    private val activity: BaseActivity,
): (SubsState) -> Unit {

    override fun invoke(response: SubsState) {
        activity.billingCallback?.onSubscriptionState?.invoke(response)
    }

}
