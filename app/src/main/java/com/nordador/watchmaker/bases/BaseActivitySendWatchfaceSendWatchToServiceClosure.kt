/*
 * Sends a watch model through the activity's service and then calls onSuccess, which runs whether
 * or not the service was present.
 */
package com.nordador.watchmaker.bases

import com.nordador.watchlib.models.watches.WatchModel

class BaseActivitySendWatchfaceSendWatchToServiceClosure(
    private val activity: BaseActivity,
    private val copiedWatchModel: WatchModel,
    private val onSuccess: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        activity.mService?.sendWatch(copiedWatchModel)
        onSuccess()
    }
}
