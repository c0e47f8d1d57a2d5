/*
 * Premium label model grouping several banners; unlike its siblings, the list starts null.
 */
package com.nordador.watchlib.models.premiumlabel

import java.util.ArrayList

class PLWatchSellMultiBannerModel : PremiumLabelModel() {
    var list: ArrayList<PLWatchSellBannerModel>? = null
}
