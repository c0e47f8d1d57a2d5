/*
 * Holds a list of watch sells with its own count and a nullable timeout in minutes that defaults
 * to 0.
 */
package com.nordador.watchlib.models.responses

import com.nordador.watchlib.models.watchsells.WatchSellModel

import java.util.ArrayList

class ParseWatchSellResponse {
    var count: Int = 0
    var watchSells: ArrayList<WatchSellModel> = ArrayList()

    var randomWatchfaceTimeoutMinutes: Int? = 0
}
