package com.nordador.watchmaker.activities

class WatchDetailActivityOnNewIntentOnReceiveClosure11x1(private val activity: WatchDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
