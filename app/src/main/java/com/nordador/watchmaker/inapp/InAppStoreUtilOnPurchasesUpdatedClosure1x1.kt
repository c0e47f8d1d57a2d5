/*
 * Reports a finished purchase to util's listener by product id; when the result model has no
 * productId, nothing is reported.
 */
package com.nordador.watchmaker.inapp

import com.nordador.watchlib.models.inapps.PurchaseResultModel

internal class InAppStoreUtilOnPurchasesUpdatedClosure1x1 (
    private val purchaseResultModel: PurchaseResultModel,
    private val util: InAppStoreUtil
) : () -> Unit {

    override fun invoke() {
        val productId = purchaseResultModel.productId ?: return
        util.onInAppUtilListener.onPurchasedFinish(productId)
    }

}
