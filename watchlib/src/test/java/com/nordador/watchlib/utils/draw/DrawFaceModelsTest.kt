/*
 * Draws or prepares one face model per format version on small bitmaps and reads single pixels to
 * check where things land. Models are built in code, and images are passed as base64 PNG strings
 * made by base64. The time zone is set to UTC before each test so the fixed time gives the same
 * clock on any machine. Versions 1 and 3 are prepared before onDraw, and version 3 also has its
 * expressions set up by hand. Version 4 is checked through prepareResource, rescaledModel and
 * expression evaluation rather than by drawing.
 */
package com.nordador.watchlib.utils.draw

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.Base64
import org.robolectric.RuntimeEnvironment
import com.nordador.watchlib.models.watches.WatchFaceModel
import com.nordador.watchlib.models.watches.v1.SubDialModel
import com.nordador.watchlib.models.watches.v2.WFComponent
import com.nordador.watchlib.models.watches.v2.elements.WFElement
import com.nordador.watchlib.models.watches.v2.elements.style.WFBackground
import com.nordador.watchlib.models.watches.v2.elements.style.WFColor
import com.nordador.watchlib.models.watches.v3.WFElementV3
import com.nordador.watchlib.models.watches.v4.Builder
import com.nordador.watchlib.models.watches.v4.Model
import com.nordador.watchlib.models.watches.v4.WFElementV4
import com.nordador.watchlib.models.watches.v4.elements.WFFilterV4
import com.nordador.watchlib.utils.draw.common.ExpressionParseUtil
import com.nordador.watchlib.utils.draw.v1.WFDrawV1Util
import com.nordador.watchlib.utils.draw.v2.WFDrawV2Util
import com.nordador.watchlib.utils.draw.v3.WFDrawV3Util
import com.nordador.watchlib.utils.draw.v4.WatchFaceV4Util
import java.io.ByteArrayOutputStream
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.nordador.watchlib.utils.draw.v4.ExpressionParseUtil as ExpressionParseUtilV4

// Each face version drawn (or, for v4, prepared and evaluated) from a model built here, at a fixed time.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawFaceModelsTest {
    /**
     * Application context passed to every draw and evaluate call.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    // 2026-03-10 03:30:00 UTC, a Tuesday
    private val time = 1773113400000L

    @Before
    fun utc() {
        DrawingResourceUtil.instance.setTimeZone(TimeZone.getTimeZone("UTC"))
    }

    /**
     * Encodes a bitmap as lossless PNG in base64 without line breaks, the form the model image
     * fields take in these tests.
     */
    private fun base64(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Every output canvas is 100 x 100 and starts fully transparent, so a pixel nothing was drawn
     * on reads 0.
     */
    private fun canvasBitmap() = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)

    @Test
    fun v1HourHandImageTurnsWithTheHour() {
        val bg = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // a hand pointing to 12, drawn on a transparent full-face image
        val hand = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        // The hand covers x 47 to 53 and y 5 to 50 of its image, a thin bar from near the top down
        // to the centre at (50, 50).
        Canvas(hand).drawRect(47f, 5f, 53f, 50f, android.graphics.Paint().apply { color = Color.BLUE })
        // a date sub dial: white 20 x 20 dial at (10, 10), its pointer also drawn towards 12
        val dial = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val pointer = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        Canvas(pointer).drawRect(7f, 0f, 13f, 10f, android.graphics.Paint().apply { color = Color.MAGENTA })
        val subDial = SubDialModel().apply {
            images.bg = base64(dial)
            images.date = base64(pointer)
            position.x = 10f
            position.y = 10f
        }
        val model = WatchFaceModel().apply {
            version = 1
            resolution.width = 100f
            resolution.height = 100f
            images.bg = base64(bg)
            images.hh = base64(hand)
            subDials.add(subDial)
        }
        WatchFaceUtil.instance.prepareResource(model, {}, true)

        val out = canvasBitmap()
        WFDrawV1Util.instance.onDraw(context, Canvas(out), false, true, model, time)

        // 03:30 puts the hour hand at 105 degrees: to the right of the centre, slightly down
        assertEquals(Color.BLUE, out.getPixel(85, 59))
        // 3.5 hours x 30 gives 105 degrees. A point 36 px out from (50, 50) lands at x = 50 + 36
        // sin 105 ≈ 85 and y = 50 − 36 cos 105 ≈ 59, the pixel checked above. (50, 15) sat on the
        // unturned hand and must now show the red background.
        assertEquals(Color.RED, out.getPixel(50, 15))
        // the 10th of the month turns the date pointer (9 / 31 of a turn) to the right of the dial's centre
        assertEquals(Color.MAGENTA, out.getPixel(26, 21))
        // The tenth day counts as 9, and 9/31 of 360 is about 104.5 degrees. The dial's centre is
        // (20, 20) on the face, so about 6 px along the pointer is near (26, 21). (20, 13) lies
        // straight up from the centre, where the unturned pointer was, and must show the white
        // dial.
        assertEquals(Color.WHITE, out.getPixel(20, 13))
    }

    @Test
    fun v2ElementBoxIsFilledAtItsPosition() {
        // Position and dimension give a box from (10, 20) to (40, 60), so (25, 40) is inside it
        // and (5, 5) is outside.
        val element = WFElement().apply {
            style.position.left = 10f
            style.position.top = 20f
            style.dimension.width = 30f
            style.dimension.height = 40f
            // Only the green channel is set, yet the pixel must read opaque Color.GREEN.
            style.background = WFBackground().apply { color = WFColor().apply { green = 255 } }
        }
        val model = WatchFaceModel().apply {
            version = 2
            components.add(WFComponent().apply { elements.add(element) })
        }

        val out = canvasBitmap()
        WFDrawV2Util.instance.onDraw(context, Canvas(out), false, true, model, time)

        assertEquals(Color.GREEN, out.getPixel(25, 40))
        assertEquals(0, out.getPixel(5, 5))
        // hidden in ambient unless the element says it's an ambient element
        val ambient = canvasBitmap()
        WFDrawV2Util.instance.onDraw(context, Canvas(ambient), true, true, model, time)
        assertEquals(0, ambient.getPixel(25, 40))
    }

    @Test
    fun v3ElementPositionFollowsItsFeatureExpression() {
        val element = WFElementV3().apply {
            opacity = "1"
            invisible = "0"
            position.left = "#Dm#" // minutes: 30
            dimension.width = "10"
            dimension.height = "10"
            background.isUsed = true
            background.color.red = "255"
            background.color.alpha = "1"
        }
        val model = WatchFaceModel().apply {
            version = 3
            elements.add(element)
        }
        WatchFaceUtil.instance.prepareResource(model, {}, true)
        // The parse step and the isInitExpression flag are both set by hand here, before onDraw.
        ExpressionParseUtil.instance.initExpressionsV3(model.elements)
        model.isInitExpression = true

        val out = canvasBitmap()
        WFDrawV3Util.instance.onDraw(context, Canvas(out), false, true, model, time)

        // Left is 30 and width is 10, so the red box spans x 30 to 40. (35, 5) is inside it, and
        // (25, 5) is outside, which rules out a left of 0.
        assertEquals(Color.RED, out.getPixel(35, 5))
        assertEquals(0, out.getPixel(25, 5))
    }

    @Test
    fun v4ImageIsRecolouredByItsFilterAndScaledExpressionsEvaluate() {
        val red = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val element = WFElementV4().apply {
            type = "image"
            src = base64(red)
            usedTheme = false
            // The single filter must turn the red pixels of the 4 x 4 image green in the overlay
            // bitmap that prepareResource fills.
            filters = arrayListOf(WFFilterV4("#00FF00"))
            width = "#Dm#"
        }
        val model = WatchFaceModel().apply {
            version = 4
            resolution.width = 360f
            this.model = Model(Builder(arrayListOf(element)))
        }

        WatchFaceV4Util.instance.prepareResource(model)
        assertEquals(Color.GREEN, element.imageOverlayBitmap!!.getPixel(1, 1))

        // Rescaling from the 360 width to 720 doubles the scale. The width expression #Dm# gives
        // 30 at the fixed time and must come out as 60, so the scale also applies to evaluated
        // expressions.
        WatchFaceV4Util.instance.rescaledModel(model, 720f, 720f)
        assertEquals(720f, model.resolution.width)
        ExpressionParseUtilV4.instance.initExpressions(model.model!!.builder!!.watchface)
        DrawingResourceUtil.instance.refreshCalendar(time)
        ExpressionParseUtilV4.instance.evaluateExpressions(context, model.model!!.builder!!.watchface)
        assertEquals(60f, element.widthExpression.value) // 30 minutes, doubled
    }
}
