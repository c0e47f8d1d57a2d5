/*
 * Intent that tells the workspace detail activity it holds to show its wait progress, without
 * changing Orbit state.
 */
package com.nordador.watchmaker.wff.presentation.workspace.detail

import kotlinx.coroutines.CoroutineScope

internal class ShowWaitProgressIntent(
    private val activity: WorkspaceDetailActivity,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.showWaitProgress()
    }
}
