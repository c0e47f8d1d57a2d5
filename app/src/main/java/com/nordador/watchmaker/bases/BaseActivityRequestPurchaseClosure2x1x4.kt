/*
 * Forwards a billing failure code to an optional callback, doing nothing when none is set.
 */
package com.nordador.watchmaker.bases

class BaseActivityRequestPurchaseClosure2x1x4(private val onPurchaseFailLib: ((responseCode: Int) -> Unit)?) : (Int) -> Unit {
    override fun invoke(responseCode: Int) {
        onPurchaseFailLib?.invoke(responseCode)
    }
}
