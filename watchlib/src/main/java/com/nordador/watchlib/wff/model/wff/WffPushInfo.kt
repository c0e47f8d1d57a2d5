/*
 * Carries a package name, URL, token and Long expiry; all are optional and null by default.
 */
package com.nordador.watchlib.wff.model.wff

data class WffPushInfo(
    var packageName: String? = null,
    var apkUrl: String? = null,
    var apkToken: String? = null,
    var expiresAt: Long? = null,
)
