/*
 * Bundles a numeric response code with an optional message and body text.
 */
package co.ab180.airbridge.internal.util

internal data class Response(
    val responseCode: Int,
    val responseMessage: String?,
    val responseBody: String?
)
