/*
 * Forwards the accessory SDK socket's error, receive and connection-lost callbacks to a
 * SAPMessageSocketListener, tagging each with a connection id. setConnection must run first: until
 * it does, the id is null and every callback is dropped silently.
 */
package com.nordador.watchmaker.wear.core.tizen

import com.nordador.watchmaker.wear.core.tizen.listeners.SAPMessageSocketListener
import com.samsung.android.sdk.accessory.SASocket

class SAPMessageSocket :
    SASocket(SAPMessageSocket::class.java.name) {
    private var connectionId: String? = null

    private var sapMessageSocketListener: SAPMessageSocketListener? = null

    override fun onError(channelId: Int, errorString: String?, error: Int) {
        connectionId?.let {
            sapMessageSocketListener?.onError(it, channelId, errorString, error)
        }
    }

    override fun onReceive(channelId: Int, data: ByteArray?) {
        connectionId?.let {
            sapMessageSocketListener?.onReceive(it, channelId, data)
        }
    }

    override fun onServiceConnectionLost(errorCode: Int) {
        connectionId?.let { connectionId ->
            sapMessageSocketListener?.onServiceConnectionLost(connectionId, errorCode)
        }
    }

    /**
     * Binds the id and the listener together; calling it again replaces both, so later callbacks
     * report the new id.
     */
    fun setConnection(connectionId: String, sapMessageSocketListener: SAPMessageSocketListener) {
        this.connectionId = connectionId
        this.sapMessageSocketListener = sapMessageSocketListener
    }
}
