/*
 * Holds an optional label string and icon string, both null by default and mutable after creation.
 */
package com.nordador.watchlib.wff.model.wff

data class WffFeature(
    var label: String? = null,
    var icon: String? = null,
)
