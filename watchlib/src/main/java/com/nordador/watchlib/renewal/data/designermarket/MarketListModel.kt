/*
 * A HomeModel pairing one MarketModel with a list of WatchModel items. Both start null until
 * assigned.
 */
package com.nordador.watchlib.renewal.data.designermarket

import com.nordador.watchlib.models.home.HomeModel
import com.nordador.watchlib.models.watches.WatchModel

import java.util.ArrayList

class MarketListModel(): HomeModel() {
    var market: MarketModel? = null
    var watches: ArrayList<WatchModel>? = null
}
