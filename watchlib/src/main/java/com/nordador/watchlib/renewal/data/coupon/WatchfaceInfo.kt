/*
 * Holds a watch face title and coupon type id. The preview path is kept private and exposed only
 * as an absolute URL.
 */
package com.nordador.watchlib.renewal.data.coupon

import com.nordador.watchlib.retrofit.api.APIConsts

data class WatchfaceInfo(
    val title: String? = null,
    var couponTypeId: String? = null
) {
    private var preview: String? = null
    /**
     * Returns null, not the bare base URL, when no preview is set.
     */
    fun getPreview(): String? {
        return preview?.let { APIConsts.BASE_URL + it }
    }
}
