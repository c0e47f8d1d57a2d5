/*
 * Reports the SDK's fixed version string and validates and compares dotted numeric version
 * strings.
 */
package co.ab180.airbridge.internal.util

import kotlin.math.max

internal object SdkVersion {
    fun getSdkVersion(): String {
        return "M_A_v2.24.3"
    }

    fun isValidVersion(version: String?): Boolean {
        if (version.isNullOrEmpty()) {
            return false
        }

        // A valid version has exactly three parts that each parse as an Int: "2.24.3" passes,
        // while "2.24" and "2.x.3" fail.
        val versionComponents = version.split(".")
        if (versionComponents.size != 3) {
            return false
        }

        for (component in versionComponents) {
            if (component.toIntOrNull() == null) {
                return false
            }
        }

        return true
    }

    fun compareVersions(version1: String?, version2: String?): Int {
        // A null version becomes an empty list, so it compares like "0".
        val components1 = version1?.split(".") ?: emptyList()
        val components2 = version2?.split(".") ?: emptyList()

        val maxLength = max(components1.size, components2.size)
        for (i in 0 until maxLength) {
            // Missing or non-numeric parts count as 0. So "1.2" equals "1.2.0", and "1.10" is
            // greater than "1.9", giving 1.
            val component1 = components1.getOrNull(i)?.toIntOrNull() ?: 0
            val component2 = components2.getOrNull(i)?.toIntOrNull() ?: 0

            if (component1 < component2) {
                return -1
            } else if (component1 > component2) {
                return 1
            }
        }

        return 0
    }
}
