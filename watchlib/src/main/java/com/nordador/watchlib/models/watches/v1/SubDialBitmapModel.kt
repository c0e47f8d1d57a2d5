/*
 * Holds decoded bitmaps for the same five subdial layers as SubDialBase64Model.
 */
package com.nordador.watchlib.models.watches.v1

import android.graphics.Bitmap

class SubDialBitmapModel {
    var bg: Bitmap? = null
    var date: Bitmap? = null
    var month: Bitmap? = null
    var chrono: Bitmap? = null
    var moonphase: Bitmap? = null
}
