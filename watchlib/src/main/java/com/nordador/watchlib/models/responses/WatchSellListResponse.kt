/*
 * Wraps watch sells in a single list that starts empty.
 */
package com.nordador.watchlib.models.responses

import com.nordador.watchlib.models.watchsells.WatchSellModel

import java.util.ArrayList

class WatchSellListResponse {
    var watchSells: ArrayList<WatchSellModel> = ArrayList()
}
