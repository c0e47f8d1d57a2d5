/*
 * Collects device identifiers, ad-tracking flags, hardware, OS, locale, screen and network details
 * into the device section of an event. Every field is nullable and exposed as a plain Java field
 * through @JvmField, so Java callers read uuid, gaid and the rest directly without getters. Gson
 * writes each value under its @SerializedName key.
 */
package co.ab180.airbridge.internal.deviceinfo

import co.ab180.dependencies.com.google.gson.annotations.SerializedName

/**
 * Only locationInfo and alias default to null, so every other argument must be passed, even when
 * it is null; screenInfo and networkInfo nest their own objects under the screen and network keys.
 */
data class DeviceInfo(
    @SerializedName("deviceUUID") @JvmField val uuid: String?,
    @SerializedName("airbridgeGeneratedDeviceUUID") @JvmField val backupUUID: String?,
    @SerializedName("gaid") @JvmField val gaid: String?,
    @SerializedName("limitAdTracking") @JvmField val limitAdTracking: Boolean?,
    @SerializedName("oaid") @JvmField val oaid: String?,
    @SerializedName("oaidLimitAdTracking") @JvmField val oaidLimitAdTracking: Boolean?,
    @SerializedName("appSetID") @JvmField val appSetID: String?,
    @SerializedName("appSetIDScope") @JvmField val appSetIDScope: Int?,
    @SerializedName("deviceModel") @JvmField val model: String?,
    @SerializedName("deviceType") @JvmField val type: String?,
    @SerializedName("deviceIP") @JvmField val ip: String?,
    @SerializedName("manufacturer") @JvmField val manufacturer: String?,
    @SerializedName("osName") @JvmField val osName: String?,
    @SerializedName("osVersion") @JvmField val osVersion: String?,
    @SerializedName("locale") @JvmField val locale: String?,
    @SerializedName("timezone") @JvmField val timezone: String?,
    @SerializedName("orientation") @JvmField val orientation: String?,
    @SerializedName("screen") @JvmField val screenInfo: ScreenInfo?,
    @SerializedName("network") @JvmField val networkInfo: NetworkInfo?,
    @SerializedName("location") @JvmField val locationInfo: LocationInfo? = null,
    @SerializedName("alias") @JvmField val alias: Map<String, String>? = null
)
