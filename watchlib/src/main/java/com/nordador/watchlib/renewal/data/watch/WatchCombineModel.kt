/*
 * Pairs an optional watch with an optional sell record and a selection flag that starts false.
 */
package com.nordador.watchlib.renewal.data.watch

import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.models.watchsells.WatchSellModel

data class WatchCombineModel(
    var watch           : WatchModel? = null,
    var watchSell       : WatchSellModel? = null,
    var isSelected      : Boolean = false
)
