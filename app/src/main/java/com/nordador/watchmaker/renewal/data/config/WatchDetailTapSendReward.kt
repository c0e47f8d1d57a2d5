/*
 * Wraps a replaceable list of AdUnit entries that starts as a new empty list for each instance.
 */
package com.nordador.watchmaker.renewal.data.config

data class WatchDetailTapSendReward(
    var adUnitList: List<AdUnit> = mutableListOf()
)
