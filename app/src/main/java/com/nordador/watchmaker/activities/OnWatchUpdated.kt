/*
 * Invoked as a plain function, it closes the WatchDetailActivity it was given.
 */
package com.nordador.watchmaker.activities

class OnWatchUpdated(private val activity: WatchDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
