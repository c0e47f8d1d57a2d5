/*
 * Mutable holder for an in-app message, with its popup text, image, link, button labels, a show
 * flag and attached ad data, and every field defaults to null.
 */
package com.nordador.watchlib.renewal.data.inappmessage

import com.nordador.watchlib.models.home.HomeAdsModel

data class InAppMessageResponse(
    var conditionType: String? = null,
    var imageUrl: String? = null,
    var link: String? = null,
    var message: String? = null,
    var negativeButtonText: String? = null,
    var positiveButtonText: String? = null,
    var showPopup: Boolean? = null,
    var title: String? = null,
    var adData: HomeAdsModel? = null
)
