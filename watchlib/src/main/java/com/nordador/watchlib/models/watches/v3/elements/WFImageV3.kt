/*
 * Plain data for one image: a resource name, a dimension and a size mode. It also has a bitmap
 * slot that is not exposed, and it carries no expressions.
 */
package com.nordador.watchlib.models.watches.v3.elements

import android.graphics.Bitmap

import com.google.gson.annotations.Expose

class WFImageV3 {
    @Expose
    var isUsed: Boolean = false

    @Expose
    var resource: String? = null

    @Expose
    var dimension: WFImageDimensionV3 = WFImageDimensionV3()

    @Expose
    var size: String = CONTAIN
    var imageBitmap: Bitmap? = null

    companion object {
        const val CONTAIN = "contain"
        const val COVER = "cover"
    }
}
