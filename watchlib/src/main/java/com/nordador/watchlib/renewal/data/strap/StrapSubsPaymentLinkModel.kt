/*
 * Carries a payment URL together with an optional list of Server entries.
 */
package com.nordador.watchlib.renewal.data.strap

data class StrapSubsPaymentLinkModel(
    var payment_url: String? = null,
    var servers: List<Server>? = null
)
