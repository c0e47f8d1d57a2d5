/*
 * Passes a BillingModel list to an optional handler captured at construction; when that handler is
 * null the list is dropped.
 */
package com.nordador.watchmaker.bases

import com.nordador.watchmaker.renewal.data.billing.BillingModel

internal class BaseActivityGetBillingModelListClosure1x1x2(
    private val onGetBillingModelList: ((List<BillingModel>) -> Unit)?,
): (List<BillingModel>) -> Unit {

    override fun invoke(list: List<BillingModel>) {
        onGetBillingModelList?.invoke(list)
    }

}
