/*
 * Wraps the activity's showWaitProgress call as a suspend coroutine block.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import kotlinx.coroutines.CoroutineScope

internal fun showWaitProgressJob(
    activity: WffDetailActivity
): (suspend CoroutineScope.() -> Unit) {
    return { activity.showWaitProgress() }
}
