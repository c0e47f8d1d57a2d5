/*
 * Mutable display flags for grid items: title, author and price default on; liked and private
 * default off.
 */
package com.nordador.watchmaker.wff.presentation.item.wff

data class GridOption(
    var showTitle: Boolean = true,
    var showAuthor: Boolean = true,
    var showPrice: Boolean = true,
    var showLiked: Boolean = false,
    var showPrivate: Boolean = false,
)
