package com.nordador.watchmaker.labs.models.hashtags

import com.nordador.watchlib.retrofit.api.APIConsts

class LabsHashTagModel {
    var title: String? = null
    var icons: ArrayList<String> = arrayListOf()
    // Stored as a relative path; exposed as a full URL on the labs server.
    var image: String? = null
        get() {
            if (field == null) return null
            return APIConsts.BASE_URL_LABS + field
        }
    var iconLength: Int = 0
    var slug: String? = null
    var color: String? = null
    var watchesCount: Int = 0
}
