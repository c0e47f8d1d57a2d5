/*
 * Home section for a banner, holding an image and a link.
 */
package com.nordador.watchlib.models.home

class HomeBannerModel : HomeModel() {
    var image: String? = null
    var link: String? = null
}
