/*
 * Relays a random pack purchase response to the activity's billingCallback
 * onPurchaseSuccessRandomPack; a null response is passed through unchanged.
 */
package com.nordador.watchmaker.bases

import com.nordador.watchlib.renewal.data.randompack.RandomPackPurchaseResponse

internal class BaseActivityBillingViewModelClosure2x1x4(
    private val activity: BaseActivity,
): (RandomPackPurchaseResponse?) -> Unit {

    override fun invoke(response: RandomPackPurchaseResponse?) {
        activity.billingCallback?.onPurchaseSuccessRandomPack?.invoke(response)
    }

}
