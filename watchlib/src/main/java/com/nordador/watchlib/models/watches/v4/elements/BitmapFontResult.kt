/*
 * Read-only result carrying a font bitmap, an overlay bitmap, overlays keyed by Int, a start index
 * and float dimensions.
 */
package com.nordador.watchlib.models.watches.v4.elements

import android.graphics.Bitmap
import java.util.HashMap

data class BitmapFontResult(
    val bitmap: Bitmap?,
    val overlayBitmap: Bitmap?,
    val overlayBitmapList: HashMap<Int, Bitmap>?,
    val startIndex: Int,
    val width: Float,
    val height: Float
)
