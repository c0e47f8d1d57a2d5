/*
 * When the mockup image list changes, this requests the watches tied to the current product. It
 * hands that request a callback that calls requestFinish on the activity. Nothing happens if the
 * activity has no product yet.
 */
package com.nordador.watchmaker.shopify.activities.products

import androidx.lifecycle.Observer
import com.nordador.watchmaker.shopify.constrollers.ShopifyController

class MockupImageObserver(val activity: ShopifyProductDetailActivity) :
    Observer<ArrayList<String>?> {

    override fun onChanged(mockupImageList: ArrayList<String>?) {
        activity.product?.also {
            activity.productDetailViewModel.requestShopifyProductWatches(
                activity,
                ShopifyController.getInstance().getProductId(it.id),
                {
                    activity.requestFinish()
                })
        }
    }
}
