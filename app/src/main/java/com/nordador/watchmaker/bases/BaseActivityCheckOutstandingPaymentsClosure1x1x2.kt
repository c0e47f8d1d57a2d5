/*
 * Forwards a Boolean result to a handler captured at construction; a null handler drops it.
 */
package com.nordador.watchmaker.bases

internal class BaseActivityCheckOutstandingPaymentsClosure1x1x2(
    private val onCheckOutstandingPaymentResult: ((Boolean) -> Unit)?,
): (Boolean) -> Unit {

    override fun invoke(response: Boolean) {
        onCheckOutstandingPaymentResult?.invoke(response)
    }

}
