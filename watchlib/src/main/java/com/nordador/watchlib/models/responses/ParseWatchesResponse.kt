/*
 * Holds a list of watches and a count that is stored apart from the list's size.
 */
package com.nordador.watchlib.models.responses

import com.nordador.watchlib.models.watches.WatchModel

import java.util.ArrayList

class ParseWatchesResponse {
    var count: Int = 0
    var watches: ArrayList<WatchModel> = ArrayList()
}
