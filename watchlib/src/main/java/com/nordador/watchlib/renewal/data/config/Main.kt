/*
 * Holds mutable, nullable config values, with one check for whether an email is an admin.
 */
package com.nordador.watchlib.renewal.data.config

data class Main(
    var changeServerPassword: String? = null,
    var imageClearVer: Int? = null,
    var adminEmail: List<String>? = null,
    var androidWearCapabilitiesVer: Int? = null,
    var isNftOpen: Boolean? = false,
) {
    /**
     * Returns false when adminEmail is null; otherwise it needs an exact, case-sensitive match.
     */
    fun isAdminAccount(email: String?): Boolean = adminEmail?.contains(email) ?: false
}
