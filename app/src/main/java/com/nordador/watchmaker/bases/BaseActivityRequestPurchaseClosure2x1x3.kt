/*
 * Forwards purchase data to an optional success callback; when that callback is null, the call
 * does nothing.
 */
package com.nordador.watchmaker.bases

class BaseActivityRequestPurchaseClosure2x1x3(private val onPurchaseSuccessProductId: ((purchase: Map<String, String>) -> Unit)?) : (Map<String, String>) -> Unit {
    override fun invoke(it: Map<String, String>) {
        onPurchaseSuccessProductId?.invoke(it)
    }
}
