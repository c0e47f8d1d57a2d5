/*
 * Wraps a nullable count and a mutable list of combined watch entries.
 */
package com.nordador.watchlib.renewal.data.watch

data class WatchCombineResponse(
    var count   : Int? = null,
    var watches : ArrayList<WatchCombineModel>? = null
)
