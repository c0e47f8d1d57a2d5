/*
 * Sends a premium watch together with its sell id and optional sell model through the activity's
 * service.
 */
package com.nordador.watchmaker.bases

import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.models.watchsells.WatchSellModel

class BaseActivitySendPremiumWatchSendPremiumWatchToServiceClosure1x1(
    private val activity: BaseActivity,
    private val copiedWatchModel: WatchModel,
    private val watchSellId: String,
    private val watchSellModel: WatchSellModel?,
) : () -> Unit {
    override fun invoke() {
        // When mService is null, nothing is sent and no error is raised.
        activity.mService?.sendPremiumWatch(copiedWatchModel, watchSellId, watchSellModel)
    }
}
