/*
 * No-op success callback for a watch report request; the JSON result is ignored.
 */
package com.nordador.watchmaker.wear.services

import com.google.gson.JsonObject

internal object SendingWatchServiceRequestReportWatchToDeviceClosure1x1 : (JsonObject?) -> Unit {
    override fun invoke(json: JsonObject?) {}
}
