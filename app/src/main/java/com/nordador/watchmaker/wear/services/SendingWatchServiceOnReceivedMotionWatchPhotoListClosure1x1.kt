/*
 * Device-check callback used once a photo list is received. A passing check sends the motion watch
 * setting for model to the checked connection, along with whether state equals 1. A failing check
 * goes to the service's shared failure handler.
 */
package com.nordador.watchmaker.wear.services

import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchmaker.wear.WearManager

class SendingWatchServiceOnReceivedMotionWatchPhotoListClosure1x1 internal constructor(
    private val model: WatchModel,
    private val service: SendingWatchService
) : WearManager.OnCheckDevicesListener {
    override fun onChecked(state: Int, connectionId: String) {
        WearManager.getInstance()
            .sendMotionWatchSetting(state == 1, connectionId, model)
    }

    override fun onCheckedFail(state: Int) {
        service.handleCheckFailDevicesForTransfering(state)
    }
}
