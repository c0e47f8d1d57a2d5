/*
 * Renders a v2 face element by element onto a Canvas. It reads the time, the ambient state and
 * colour AOD from the shared DrawingResourceUtil, which onDraw fills in before any element draws.
 * Each element is moved into its own box frame, then filled, bordered and given text. The canvas
 * is then restored, so the next element starts from the unmoved frame. The three paints belong to
 * the one lazily built instance, and each use resets them.
 */
package com.nordador.watchlib.utils.draw.v2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.nordador.watchlib.DrawUtils
import com.nordador.watchlib.MoonPhaseUtil
import com.nordador.watchlib.models.watches.WatchFaceModel
import com.nordador.watchlib.models.watches.v2.elements.WFAction
import com.nordador.watchlib.models.watches.v2.elements.WFElement
import com.nordador.watchlib.models.watches.v2.elements.style.WFTextStyle
import com.nordador.watchlib.utils.WFTypeFaceUtil
import com.nordador.watchlib.utils.draw.DrawingResourceUtil
import com.nordador.watchlib.utils.draw.bases.BaseWBDrawUtil
import com.nordador.watchlib.utils.systems.BatteryUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Draws a v2 face: the elements of each component in order, each a box at its position with a
 * background colour or image, a border and a text. Hands and sub dials turn the box about its
 * centre by the time they show; textTime formats the time with the content as the pattern.
 */
class WFDrawV2Util : BaseWBDrawUtil() {
    companion object {
        val instance: WFDrawV2Util by lazy { WFDrawV2Util() }

        @JvmName("instanceOf")
        fun getInstance() = instance
    }

    /**
     * Colour and stroke width are set just before each use, so no element's settings carry into
     * the next.
     */
    private val fillPaint = Paint().apply { isAntiAlias = true; style = Paint.Style.FILL }
    private val strokePaint = Paint().apply { isAntiAlias = true; style = Paint.Style.STROKE }
    private val textPaint = Paint().apply { isAntiAlias = true }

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
        // This state is written first because CalculateFeatureUtil and the action angles read the
        // ambient flags and calendar from the shared resource, not from these parameters.
        val resource = DrawingResourceUtil.instance
        resource.isAmbient = mAmbient
        resource.isColorAOD = isColorAOD
        resource.refreshCalendar(timeStamp)

        // Components and their elements draw in list order, so later elements paint over earlier
        // ones.
        watchFaceModel.components.forEach { component ->
            component.elements.forEach { draw(context, canvas, it, mAmbient, resource.calendar) }
        }
    }

    override fun onOPRDraw(context: Context, canvas: Canvas, watchFaceModel: WatchFaceModel, onComplete: () -> Unit) {
        DrawUtils.instance.clearCanvas(canvas)
        // This draws as ambient with colour AOD on. Afterwards isAmbient goes back to false, so
        // later normal draws and "#ZAMB#" reads do not find ambient still set.
        onDraw(context, canvas, true, true, watchFaceModel)
        DrawingResourceUtil.instance.isAmbient = false
        onComplete()
    }

    private fun draw(context: Context, canvas: Canvas, element: WFElement, isAmbient: Boolean, calendar: Calendar) {
        // In ambient only elements flagged for ambient draw, and outside ambient invisible ones
        // are skipped. An invisible element flagged for ambient still draws in ambient.
        if (isAmbient && !element.isAmbient) return
        if (!isAmbient && element.isInvisible) return

        val style = element.style
        val width = style.dimension.width
        val height = style.dimension.height
        val opacity = style.opacity

        canvas.save()
        // After the translate, (0,0) is the box's top-left corner, so rotation and scale pivot on
        // the box centre. The action angle adds to the static rotate: a minute hand with rotate 0
        // turns 93° at 12:15:30.
        canvas.translate(style.position.left, style.position.top)
        canvas.rotate(style.transform.rotate + getActionAngle(context, element.action.type, calendar), width / 2f, height / 2f)
        canvas.scale(style.transform.scale, style.transform.scale, width / 2f, height / 2f)

        style.background?.let { background ->
            background.color?.let {
                // The colour is converted with the element opacity before the box is filled.
                fillPaint.color = it.toColor(opacity)
                canvas.drawRect(0f, 0f, width, height, fillPaint)
            }
            background.imageBitmap?.let {
                // The shared paint's alpha is set on every draw: opacity 0.5 gives alpha 127 after
                // truncation. The image is centred in the box, so one larger than the box
                // overhangs evenly on each side.
                val paint = DrawUtils.instance.antiPaint.apply { alpha = (opacity * 255f).toInt() }
                canvas.drawBitmap(it, (width - it.width) / 2f, (height - it.height) / 2f, paint)
            }
        }

        style.border?.let { border ->
            if (border.width > 0f) {
                strokePaint.strokeWidth = border.width
                // With no border colour the stroke uses colour 0, which is fully transparent.
                // Android centres the stroke on the box edge, so half its width falls outside the
                // box.
                strokePaint.color = border.color?.toColor(opacity) ?: 0
                canvas.drawRoundRect(RectF(0f, 0f, width, height), border.radius, border.radius, strokePaint)
            }
        }

        style.textStyle?.let { drawText(context, canvas, it, element.action.type, width, height, opacity, calendar) }
        canvas.restore()
    }

    private fun drawText(
        context: Context, canvas: Canvas, textStyle: WFTextStyle, actionType: String,
        width: Float, height: Float, opacity: Float, calendar: Calendar
    ) {
        val content = textStyle.content ?: return
        var text = when (actionType) {
            WFAction.TYPE_TEXT_TIME -> {
                // The formatter is built once from content and kept on the text style. Later draws
                // reuse it and only reset its time zone to the calendar's, so the text follows
                // setTimeZone.
                val format = textStyle.simpleDateFormat ?: SimpleDateFormat(content, Locale.getDefault())
                    .also { textStyle.simpleDateFormat = it }
                format.timeZone = calendar.timeZone
                format.format(calendar.time)
            }
            // The level is multiplied by 100 and truncated: 0.874 gives "87%".
            WFAction.TYPE_TEXT_BATTERY -> "${(BatteryUtil.instance.getBatteryLevel(context) * 100).toInt()}%"
            else -> content
        }
        text = when (textStyle.transform) {
            WFTextStyle.TRANSFORM_TYPE_UPPERCASE -> text.uppercase(Locale.getDefault())
            WFTextStyle.TRANSFORM_TYPE_LOWERCASE -> text.lowercase(Locale.getDefault())
            else -> text
        }

        textPaint.textSize = textStyle.size
        textPaint.color = textStyle.color.toColor(opacity)
        textPaint.typeface = WFTypeFaceUtil.instance.getTypeface(textStyle.fontFamily)
        // Ascent is negative, so this baseline puts the text's middle at the box's middle. With
        // height 100, ascent −40 and descent 10, y is 65 and the text spans 25 to 75.
        val x = (width - textPaint.measureText(text)) / 2f
        val y = (height - textPaint.descent() - textPaint.ascent()) / 2f
        canvas.drawText(text, x, y, textPaint)
    }

    /** Degrees a hand or sub dial pointer is turned at the current time; 0 for other actions. */
    private fun getActionAngle(context: Context, actionType: String, calendar: Calendar): Float {
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)
        return when (actionType) {
            // Hour of day mod 12 plus the minute fraction, at 30° an hour: 15:30 gives 105°.
            WFAction.TYPE_HAND_HOUR -> (hour % 12 + minute / 60f) * 30f
            WFAction.TYPE_HAND_MINUTE -> (minute + second / 60f) * 6f
            WFAction.TYPE_HAND_SECOND, WFAction.TYPE_SUBDIAL_60S -> second * 6f
            // 15° per hour across the whole day: 15:30 gives 232.5°.
            WFAction.TYPE_SUBDIAL_24H -> (hour + minute / 60f) * 15f
            WFAction.TYPE_SUBDIAL_MONTH -> calendar.get(Calendar.MONTH) * 30f
            // Day 1 sits at 0° and day 31 at about 348.4°. DAY_OF_WEEK runs from 1 (Sunday) to 7,
            // so Sunday is 0° and Saturday about 308.6°.
            WFAction.TYPE_SUBDIAL_DATE -> (calendar.get(Calendar.DAY_OF_MONTH) - 1) * 360f / 31f
            WFAction.TYPE_SUBDIAL_DAYS -> (calendar.get(Calendar.DAY_OF_WEEK) - 1) * 360f / 7f
            // One full turn per 29.530588 units of moon phase value. Battery turns by its level:
            // 0.5 gives 180°.
            WFAction.TYPE_SUBDIAL_MOONPHASE -> MoonPhaseUtil.instance.getMoonPhaseValue(calendar) * 360f / 29.530588f
            WFAction.TYPE_SUBDIAL_BATTERY -> BatteryUtil.instance.getBatteryLevel(context) * 360f
            else -> 0f
        }
    }
}
