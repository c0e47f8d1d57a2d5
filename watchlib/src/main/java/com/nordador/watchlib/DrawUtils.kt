package com.nordador.watchlib

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff

/** Drawing helpers shared by the face renderers and the screen size of the watch. */
class DrawUtils private constructor() {
    companion object {
        val instance: DrawUtils by lazy { DrawUtils() }

        @JvmName("instanceOf")
        fun getInstance() = instance
    }

    /** Anti-aliased, filtered paint for bitmaps. */
    val antiPaint = Paint().apply {
        isAntiAlias = true
        isFilterBitmap = true
        isDither = true
    }

    /** Watch screen in pixels; 360 x 360 until the surface reports its size. */
    val deviceScreenSize = PointF(360f, 360f)

    fun setDeviceScreenSize(width: Int, height: Int) {
        deviceScreenSize.set(width.toFloat(), height.toFloat())
    }

    fun clearCanvas(canvas: Canvas) {
        canvas.drawColor(Color.BLACK, PorterDuff.Mode.SRC)
    }

    /** The drawable resource decoded and resized by [scale]. */
    fun scaledBitmap(resources: Resources, resId: Int, scale: Float): Bitmap? {
        val bitmap = BitmapFactory.decodeResource(resources, resId) ?: return null
        val width = Math.max(1, Math.round(bitmap.width * scale))
        val height = Math.max(1, Math.round(bitmap.height * scale))
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}
