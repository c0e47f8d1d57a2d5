package com.nordador.watchmaker.activities

class WatchDetailActivityOnNewIntentClosure12x2(private val activity: WatchDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
