/*
 * Renders version-3 watch face elements onto a Canvas. onDraw first starts a one-time background
 * setup of the element expressions through initExpression, and draws nothing until that setup
 * finishes. After that, each frame sets ambient mode and time on the shared DrawingResourceUtil
 * singleton and evaluates every element expression. It then hands each element to draw, which
 * layers background, image, indexed image, arc, border and text. Each layer saves the canvas,
 * applies the element's translate, rotate and scale, draws in the element's local coordinates, and
 * restores. A single shared instance is reached through the companion object.
 */
package com.nordador.watchlib.utils.draw.v3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.text.TextUtils
import com.nordador.watchlib.DrawUtils
import com.nordador.watchlib.models.watches.WatchFaceModel
import com.nordador.watchlib.models.watches.v3.WFElementV3
import com.nordador.watchlib.models.watches.v3.elements.WFColorV3
import com.nordador.watchlib.models.watches.v3.elements.WFTextV3
import com.nordador.watchlib.utils.draw.DrawingResourceUtil
import com.nordador.watchlib.utils.draw.bases.BaseWBDrawUtil
import com.nordador.watchlib.utils.draw.common.ExpressionParseUtil
import com.nordador.watchlib.utils.draw.common.TextParserUtil
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WFDrawV3Util : BaseWBDrawUtil() {
    override fun setTimeZone(timeZone: TimeZone) {
        // The zone is stored on the shared DrawingResourceUtil singleton, so it applies to
        // everything that reads time from it, not just this instance.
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
        // After the first call this returns at once, and isInitExpression stays false until the
        // launched coroutine finishes, so frames drawn before then are left blank.
        initExpression(watchFaceModel)

        if(watchFaceModel.isInitExpression) {
            DrawingResourceUtil.instance.isAmbient = mAmbient
            // The calendar is refreshed before evaluation so that time-based expressions see this
            // frame's time.
            DrawingResourceUtil.instance.refreshCalendar(timeStamp)

            // Every expression value read by the draw methods comes from this pass, so it must run
            // before drawing.
            ExpressionParseUtil.instance.evaluateExpressionsV3(context, watchFaceModel.elements)

            // The list order is the paint order, so later elements are drawn over earlier ones.
            watchFaceModel.elements.map {
                draw(context, canvas, it, mAmbient)
            }
        }
    }

    internal fun initExpression(watchFaceModel: WatchFaceModel) {
        // The isInitializing flag keeps repeated onDraw calls from launching a second setup while
        // the first is still running.
        if(watchFaceModel.isInitExpression || watchFaceModel.isInitializing) return
        watchFaceModel.isInitializing = true

        CoroutineScope(Dispatchers.Main).launch {
            // Parsing runs on the Default dispatcher, and the flags below are set back on Main
            // only after it returns.
            withContext(CoroutineScope(Dispatchers.Default).coroutineContext) {
                ExpressionParseUtil.instance.initExpressionsV3(watchFaceModel.elements)
            }

            watchFaceModel.isInitExpression = true
            watchFaceModel.isInitializing = false
        }
    }

    override fun onOPRDraw(
        context: Context,
        canvas: Canvas,
        watchFaceModel: WatchFaceModel,
        onComplete: () -> Unit
    ) {
        // The drawing work and the onComplete callback are handed to the closure, which runs in a
        // new main-dispatcher coroutine, so this method returns before drawing is done.
        val block = WFDrawV3UtilOnOPRDrawClosure(context, this, watchFaceModel, canvas, onComplete)
        CoroutineScope(Dispatchers.Main).launch { block.invoke(this) }
    }

    internal fun draw(context: Context, canvas: Canvas, element: WFElementV3, isAmbient: Boolean) {
        // Visibility uses exact comparisons. In ambient mode an element is drawn only when
        // ambientExpression is exactly 1. Otherwise it is drawn only when invisibleExpression is
        // exactly 0, so a value such as 0.5 hides it.
        if(isAmbient && element.ambientExpression.value != 1f) return
        if(!isAmbient && element.invisibleExpression.value != 0f) return

        drawBackground(canvas, element)
        drawImage(canvas, element)
        drawMultipleImage(canvas, element)
        drawArc(canvas, element)
        drawBorder(canvas, element)
        drawText(context, canvas, element)
    }

    /**
     * Callers must save before and restore after, because this changes the canvas matrix. The
     * pivot is the element's centre in local coordinates. For example, left 100, top 50, width 40
     * and height 20 give a rotation about local (20,10), which is screen (120,60).
     */
    private fun Canvas.setDefaultElement(element: WFElementV3) {
        val xValue = element.position.leftExpression.value
        val yValue = element.position.topExpression.value
        val rotateValue = element.transform.rotateExpression.value
        val scaleValue = element.transform.scaleExpression.value
        val piovtValueX = element.dimension.widthExpression.value / 2
        val piovtValueY = element.dimension.heightExpression.value / 2

        translate(xValue, yValue)
        rotate(rotateValue, piovtValueX, piovtValueY)
        scale(scaleValue, scaleValue, piovtValueX, piovtValueY)
    }

    private fun drawBackground(canvas: Canvas, element: WFElementV3) {
        if(!element.background.isUsed) return

        val width = element.dimension.widthExpression.value
        val height = element.dimension.heightExpression.value
        // This paint lives on the color model and is changed in place on every frame.
        val paint = element.background.color.paint.apply {
            color = getColor(element, element.background.color)
        }

        canvas.apply {
            save()
            setDefaultElement(element)
            drawRect(0f, 0f, width, height, paint)
            restore()
        }
    }

    private fun drawImage(canvas: Canvas, element: WFElementV3) {
        if(!element.image.isUsed) return

        drawBitmap(canvas, element, element.image.imageBitmap)
    }

    private fun drawMultipleImage(canvas: Canvas, element: WFElementV3) {
        if(!element.multipleImage.isUsed) return

        // toInt truncates toward zero, so 2.9 selects 2 and -0.5 selects 0. Indexes outside the
        // list draw nothing.
        val index = element.multipleImage.indexExpression.value.toInt()

        if (element.multipleImage.imageBitmapList.size > index && index >= 0) {
            try {
                drawBitmap(canvas, element, element.multipleImage.imageBitmapList[index])
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun drawBitmap(canvas: Canvas, element: WFElementV3, bitmap: Bitmap?) {
        bitmap ?: return

        // This centres the bitmap in the element box. A box 100 wide with a bitmap 60 wide gives
        // left 20; a bitmap wider than its box gets a negative offset and overflows it.
        val left = element.dimension.widthExpression.value / 2 - bitmap.width / 2f
        val top = element.dimension.heightExpression.value / 2 - bitmap.height / 2f
        // antiPaint is a shared DrawUtils paint, and its alpha is overwritten on every call. An
        // opacity of 0.5 gives alpha 127.
        val paint = DrawUtils.instance.antiPaint.apply {
            alpha = (element.opacityExpression.value * 255f).toInt()
        }

        canvas.apply {
            save()
            setDefaultElement(element)
            drawBitmap(bitmap, left, top, paint)
            restore()
        }
    }

    private fun drawArc(canvas: Canvas, element: WFElementV3) {
        if(!element.arc.isUsed) return

        val radiusValue = element.arc.radiusExpression.value
        val startValue = element.arc.startAngleExpression.value
        val sweepValue = element.arc.sweepAngleExpression.value
        val paint = element.arc.color.paint

        val dimension = element.dimension
        // The arc's bounding square has sides of twice the radius and is centred in the box. Width
        // 200, height 100 and radius 30 give (70,20,130,80).
        val rect = RectF().apply {
            left = dimension.widthExpression.value / 2 - radiusValue
            top = dimension.heightExpression.value / 2 - radiusValue
            right = dimension.widthExpression.value / 2 + radiusValue
            bottom = dimension.heightExpression.value / 2 + radiusValue
        }

        paint.apply {
            color = getColor(element, element.arc.color)

            // Stroke width is set only for "stroke". useCenter is true only for "fill", which
            // closes the arc into a wedge through the centre.
            if(element.arc.type == "stroke") {
                strokeWidth = element.arc.strokeWidthExpression.value
            }
        }

        canvas.apply {
            save()
            setDefaultElement(element)
            drawArc(rect, startValue, sweepValue, element.arc.type == "fill", paint)
            restore()
        }
    }

    private fun drawBorder(canvas: Canvas, element: WFElementV3) {
        if(!element.border.isUsed) return

        val width = element.dimension.widthExpression.value
        val height = element.dimension.heightExpression.value

        val radiusValue = element.border.radiusExpression.value
        // The same radius is used on both axes.
        val path = getRoundedRectPath(width, height, radiusValue, radiusValue)
        val paint = element.border.color.paint.apply {
            strokeWidth = element.border.widthExpression.value
            color = getColor(element, element.border.color)
        }

        canvas.apply {
            save()
            setDefaultElement(element)
            drawPath(path, paint)
            restore()
        }
    }

    /**
     * Each radius is clamped to the range from 0 to half its side. Width 100, height 40 and radius
     * 30 become rx 30 and ry 20. The path uses relative moves and starts on the right edge just
     * below the top-right corner, running counter-clockwise. Each corner is a quadratic curve
     * whose control point is the box corner.
     */
    private fun getRoundedRectPath(width: Float, height: Float, roundedX: Float, roundedY: Float): Path {
        var rx = roundedX
        var ry = roundedY

        if (rx < 0) rx = 0f
        else if (rx > width / 2) rx = width / 2f

        if (ry < 0) ry = 0f
        else if (ry > height / 2) ry = height / 2f

        // With the clamped radii these straight lengths are never negative: 100 - 60 = 40 and 40 -
        // 40 = 0 in the example above.
        val widthMinusCorners = (width - 2 * rx)
        val heightMinusCorners = (height - 2 * ry)

        val path = Path()

        path.moveTo(width, 0 + ry)
        path.rQuadTo(0f, -ry, -rx, -ry) //top-right corner
        path.rLineTo(-widthMinusCorners, 0f)
        path.rQuadTo(-rx, 0f, -rx, ry) //top-left corner
        path.rLineTo(0f, heightMinusCorners)

        path.rQuadTo(0f, ry, rx, ry) //bottom-left corner
        path.rLineTo(widthMinusCorners, 0f)
        path.rQuadTo(rx, 0f, rx, -ry) //bottom-right corner

        path.rLineTo(0f, -heightMinusCorners)

        path.close()//Given close, last lineto can be removed.

        return path
    }

    private fun drawText(context: Context, canvas: Canvas, element: WFElementV3) {
        if(!element.text.isUsed) return
        // isEmpty is true for both null and "".
        if(TextUtils.isEmpty(element.text.content)) return

        val width = element.dimension.widthExpression.value
        val height = element.dimension.heightExpression.value
        val paint = element.text.color.paint.apply {
            textSize = element.text.sizeExpression.value
            color = getColor(element, element.text.color)

            if(element.text.isShadowUsed) {
                setShadowLayer(
                    element.text.shadowBlurExpression.value,
                    element.text.shadowOffsetXExpression.value,
                    element.text.shadowOffsetYExpression.value,
                    getColor(element, element.text.shadowColor)
                )
            }
        }

        val content = parseContent(context, element.text)
        val textWidth = paint.measureText(content, 0, content.length)
        // Any align value other than "right" or "center", including null, aligns left. Center with
        // width 200 and text width 80 gives x = 60.
        val xValue = when(element.text.align) {
            "right" -> width - textWidth
            "center" -> (width - textWidth) / 2f
            else -> 0f
        }
        // Ascent is negative, so this centres the glyph box vertically. Height 100, ascent -30 and
        // descent 10 give (100 - 10 - 30) / 2 + 30 = 60 as the baseline, so the text spans 30 to
        // 70.
        val yValue = (height - paint.descent() + paint.ascent()) / 2f - paint.ascent()

        canvas.apply {
            save()
            setDefaultElement(element)
            drawText(content, xValue, yValue, paint)
            restore()
        }
    }

    private fun parseContent(context: Context, text: WFTextV3): String {
        // Whole numbers are written without a trailing ".0"
        fun Float.removeDecimalPoint(): String {
            val intValue = toInt()
            return if (this == intValue.toFloat()) intValue.toString() else toString()
        }

        var content = text.content ?: ""

        val transform = text.transform
        // Keys are replaced literally and case-sensitively, and only for verified expressions. A
        // value of 12.0 is written as "12", and 12.5 as "12.5".
        text.contentExpressionList.keys.forEach { key ->
            text.contentExpressionList[key]?.let { expression ->
                if(expression.isVarified) {
                    content = content.replace(key, expression.value.removeDecimalPoint(), false)
                }
            }
        }

        // The matcher scans the string as it was before this loop, while each #word# token it
        // finds is replaced in the current content.
        val pattern = "#(\\w)+#"
        val matcher = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(content)

        while(matcher.find()) {
            val key = matcher.group()
            content = content.replace(
                key,
                TextParserUtil.instance.convertFeatureToString(context, key, transform),
                false
            )

            // This strips the token if the converted text itself contained it.
            if(content.contains(key)) {
                content = content.replace(key, "", false)
            }
        }

        // The case change runs after every substitution, so it affects inserted values as well as
        // the fixed text. capitalize changes only the first character.
        when(text.transform) {
            "uppercase" -> { content = content.uppercase(Locale.getDefault()) }
            "lowercase" -> { content = content.lowercase(Locale.getDefault()) }
            "capitalize" -> { content = content.capitalize() }
        }

        return content
    }

    /**
     * Element opacity and color alpha are multiplied, so 0.5 and 0.8 give alpha 102. The channel
     * values are truncated to integers.
     */
    private fun getColor(element: WFElementV3, color: WFColorV3): Int =
        Color.argb(
            (element.opacityExpression.value * color.alphaExpression.value * 255.0).toInt(),
            color.redExpression.value.toInt(),
            color.greenExpression.value.toInt(),
            color.blueExpression.value.toInt()
        )

    /**
     * The instance is created on the first access to Holder, which the lazy property below
     * triggers.
     */
    private object Holder {
        val INSTANCE: WFDrawV3Util = WFDrawV3Util()
    }

    companion object {
        val instance: WFDrawV3Util by lazy { Holder.INSTANCE }

        /**
         * The JVM name keeps this function from clashing with the getInstance getter generated for
         * the instance property, so Java calls it as instanceOf().
         */
        @JvmName("instanceOf")
        fun getInstance() = instance
    }
}
