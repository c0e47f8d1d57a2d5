/*
 * Holds a cancellation reply: an optional detail text plus server entries.
 */
package com.nordador.watchlib.renewal.data.strap

data class SubscriptionCancel(
    var detail: String? = null,
    var servers: List<Server>? = null,
){
}
