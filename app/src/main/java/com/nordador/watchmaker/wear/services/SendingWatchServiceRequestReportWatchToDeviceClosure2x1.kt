/*
 * Success callback for the second watch report request; it discards the JSON reply.
 */
package com.nordador.watchmaker.wear.services

import com.google.gson.JsonObject

internal object SendingWatchServiceRequestReportWatchToDeviceClosure2x1 : (JsonObject?) -> Unit {
    override fun invoke(json: JsonObject?) {}
}
