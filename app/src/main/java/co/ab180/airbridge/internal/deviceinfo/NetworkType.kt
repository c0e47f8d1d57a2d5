/*
 * Pairs each network kind with a text label read through getLabel.
 */
package co.ab180.airbridge.internal.deviceinfo

internal enum class NetworkType(private val label: String) {
    MOBILE("mobile"),
    WIFI("wifi"),
    NONE(""),
    ;

    fun getLabel() = label
}
