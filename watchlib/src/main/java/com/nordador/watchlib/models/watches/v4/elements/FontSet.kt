/*
 * Describes one keyed font image by source, height and width for Gson. The bitmaps and overlay map
 * lack @Expose, so Gson set to honor @Expose leaves them out.
 */
package com.nordador.watchlib.models.watches.v4.elements

import android.graphics.Bitmap
import com.google.gson.annotations.Expose
import java.util.HashMap

/**
 * overlayBitmapList starts as an empty, non-null map, unlike the nullable map in BitmapFontResult.
 */
data class FontSet(
    @field:Expose
    var key: String? = null,

    @field:Expose
    var src: String? = null,

    @field:Expose
    var height: Float? = null,

    @field:Expose
    var width: Float? = null,

    var imageBitmap: Bitmap? = null,
    var overlayBitmap: Bitmap? = null,
    var overlayBitmapList : HashMap<Int,Bitmap>  = HashMap()
)
