package com.nordador.watchmaker.inapp

// Consumes right away when the billing client is ready, otherwise after reconnecting
internal class RemoveAdsUtilRequestPaymentToRemoveAdsCheckServiceConnectionAndConsumeItemClosure1x1(private val outer: RemoveAdsUtilRequestPaymentToRemoveAdsClosure, private val consumeItem: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (!outer.util.mBillingClient.isReady) outer.util.startServiceConnection(consumeItem)
        else consumeItem()
    }
}
