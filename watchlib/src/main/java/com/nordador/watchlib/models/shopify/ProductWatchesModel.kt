/*
 * Wraps a mutable list of watches that starts empty rather than null.
 */
package com.nordador.watchlib.models.shopify

import com.nordador.watchlib.models.watches.WatchModel

class ProductWatchesModel {
    var watches: ArrayList<WatchModel> = ArrayList()
}
