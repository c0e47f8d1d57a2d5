/*
 * Count of display sells plus the list, starting at 0 and empty.
 */
package com.nordador.watchlib.models.responses

import com.nordador.watchlib.models.photowatches.DisplaySellModel

import java.util.ArrayList

class DisplaySellListResponse {
    var count: Int = 0
    var displaySells: ArrayList<DisplaySellModel> = arrayListOf()
}
