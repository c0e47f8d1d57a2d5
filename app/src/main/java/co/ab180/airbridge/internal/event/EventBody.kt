/*
 * Describes one tracked event as a Gson-serialized record that nests app, device, user and
 * event-data objects; the @SerializedName keys, not the Kotlin property names, set the JSON field
 * names.
 */
package co.ab180.airbridge.internal.event

import co.ab180.airbridge.internal.deviceinfo.AppInfo
import co.ab180.airbridge.internal.deviceinfo.DeviceInfo
import co.ab180.airbridge.internal.deviceinfo.EventData
import co.ab180.airbridge.internal.deviceinfo.UserInfo
import co.ab180.dependencies.com.google.gson.annotations.SerializedName

/**
 * Only userInfo and eventData default to null; eventTimestamp alone cannot be null.
 */
data class EventBody(
    @SerializedName("eventUUID")
    val uuid: String?,
    @SerializedName("sdkVersion")
    val sdkVersion: String?,
    @SerializedName("sdkDevelopmentPlatform")
    val platform: String?,
    @SerializedName("app")
    val appInfo: AppInfo?,
    @SerializedName("device")
    val deviceInfo: DeviceInfo?,
    @SerializedName("user")
    val userInfo: UserInfo? = null,
    @SerializedName("eventData")
    val eventData: EventData? = null,
    @SerializedName("eventTimestamp") val eventTimestamp: Long
)
