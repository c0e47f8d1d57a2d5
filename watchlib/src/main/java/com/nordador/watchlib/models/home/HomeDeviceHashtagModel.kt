package com.nordador.watchlib.models.home

/**
 * Plain pair of a hashtag model and an updatedAt string; it does not extend HomeModel.
 */
class HomeDeviceHashtagModel {
    var hashtag: HomeHashTagModel? = null
    var updatedAt: String? = null
}
