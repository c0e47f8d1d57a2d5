/*
 * Collects the product, price, currency, subscription length and period type, and user details for
 * one payment-link request; every field is optional.
 */
package com.nordador.watchlib.renewal.data.strap

data class StrapSubsPaymentLinkRequest(
    var product_currency: String? = null,
    var product_id: String? = null,
    var product_name: String? = null,
    var product_price: Double? = null,
    var subscription_length: Int? = null,
    var subscription_period_type: String? = null,
    var user_id: String? = null,
    var user_mail: String? = null,
    var user_registration_date: String? = null
)
