package com.nordador.watchlib.renewal.data.standalone

/** One page of standalone watches; hasNext tells whether a page after the last objectId exists. */
data class StandaloneListResponse(
    var title: String? = null,
    var standaloneWatches: List<StandaloneWatchModel> = emptyList(),
    var hasNext: Boolean? = null
)
