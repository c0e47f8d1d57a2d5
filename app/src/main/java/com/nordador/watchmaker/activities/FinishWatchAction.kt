/*
 * A no-argument callback that closes the given WatchDetailActivity.
 */
package com.nordador.watchmaker.activities

class FinishWatchAction(private val activity: WatchDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
