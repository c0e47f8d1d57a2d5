/*
 * Collects the non-null store product ids from the given models and asks util.mBillingClient for
 * their SKU details asynchronously. In the callback, each model whose id matches a returned
 * SkuDetails gets a StoreInAppModel built from it, and the match is appended to
 * util.clonedSkuDetailsList. After the scan, util.onInAppUtilListener.onProductListReady receives
 * the same list, so util's client, skuType and listener must be set before invoke.
 */
package com.nordador.watchmaker.inapp

import com.android.billingclient.api.SkuDetailsParams
import com.nordador.watchlib.models.inapps.AvailableInAppModel
import com.nordador.watchlib.models.inapps.StoreInAppModel

internal class InAppStoreUtilGetProductListClosure (
    private val availableInAppModels: ArrayList<AvailableInAppModel>,
    private val util: InAppStoreUtil
) : () -> Unit {

    override fun invoke() {
        val skuList: MutableList<String> = ArrayList()

        for (model in availableInAppModels) {
            val productId = model.storeProductId
            if(productId != null) {
                skuList.add(productId)
            }
        }

        val params = SkuDetailsParams
            .newBuilder()
            .setSkusList(skuList)
            .setType(util.skuType)
            .build()

        // Only skuDetailsList decides the outcome; if it is null no model is updated, yet the
        // listener still runs.
        util.mBillingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->

            for (i in availableInAppModels.indices){
                val productId = availableInAppModels[i].storeProductId?: continue

                if (skuDetailsList != null) {
                    for (skuDetails in skuDetailsList) {
                        // The first SkuDetails whose sku equals the id wins, and break stops the
                        // scan for this model.
                        if (skuDetails.sku == productId) {
                            // Product detail.
                            util.clonedSkuDetailsList.add(skuDetails)
                            val model = StoreInAppModel().apply {
                                this.productId = skuDetails.sku
                                this.priceStr = skuDetails.price
                                // Micros to units: 4990000 micros gives 4.99.
                                this.priceDouble = skuDetails.priceAmountMicros/1000000.0
                                this.type = skuDetails.type
                                this.priceCurrencyCode = skuDetails.priceCurrencyCode
                                // Introductory fields are set only when the store returns a
                                // non-empty introductory price.
                                if(skuDetails.introductoryPrice.isNotEmpty()){
                                    this.introductoryPriceStr = skuDetails.introductoryPrice
                                    this.introductoryPriceDouble = skuDetails.introductoryPriceAmountMicros/1000000.0
                                }
                                // Trial and period fields are copied only when the query type is
                                // subs.
                                if(util.skuType == "subs"){
                                    this.freeTrialPeriod = skuDetails.freeTrialPeriod
                                    this.subscriptionPeriod = skuDetails.subscriptionPeriod
                                }
                            }
                            availableInAppModels[i].storeInAppModel = model
                            break
                        }
                    }
                }

            }

            val funGo = { util.onInAppUtilListener.onProductListReady(availableInAppModels) }
            funGo()
        }
    }

}
