/*
 * Describes a version-two background: an optional color and image string, a size mode defaulting
 * to CONTAIN, and a bitmap field that carries no @Expose.
 */
package com.nordador.watchlib.models.watches.v2.elements.style

import android.graphics.Bitmap

import com.google.gson.annotations.Expose

class WFBackground {

    companion object {
        const val CONTAIN = "contain"
        const val COVER = "cover"
    }

    @Expose
    var color: WFColor? = null

    @Expose
    var image: String? = null

    @Expose
    var size: String = CONTAIN

    /**
     * it is calculated value
     */
    var imageBitmap: Bitmap? = null
}
