/*
 * Sends a motion watch model through the activity's service and then reports success to the
 * caller.
 */
package com.nordador.watchmaker.bases

import com.nordador.watchmaker.models.SendingMotionWatchModel

class BaseActivitySendMotionWatchSendMotionWatchToServiceClosure(
    private val activity: BaseActivity,
    private val motionWatchModel: SendingMotionWatchModel,
    private val onSuccess: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        activity.mService?.sendMotionWatch(motionWatchModel)
        // onSuccess runs in the same call even when mService is null and nothing was sent.
        onSuccess()
    }
}
