/*
 * Holds one ad unit's id, enabled flag, priority, timeout and kind.
 */
package com.nordador.watchmaker.renewal.data.config

data class AdUnit(
    var adUnitId: String,
    var isEnabled: Boolean,
    var priority: Int,
    var timeoutMillis: Long,
    var type: AdType,
)
