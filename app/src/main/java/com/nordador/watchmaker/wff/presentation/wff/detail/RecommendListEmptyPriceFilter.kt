/*
 * Flags list entries whose type is the SELL value but whose price is null or empty.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import com.nordador.watchlib.wff.model.wff.WffModel
import com.nordador.watchmaker.wff.presentation.model.WffListUiModel

// True for items on sale that have no price
fun recommendListEmptyPriceFilter(it: WffListUiModel): Boolean {
    // Any other type gives false, whatever its price.
    if (it.type == WffModel.Type.SELL.value) {
        val price = it.price
        if (price.isNullOrEmpty()) {
            return true
        }
    }
    return false
}
