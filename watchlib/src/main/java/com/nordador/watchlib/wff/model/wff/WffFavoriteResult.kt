/*
 * Pairs an optional favorite flag with an optional count; either may be null when omitted.
 */
package com.nordador.watchlib.wff.model.wff

data class WffFavoriteResult(
    var isFavorite: Boolean? = null,
    var count: Int? = null,
)
