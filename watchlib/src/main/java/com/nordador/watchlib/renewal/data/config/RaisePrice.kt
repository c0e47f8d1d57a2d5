/*
 * Holds a nullable, mutable visibility flag and URL, both defaulting to null.
 */
package com.nordador.watchlib.renewal.data.config

data class RaisePrice(
    var isShow: Boolean? = null,
    var url: String? = null,
)
