/*
 * Pairs a count with a strap list; nothing here keeps them equal.
 */
package com.nordador.watchlib.renewal.data.strap

data class StrapListModel(
    var count: Int? = null,
    var strapList: List<Strap>? = null
)
