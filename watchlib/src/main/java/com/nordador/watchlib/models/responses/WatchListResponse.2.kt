package com.nordador.watchlib.models.responses

import com.nordador.watchlib.models.watches.WatchModel

data class WatchListResponse(
    var list: ArrayList<WatchModel>? = null,
    var hasNext: Boolean? = false
)
