/*
 * Holds one banner's image and link, both nullable and defaulting to null.
 */
package com.nordador.watchlib.wff.model.home

data class MainBanner (
        var image: String? = null,
        var link: String? = null
)
