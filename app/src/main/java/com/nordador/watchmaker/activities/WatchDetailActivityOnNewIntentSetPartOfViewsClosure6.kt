/*
 * Suspend function object that waits one second, then hands the captured watch model to the
 * activity's preview view.
 */
package com.nordador.watchmaker.activities

import com.nordador.watchlib.models.watches.WatchModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class WatchDetailActivityOnNewIntentSetPartOfViewsClosure6(
    private val activity: WatchDetailActivity,
    private val watchModel: WatchModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancellable suspension: if the coroutine is cancelled during the wait, setModel is never
        // reached.
        delay(1000)
        activity.previewView.setModel(watchModel)
    }
}
