/*
 * Device-check callback used once a template is received. A passing check sends the model's
 * converted photo list with a flag set when state equals 1, and the connection id is not passed
 * on. A failing check goes to the service's shared handler.
 */
package com.nordador.watchmaker.wear.services

import com.nordador.watchmaker.models.SendingMotionWatchModel
import com.nordador.watchmaker.wear.WearManager

class SendingWatchServiceOnReceivedMotionWatchTemplateClosure1x1 internal constructor(
    private val model: SendingMotionWatchModel,
    private val service: SendingWatchService
) : WearManager.OnCheckDevicesListener {
    override fun onChecked(state: Int, connectionId: String) {
        WearManager.getInstance()
            .sendMotionWatchPhotoList(state == 1, model.convertedPhotoList)
    }

    override fun onCheckedFail(state: Int) {
        service.handleCheckFailDevicesForTransfering(state)
    }
}
