/*
 * Wraps a receiver as a no-argument function that casts it to WatchDetailActivity and calls
 * sendingWatchFace.
 */
package com.nordador.watchmaker.activities

// bound reference to WatchDetailActivity.sendingWatchFace
class SendWatchfaceAction(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        (receiver as WatchDetailActivity).sendingWatchFace()
    }
}
