/*
 * Orders billing models in ascending order of their amount. Bonus amounts play no part, and equal
 * amounts compare as 0.
 */
package com.nordador.watchmaker.renewal.feature.inapp

import com.nordador.watchmaker.renewal.data.billing.BillingModel

class InAppPurchaseActivityOnCreateInvokeLambdaInlinedSortedByClosure5x2x2x1 : Comparator<BillingModel> {
    override fun compare(
        o1: BillingModel,
        o2: BillingModel
    ): Int =
        compareValues(o1.availableInAppModel.amount, o2.availableInAppModel.amount)
}
