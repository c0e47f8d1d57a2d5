/*
 * Zero-argument callback that forwards to the activity's sendingWatchFace method, adding no checks
 * of its own.
 */
package com.nordador.watchmaker.activities.motionwatches.activity

class MotionWatchDetailActivityShowSendWatchFaceOrSetWallpaperClosure(
    private val activity: MotionWatchDetailActivity
) : () -> Unit {

    override fun invoke() {
        activity.sendingWatchFace()
    }
}
