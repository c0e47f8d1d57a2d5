/*
 * Holds the app's version name, version code (kept as a String) and package name for an event.
 */
package co.ab180.airbridge.internal.deviceinfo

import co.ab180.dependencies.com.google.gson.annotations.SerializedName

data class AppInfo(
    @SerializedName("version") val version: String?,
    @SerializedName("versionCode") val versionCode: String?,
    @SerializedName("packageName") val packageName: String?
)
