/*
 * Holds two mutable WatchDetailTapSendReward settings, each defaulting to a new instance with an
 * empty ad-unit list.
 */
package com.nordador.watchmaker.renewal.data.config

data class AppConfigWithThrottling(
    var watchDetailTapSendReward: WatchDetailTapSendReward = WatchDetailTapSendReward(),
    var watchDetailEnter: WatchDetailTapSendReward = WatchDetailTapSendReward()
)
