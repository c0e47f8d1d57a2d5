package com.nordador.watchlib.models.home

import com.nordador.watchlib.renewal.data.standalone.StandaloneWatchModel

/** The "carousel-standalone" home section: a titled row of standalone watches with an optional "more" link. */
class HomeCarouselStandaloneModel : HomeModel() {
    var title: String? = null
    var link: String? = null
    var list: ArrayList<StandaloneWatchModel>? = null
}
