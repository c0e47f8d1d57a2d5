/*
 * Holds one mutable, nullable placement name that defaults to null.
 */
package com.nordador.watchlib.renewal.data.config

data class Offerwall(
    var placementName: String? = null
)
