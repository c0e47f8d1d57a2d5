/*
 * Home section entry holding several banner models in one nullable list.
 */
package com.nordador.watchlib.models.home

class HomeMultiBannerModel : HomeModel() {
    var list: ArrayList<HomeBannerModel>? = null
}
