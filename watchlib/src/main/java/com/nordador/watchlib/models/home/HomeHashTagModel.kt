/*
 * Home section for one primary hashtag, holding an image and a list of faces.
 */
package com.nordador.watchlib.models.home

import com.nordador.watchlib.models.watches.WatchModel

class HomeHashTagModel : HomeModel() {
    var primaryHashtag: String? = null
    var image: String? = null
    var watchList: ArrayList<WatchModel> = ArrayList()
}
