/*
 * Evaluates feature keys in three ways: as numbers through CalculateFeatureUtil, as text through
 * TextParserUtil and inside expressions through ExpressionParseUtil. The clock is fixed in UTC by
 * refreshCalendar, and there is no current weather. One test moves the clock forward to check
 * hours read as on a 12-hour dial. Unknown keys and bad expressions must give 0, the raw key or an
 * unverified expression.
 */
package com.nordador.watchlib.utils.draw

import android.content.Context
import com.nordador.watchlib.models.watches.v3.WFExpression
import com.nordador.watchlib.utils.draw.common.CalculateFeatureUtil
import com.nordador.watchlib.utils.draw.common.ExpressionParseUtil
import com.nordador.watchlib.utils.draw.common.TextParserUtil
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Feature keys (#..#) turned into numbers, text and expression values at a fixed time.
@RunWith(RobolectricTestRunner::class)
class FeatureExpressionTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun fixedClock() {
        DrawingResourceUtil.instance.setTimeZone(TimeZone.getTimeZone("UTC"))
        // Clearing the current weather sends weather keys such as #WTH# down their no-data path.
        DrawingResourceUtil.instance.currentWeatherModel = null
        // 2026-03-10 09:05:07 UTC, a Tuesday
        DrawingResourceUtil.instance.refreshCalendar(1773133507000L)
    }

    @Test
    fun timeFeaturesGiveNumbersAndText() {
        val features = CalculateFeatureUtil.instance
        assertEquals(9.0, features.caculateFeature(context, "#DH#"), 0.0)
        // At 9:05:07, 5 minutes x 6 + 7 seconds x 0.1 = 30.7, which matches 6 degrees per minute
        // plus 0.1 per second.
        assertEquals(5.0 * 6 + 7 * 0.1, features.caculateFeature(context, "#DWFMS#"), 1e-4)
        val text = TextParserUtil.instance
        assertEquals("09", text.convertFeatureToString(context, "#DHZ#", "none"))
        assertEquals("TUE", text.convertFeatureToString(context, "#DE#", "uppercase"))
        assertEquals("March", text.convertFeatureToString(context, "#DMMMM#", "none"))
        // weather features without weather data show a dash
        assertEquals("-", text.convertFeatureToString(context, "#WTH#", "none"))
    }

    @Test
    fun twelveOClockAndRoundTensReadAsOnTheClock() {
        val features = CalculateFeatureUtil.instance
        // the padded week of the year is the week of the year
        assertEquals(features.caculateFeature(context, "#Dw#"), features.caculateFeature(context, "#DwZ#"), 0.0)
        // 2026-03-10 12:30:00 UTC
        DrawingResourceUtil.instance.refreshCalendar(1773145800000L)
        // Both the common and the v3 CalculateFeatureUtil must agree. At 12:30, #DhZA# gives 1 and
        // #DhZB# gives 2, the two digits of 12 in 12-hour form.
        for (calculate in listOf(features::caculateFeature,
                com.nordador.watchlib.utils.draw.v3.CalculateFeatureUtil.instance::caculateFeature)) {
            assertEquals(1.0, calculate(context, "#DhZA#"), 0.0)
            assertEquals(2.0, calculate(context, "#DhZB#"), 0.0)
        }
        val text = TextParserUtil.instance
        // In 12-hour form noon reads Twelve rather than zero, and 30 minutes reads Thirty.
        assertEquals("Twelve", text.convertFeatureToString(context, "#DhT#", "none"))
        assertEquals("Thirty", text.convertFeatureToString(context, "#DmT#", "none"))
    }

    @Test
    fun expressionWithAFeatureEvaluatesAtTheCurrentTime() {
        val parser = ExpressionParseUtil.instance
        // Feature keys lose their # signs and PI becomes lower-case pi, so at minute 5 the
        // expression is 5 * 2 + pi - pi = 10.
        val text = parser.parseFeatureInExpression("#Dm# * 2 + PI - pi")
        assertEquals("Dm * 2 + pi - pi", text)
        val expression = WFExpression(text)
        parser.evaluateExpressionsV3(context, arrayListOf())
        expression.evaluate()
        assertTrue(expression.isVarified)
        assertEquals(10f, expression.value, 1e-4f)
    }

    @Test
    fun unknownFeaturesAndBadExpressionsFallBackToZero() {
        val features = CalculateFeatureUtil.instance
        // isSupportFeature rejects #XYZ#. The numeric path then gives 0.0, and the text path hands
        // the key back unchanged.
        assertFalse(features.isSupportFeature("#XYZ#"))
        assertEquals(0.0, features.caculateFeature(context, "#XYZ#"), 0.0)
        assertEquals("#XYZ#", TextParserUtil.instance.convertFeatureToString(context, "#XYZ#", "none"))

        // an unknown key stays in the text and the parser rejects it, as it does a malformed one
        val parser = ExpressionParseUtil.instance
        for (text in listOf(parser.parseFeatureInExpression("#XYZ# + 1"), "1 +* 2")) {
            val expression = WFExpression(text)
            expression.evaluate()
            assertFalse(expression.isVarified)
            assertEquals(0f, expression.value, 0f)
        }
    }
}
