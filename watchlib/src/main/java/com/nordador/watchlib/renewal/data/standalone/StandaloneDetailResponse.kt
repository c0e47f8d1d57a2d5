/*
 * Wraps one standalone watch's detail, as the detail call returns it.
 */
package com.nordador.watchlib.renewal.data.standalone

data class StandaloneDetailResponse(
    var standaloneWatchDetail: StandaloneWatchModel? = null
)
