/*
 * Status code and message of a failed bundle answer, both empty by default.
 */
package com.nordador.watchlib.models.responses

data class BundleFailedResponse(
    var statusCode: String = "",
    var message: String = ""
)
