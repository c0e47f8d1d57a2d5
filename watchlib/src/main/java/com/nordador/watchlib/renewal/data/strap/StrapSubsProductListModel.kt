/*
 * Pairs a count with a mutable list of subscription products.
 */
package com.nordador.watchlib.renewal.data.strap

import java.util.ArrayList

data class StrapSubsProductListModel(
    val count: Int,
    var subsProducts: ArrayList<StrapSubsProduct>
)
