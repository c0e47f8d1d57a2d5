/*
 * Callback that ignores its Boolean argument and shows the send-watch-face or set-wallpaper step.
 */
package com.nordador.watchmaker.activities

internal class PremiumWatchDetailActivityOnNewIntentClosure3x1(private val activity: PremiumWatchDetailActivity) :
    (Boolean) -> Unit {
    override fun invoke(it:Boolean) {
        activity.showSendWatchFaceOrSetWallpaper()
    }
}
