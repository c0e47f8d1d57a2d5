/*
 * Zero-argument callback that closes the detail activity by calling finish on it.
 */
package com.nordador.watchmaker.activities.motionwatches.activity

class MotionWatchDetailActivityOnNewIntentClosure13x2(
    private val activity: MotionWatchDetailActivity
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
