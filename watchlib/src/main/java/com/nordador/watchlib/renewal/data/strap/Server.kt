/*
 * Pairs a description with a url, both nullable and null by default.
 */
package com.nordador.watchlib.renewal.data.strap

data class Server (
    var description: String? = null,
    var url: String? = null
)
