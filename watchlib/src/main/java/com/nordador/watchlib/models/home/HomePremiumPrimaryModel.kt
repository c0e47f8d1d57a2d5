/*
 * Primary premium entry holding two alignment strings and the watch sell it wraps.
 */
package com.nordador.watchlib.models.home

class HomePremiumPrimaryModel : HomeModel() {
    var watchAlign: String? = null
    var infoAlign: String? = null
    var watchSell: HomePremiumWatchModel? = null
}
