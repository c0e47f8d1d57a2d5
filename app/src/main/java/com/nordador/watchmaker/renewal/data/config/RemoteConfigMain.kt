/*
 * Properties are mutable and default to false, zero and new WatchDetailTapSendReward objects, so
 * no field is null.
 */
package com.nordador.watchmaker.renewal.data.config

data class RemoteConfigMain(
    var isShowDialogForUnsupportedDevice: Boolean = false,
    var failedCountLimit: Int = 0,
    var watchDetailTapSendReward: WatchDetailTapSendReward = WatchDetailTapSendReward(),
    var standaloneDetailGenerateCouponReward: WatchDetailTapSendReward = WatchDetailTapSendReward()
)
