/*
 * Pairs a nullable watch list with a nullable hasNext flag that defaults to false.
 */
package com.nordador.watchlib.models.responses

import com.nordador.watchlib.models.watches.WatchModel

import java.util.ArrayList

data class WatchListResponse(
    var list: ArrayList<WatchModel>? = null,
    var hasNext: Boolean? = false
)
