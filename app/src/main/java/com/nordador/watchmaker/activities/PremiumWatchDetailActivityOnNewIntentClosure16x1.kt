/*
 * Callback that marks the current watch sell as purchased and refreshes the screen, and does
 * nothing when watchSellModel is null.
 */
package com.nordador.watchmaker.activities

internal class PremiumWatchDetailActivityOnNewIntentClosure16x1(private val activity: PremiumWatchDetailActivity) :
    () -> Unit {
    override fun invoke() {
        activity.watchSellModel?.let {
            it.isPurchased = true
            activity.refreshAfterPurchase()
        }
    }
}
