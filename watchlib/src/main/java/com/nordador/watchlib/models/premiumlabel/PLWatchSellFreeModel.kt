/*
 * Premium label model carrying a list of watch-sell items, starting empty rather than null.
 */
package com.nordador.watchlib.models.premiumlabel

import com.nordador.watchlib.models.watchsells.WatchSellModel

import java.util.ArrayList

class PLWatchSellFreeModel : PremiumLabelModel() {
    var list = ArrayList<WatchSellModel>()
}
