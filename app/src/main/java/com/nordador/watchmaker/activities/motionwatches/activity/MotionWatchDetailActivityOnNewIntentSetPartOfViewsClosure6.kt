/*
 * Suspending block that waits one second and then runs the activity's OPR check runnable once. The
 * scope argument is not used.
 */
package com.nordador.watchmaker.activities.motionwatches.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class MotionWatchDetailActivityOnNewIntentSetPartOfViewsClosure6(
    private val activity: MotionWatchDetailActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        activity.oprCheckRunnable.run()
    }
}
