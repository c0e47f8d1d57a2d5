/*
 * Wraps the activity's hideWaitProgress call as a suspend coroutine block.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import kotlinx.coroutines.CoroutineScope

internal fun hideWaitProgressJob(
    activity: WffDetailActivity
): (suspend CoroutineScope.() -> Unit) {
    return { activity.hideWaitProgress() }
}
