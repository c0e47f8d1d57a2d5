/*
 * Same flow for a regular watch face: a passing check sends watchModel with a flag for state
 * equals 1, without the connection id. A failing check goes to the service.
 */
package com.nordador.watchmaker.wear.services

import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchmaker.wear.WearManager

class SendingWatchServiceSendWatchClosure internal constructor(
    private val watchModel: WatchModel,
    private val service: SendingWatchService
) : WearManager.OnCheckDevicesListener {
    override fun onChecked(state: Int, connectionId: String) {
        WearManager.getInstance().sendToWatch(
            state == 1,
            watchModel
        )
    }

    override fun onCheckedFail(state: Int) {
        service.handleCheckFailDevicesForTransfering(state)
    }
}
