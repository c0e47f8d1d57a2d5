/*
 * Provides Uri helpers. One rebuilds the query so a key holds a single new value placed last. The
 * other accepts only http or https URIs that have a host.
 */
package co.ab180.airbridge.internal.util

import android.net.Uri

internal fun Uri.withQueryParameter(key: String, newValue: String): Uri =
    buildUpon()
        .clearQuery()
        .let { builder ->
            queryParameterNames
                .filterNot { it == key }
                .fold(builder) { builder, name ->
                    builder.appendQueryParameter(name, getQueryParameter(name))
                }
        }
        .appendQueryParameter(key, newValue)
        .build()

internal fun Uri.isHttpUrl(): Boolean =
    !scheme.isNullOrEmpty() && !host.isNullOrEmpty() && (scheme.lowercase() == "http" || scheme.lowercase() == "https")
