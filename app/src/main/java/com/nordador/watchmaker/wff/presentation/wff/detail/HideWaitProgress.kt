/*
 * Lets callers hide the activity's wait progress as a standalone action.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

class HideWaitProgress(private val activity: WffDetailActivity) {
    fun run() {
        activity.hideWaitProgress()
    }
}
