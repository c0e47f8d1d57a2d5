/*
 * Device-check callback for watch settings that adds caller hooks. A passing check sends the
 * settings to the checked connection, then calls onSuccess. A failing check lets the service
 * handle the state first, then runs onFail.
 */
package com.nordador.watchmaker.wear.services

import com.nordador.watchlib.models.watches.WatchSettingModel
import com.nordador.watchmaker.wear.WearManager

class SendingWatchServiceSendWatchSettingClosure internal constructor(
    private val watchSettingModel: WatchSettingModel,
    private val onSuccess: () -> Unit,
    private val service: SendingWatchService,
    private val onFail: () -> Unit
) : WearManager.OnCheckDevicesListener {
    override fun onChecked(state: Int, connectionId: String) {
        WearManager.getInstance()
            .sendWatchSetting(
                state == 1,
                connectionId,
                watchSettingModel
            )
        // Called as soon as sendWatchSetting returns; no reply from the watch is awaited here.
        onSuccess()
    }

    override fun onCheckedFail(state: Int) {
        service.handleCheckFailDevicesForTransfering(state)
        onFail()
    }
}
