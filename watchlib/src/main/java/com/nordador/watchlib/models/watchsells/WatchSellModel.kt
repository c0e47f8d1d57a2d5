package com.nordador.watchlib.models.watchsells

import com.nordador.watchlib.models.watches.DescriptionImage
import com.nordador.watchlib.models.watches.WatchModel

/** A premium face on sale: its price in points, who may buy it, and the face itself. */
class WatchSellModel {
    var watchSellId: String? = null
    var appId: String? = null
    var title: String? = null
    var description: String? = null
    var authorUserId: String? = null
    var currentAmount: Int = 0
    var originalAmount: Int = 0
    var sellTypes: ArrayList<String> = ArrayList()
    var onlyEvent: Boolean = false
    var onlySubscription: Boolean = false
    var isLimited: Boolean = false
    var isHidden: Boolean = false
    var isPurchased: Boolean = false
    var detailWallpaperImageUrl: String? = null
    var descImages: ArrayList<DescriptionImage> = ArrayList()
    var listWallpaperImageUrl: String? = null
    var watch: WatchModel? = null
    /** Ranking places: this list's and the previous one's (0 when it was not ranked before). */
    var index: Int = 0
    var lastIndex: Int = 0

    /** The price the user pays now. */
    val point: Int get() = currentAmount

    /** A description page's caption, as the standalone preview pages title themselves. */
    class DescImagesModel(var text: String? = null)
}
