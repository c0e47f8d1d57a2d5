/*
 * Response carrying a single package name, which stays null when it is absent.
 */
package com.nordador.watchlib.models.responses

class SamsungAppsPackageNameResponse {
    var packageName: String? = null
}
