/*
 * Reacts to a billing init response code by requesting the product list for the captured in-app
 * models and skuType, but only when the code is OK.
 */
package com.nordador.watchmaker.bases

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.nordador.watchlib.models.inapps.AvailableInAppModel
import com.nordador.watchmaker.renewal.feature.billing.BillingViewModel

internal class BaseActivityGetBillingModelListClosure1x1x1(
    private val model: BillingViewModel,
    private val availableInAppModels: List<AvailableInAppModel>,
    private val skuType: String,
): (Int) -> Unit {

    override fun invoke(response: Int) {
        // Any other code is ignored: no failure callback runs and no product list is requested.
        if (response == BillingResponseCode.OK) {
            model.getProductList(
                availableInAppModels,
                skuType,
            )
        }
    }

}
