/*
 * Wraps a list of already-built JSON elements with a request timestamp to form one report payload.
 */
package co.ab180.airbridge.internal.event

import co.ab180.dependencies.com.google.gson.JsonElement
import co.ab180.dependencies.com.google.gson.annotations.SerializedName

data class ReportBody(
    @SerializedName("requestTimestamp")
    val requestTimestamp: Long,
    @SerializedName("data")
    val data: List<JsonElement>?
)
