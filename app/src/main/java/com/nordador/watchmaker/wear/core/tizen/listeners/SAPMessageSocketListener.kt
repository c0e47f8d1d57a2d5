/*
 * Receives the socket events that SAPMessageSocket forwards, each keyed by the connection id the
 * socket was bound with.
 */
package com.nordador.watchmaker.wear.core.tizen.listeners

interface SAPMessageSocketListener {
    fun onError(connectionId: String, channelId: Int, errorString: String?, error: Int)
    fun onReceive(connectionId: String, channelId: Int, data: ByteArray?)
    fun onServiceConnectionLost(connectionId: String, errorCode: Int)
}
