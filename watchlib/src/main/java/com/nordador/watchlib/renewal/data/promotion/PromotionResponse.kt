package com.nordador.watchlib.renewal.data.promotion

import com.nordador.watchlib.retrofit.api.APIConsts

data class PromotionResponse(
    val appId: String? = null,
    val deviceType: String? = null,
    val path: String? = null,
    val title: String? = null,
    val watchGroupId: String? = null
) {
    private var preview: String? = null

    fun getPreview(): String? = preview?.let { APIConsts.BASE_URL + it }
}
