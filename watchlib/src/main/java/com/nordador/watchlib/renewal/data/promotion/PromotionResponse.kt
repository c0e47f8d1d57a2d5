/*
 * Promotion entry whose "preview" path is read into a private field and exposed as a full URL.
 */
package com.nordador.watchlib.renewal.data.promotion

import com.google.gson.annotations.SerializedName
import com.nordador.watchlib.retrofit.api.APIConsts

data class PromotionResponse(
    val appId: String? = null,
    val deviceType: String? = null,
    val path: String? = null,
    val title: String? = null,
    val watchGroupId: String? = null
) {
    /**
     * Declared in the body, not the constructor, so equals, hashCode, toString and copy ignore it.
     */
    @SerializedName("preview")
    private var previewPath: String? = null

    /**
     * Prefixes the path with APIConsts.BASE_URL, so "img/a.png" becomes BASE_URL + "img/a.png",
     * while a null path stays null.
     */
    val preview: String? get() = previewPath?.let { APIConsts.BASE_URL + it }
}
