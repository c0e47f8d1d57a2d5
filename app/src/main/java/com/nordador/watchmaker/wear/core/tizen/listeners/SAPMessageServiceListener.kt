/*
 * Callback contract for service-level errors and for text payloads received per connection id.
 */
package com.nordador.watchmaker.wear.core.tizen.listeners

interface SAPMessageServiceListener {
    fun onError(error: Int, errorString: String)
    fun onReceived(connectionId: String, data: String)
}
