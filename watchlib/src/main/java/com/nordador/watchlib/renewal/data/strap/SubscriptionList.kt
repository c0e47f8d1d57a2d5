/*
 * Groups subscription items, server entries and a total; every field is nullable.
 */
package com.nordador.watchlib.renewal.data.strap

data class SubscriptionList
(
    var items: List<Subscription>? = null,
    var servers: List<Server>? = null,
    var total: Int? = null
)
