/*
 * Lets callers show the activity's wait progress as a standalone action.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

class ShowWaitProgress(private val activity: WffDetailActivity) {
    fun run() {
        activity.showWaitProgress()
    }
}
