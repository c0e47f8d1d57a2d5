/*
 * Picks the subscription product that matches the activity's year or month choice, then requests
 * its purchase and shows a sync progress message.
 */
package com.nordador.watchmaker.activities

import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.data.billing.BillingModel
import org.joda.time.Period

class InAppSubsVipActivityOnCreateClosure4x2(private val activity: InAppSubsVipActivity) : () -> Unit {
    override fun invoke() {
        var selectModel: BillingModel? = null

        // The loop never breaks, so when several models match, the last matching one in
        // subsInAppModels is chosen.
        for (billingModel in activity.subsInAppModels) {

            billingModel.availableInAppModel.storeInAppModel?.let { storeModel ->
                storeModel.subscriptionPeriod?.let { period ->
                    try {
                        val periodProduct = Period.parse(period)
                        // An ISO-8601 period of P1Y gives years 1 and counts as yearly, while P1M
                        // gives years 0 and counts as monthly.
                        if ((activity.selectYear && periodProduct.years == 1) ||
                            (activity.selectMonth && periodProduct.years != 1)
                        ) {
                            selectModel = billingModel
                        }
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // When no model matches, neither the purchase request nor the progress message happens.
        selectModel?.let { model ->
            activity.billingViewModel.requestPurchase(activity, model)
            activity.showWaitProgress(R.string.subs_common_sync_purchase)
        }
    }
}
