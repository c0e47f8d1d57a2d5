/*
 * Plain holder for one store product's price text and number, introductory price, currency code,
 * type, id, trial and subscription period. Numbers default to 0.0 and strings to null.
 */
package com.nordador.watchlib.models.inapps

class StoreInAppModel {
    var priceStr: String? = null
    var priceDouble: Double = 0.0
    var introductoryPriceStr: String? = null
    var introductoryPriceDouble: Double = 0.0
    var priceCurrencyCode: String? = null
    var type: String? = null
    var productId: String? = null
    var freeTrialPeriod: String? = null
    var subscriptionPeriod: String? = null
}
