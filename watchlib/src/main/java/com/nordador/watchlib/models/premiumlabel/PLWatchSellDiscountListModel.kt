/*
 * Extends HomeModel with a list of watch sells and a maxDiscountPercent that starts at zero.
 */
package com.nordador.watchlib.models.premiumlabel

import com.nordador.watchlib.models.home.HomeModel
import com.nordador.watchlib.models.watchsells.WatchSellModel

import java.util.ArrayList

class PLWatchSellDiscountListModel : HomeModel() {
    var list: ArrayList<WatchSellModel?> = ArrayList()
    var maxDiscountPercent = 0
}
