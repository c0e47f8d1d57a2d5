package com.nordador.watchlib.models.responses

import com.nordador.watchlib.models.watches.WatchModel

/** Faces related to a face (same designer or a shared hashtag). */
class RelatedWatchListResponse {
    var watches: ArrayList<WatchModel> = ArrayList()
}
