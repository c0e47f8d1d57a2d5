/*
 * Forwards a product id string to an optional failure callback; a null callback makes the call a
 * no-op.
 */
package com.nordador.watchmaker.bases

class BaseActivityRequestPurchaseClosure1x1x4(private val onPurchaseFailBackend: ((productId: String) -> Unit)?) : (String) -> Unit {
    override fun invoke(it: String) {
        onPurchaseFailBackend?.invoke(it)
    }
}
