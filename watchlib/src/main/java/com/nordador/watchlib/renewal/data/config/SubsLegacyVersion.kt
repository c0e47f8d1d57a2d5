/*
 * Holds two nullable version strings, v1 and v2, both defaulting to null.
 */
package com.nordador.watchlib.renewal.data.config

data class SubsLegacyVersion(
    var v2: String? = null,
    var v1: String? = null
)
