package com.nordador.watchlib.utils.draw.v1

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import com.nordador.watchlib.DrawUtils
import com.nordador.watchlib.MoonPhaseUtil
import com.nordador.watchlib.models.watches.WatchFaceModel
import com.nordador.watchlib.models.watches.v1.SubDialModel
import com.nordador.watchlib.utils.draw.DrawingResourceUtil
import com.nordador.watchlib.utils.draw.bases.BaseWBDrawUtil
import java.util.Calendar
import java.util.TimeZone

/**
 * Draws a v1 face: a background image, sub dials, and hour, minute and second hand images that
 * cover the whole face and turn about its centre. Ambient shows the hour and minute hands only
 * (plus the background when the colour AOD is on).
 */
class WFDrawV1Util : BaseWBDrawUtil() {
    companion object {
        val instance: WFDrawV1Util by lazy { WFDrawV1Util() }

        @JvmName("instanceOf")
        fun getInstance() = instance
    }

    override fun setTimeZone(timeZone: TimeZone) {
        DrawingResourceUtil.instance.setTimeZone(timeZone)
    }

    override fun onDraw(
        context: Context,
        canvas: Canvas,
        mAmbient: Boolean,
        isColorAOD: Boolean,
        watchFaceModel: WatchFaceModel,
        timeStamp: Long?
    ) {
        val resource = DrawingResourceUtil.instance
        resource.isAmbient = mAmbient
        resource.isColorAOD = isColorAOD
        resource.refreshCalendar(timeStamp)
        val calendar = resource.calendar

        // images and positions are in the face's coordinates: the canvas is scaled to them
        val images = watchFaceModel.imageBitmaps
        val resolution = watchFaceModel.resolution
        val centerX = resolution.width / 2f
        val centerY = resolution.height / 2f
        canvas.save()
        canvas.scale(canvas.width / resolution.width, canvas.width / resolution.width)

        if (!mAmbient || isColorAOD) images.bg?.let { drawRotated(canvas, it, centerX, centerY, 0f) }
        if (!mAmbient) watchFaceModel.subDials.forEach { drawSubDial(canvas, it, calendar) }

        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)
        images.hh?.let { drawRotated(canvas, it, centerX, centerY, (calendar.get(Calendar.HOUR) + minute / 60f) * 30f) }
        images.mm?.let { drawRotated(canvas, it, centerX, centerY, (minute + second / 60f) * 6f) }
        if (!mAmbient) images.ss?.let { drawRotated(canvas, it, centerX, centerY, second * 6f) }
        canvas.restore()
    }

    override fun onOPRDraw(context: Context, canvas: Canvas, watchFaceModel: WatchFaceModel, onComplete: () -> Unit) {
        DrawUtils.instance.clearCanvas(canvas)
        onDraw(context, canvas, true, true, watchFaceModel)
        DrawingResourceUtil.instance.isAmbient = false
        onComplete()
    }

    /** Sub dial background at its position, its pointers turned about the dial's centre. */
    private fun drawSubDial(canvas: Canvas, subDial: SubDialModel, calendar: Calendar) {
        val bitmaps = subDial.imageBitmaps
        val bg = bitmaps.bg ?: return
        val centerX = subDial.position.x + bg.width / 2f
        val centerY = subDial.position.y + bg.height / 2f
        drawRotated(canvas, bg, centerX, centerY, 0f)

        val day = calendar.get(Calendar.DAY_OF_MONTH)
        bitmaps.date?.let { drawRotated(canvas, it, centerX, centerY, (day - 1) * 360f / 31f) }
        bitmaps.month?.let { drawRotated(canvas, it, centerX, centerY, calendar.get(Calendar.MONTH) * 30f) }
        bitmaps.chrono?.let { drawRotated(canvas, it, centerX, centerY, calendar.get(Calendar.SECOND) * 6f) }
        bitmaps.moonphase?.let {
            val age = MoonPhaseUtil.instance.getMoonPhaseValue(calendar)
            drawRotated(canvas, it, centerX, centerY, age * 360f / 29.530588f)
        }
    }

    private fun drawRotated(canvas: Canvas, bitmap: Bitmap, centerX: Float, centerY: Float, degrees: Float) {
        canvas.save()
        canvas.rotate(degrees, centerX, centerY)
        // the shared paint may carry another renderer's opacity
        val paint = DrawUtils.instance.antiPaint.apply { alpha = 255 }
        canvas.drawBitmap(bitmap, centerX - bitmap.width / 2f, centerY - bitmap.height / 2f, paint)
        canvas.restore()
    }
}
