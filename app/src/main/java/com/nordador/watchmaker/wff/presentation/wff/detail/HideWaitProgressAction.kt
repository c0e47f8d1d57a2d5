/*
 * Hides the wait progress indicator on the held activity whenever the action is invoked.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import kotlinx.coroutines.CoroutineScope

class HideWaitProgressAction(
    private val activity: WffDetailActivity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.hideWaitProgress()
    }
}
