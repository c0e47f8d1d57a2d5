/*
 * Holds the data for one labs watch face: ids, prices, preview, store link, description and tag
 * lists. The description and the three lists start as empty objects rather than null, and preview
 * is returned as a full labs URL when read.
 */
package com.nordador.watchmaker.labs.models.watchs

import com.nordador.watchlib.models.TitleModel
import com.nordador.watchlib.retrofit.api.APIConsts

class LabsWatchModel {
    var contentId: Int = 0

    var packageName: String? = null

    var title: String? = null

    var originalPrice: Float = 0f

    var currentPrice: Float = 0f

    // Stored as a relative path; exposed as a full labs URL
    var preview: String? = null
        get() = field?.let { APIConsts.BASE_URL_LABS + it }

    var badge: String? = null

    var storeUrl: String? = null

    var descriptionText: TitleModel = TitleModel()

    var descriptionMedia: ArrayList<LabsDescriptionMediaModel> = ArrayList()

    var hashtags: ArrayList<String> = ArrayList()

    var targetDevices: ArrayList<String> = ArrayList()

    var createdAt: String? = null
}
