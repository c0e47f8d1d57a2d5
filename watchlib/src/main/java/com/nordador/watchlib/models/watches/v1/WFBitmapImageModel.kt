/*
 * Holds decoded bitmaps for the hh, mm, ss, bg and preview images.
 */
package com.nordador.watchlib.models.watches.v1

import android.graphics.Bitmap

class WFBitmapImageModel {
    var hh: Bitmap? = null

    var mm: Bitmap? = null

    var ss: Bitmap? = null

    var bg: Bitmap? = null

    var preview: Bitmap? = null
}
