package com.nordador.watchlib.renewal.data.standalone

data class StandaloneGroupResponse(
    var standaloneGroup: StandaloneGroup? = null
) {
    /** A curated group of standalone watches with its banner image. */
    data class StandaloneGroup(
        var title: String? = null,
        var image: String? = null,
        var standaloneWatches: List<StandaloneWatchModel> = emptyList()
    )
}
