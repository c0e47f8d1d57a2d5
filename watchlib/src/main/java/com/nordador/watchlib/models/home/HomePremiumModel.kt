/*
 * Home section for premium content: title, link, watch list, one primary entry and hashtag
 * strings, all nullable.
 */
package com.nordador.watchlib.models.home

class HomePremiumModel : HomeModel() {
    var title: String? = null
    var link: String? = null
    var list: ArrayList<HomePremiumWatchModel>? = null
    var primary: HomePremiumPrimaryModel? = null
    var hashtagList: ArrayList<String>? = null
}
