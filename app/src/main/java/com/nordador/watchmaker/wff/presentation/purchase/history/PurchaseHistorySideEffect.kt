/*
 * One-shot events of the purchase history screen: a failed request, with its message.
 */
package com.nordador.watchmaker.wff.presentation.purchase.history

sealed interface PurchaseHistorySideEffect {
    data class OnException(val message: String) : PurchaseHistorySideEffect
}
