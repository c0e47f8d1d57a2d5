/*
 * Home section for an ad, holding the ad's id and type.
 */
package com.nordador.watchlib.models.home

class HomeAdsModel : HomeModel() {
    var adId: String? = null
    var adType: String? = null
}
