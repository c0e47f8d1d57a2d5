package com.nordador.watchmaker.labs.models

import com.nordador.watchlib.retrofit.api.APIConsts

class LabsHomeContentModel {
    var title: String? = null
    var badge: String? = null
    // Stored as a relative path; exposed as a full URL on the labs server.
    var preview: String? = null
        get() {
            if (field == null) return null
            return APIConsts.BASE_URL_LABS + field
        }
    var icons: ArrayList<String> = ArrayList()

    var iconLength: Int = 0
    var packageName: String? = null

    var currentPrice: Float = 0.0f
    var originalPrice: Float = 0.0f
}
