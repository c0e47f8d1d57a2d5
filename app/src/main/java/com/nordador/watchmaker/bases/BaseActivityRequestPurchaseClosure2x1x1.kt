/*
 * Acts as a billing connection callback that, only on an OK result code, asks the view model for
 * product details of one available in-app item.
 */
package com.nordador.watchmaker.bases

import com.android.billingclient.api.BillingClient
import com.nordador.watchlib.models.inapps.AvailableInAppModel
import com.nordador.watchmaker.renewal.feature.billing.BillingViewModel

class BaseActivityRequestPurchaseClosure2x1x1(
    private val billingViewModel: BillingViewModel,
    private val availableInAppModel: AvailableInAppModel,
    private val skuType: String,
) : (Int) -> Unit {
    override fun invoke(responseCode: Int) {
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // The single model is wrapped in a one-element list and sent with the given skuType;
            // any other code skips the query entirely.
            billingViewModel.getProductList(
                listOf(availableInAppModel),
                skuType,
            )
        }
    }
}
