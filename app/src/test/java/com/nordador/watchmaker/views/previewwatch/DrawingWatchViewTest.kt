/*
 * Checks two DrawingWatchView behaviours: the share of lit pixels in a bitmap, and the order in
 * which setWatchSpeedNext steps the speed. Native graphics mode is used so that drawColor and
 * setPixel really change the bitmap's pixels.
 */
package com.nordador.watchmaker.views.previewwatch

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawingWatchViewTest {

    @Test
    fun theOnPixelRatioCountsLitPixelsOnly() {
        val bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.BLACK)
        bitmap.setPixel(0, 0, Color.WHITE)
        bitmap.setPixel(1, 0, Color.RED)
        bitmap.setPixel(2, 0, Color.TRANSPARENT)
        // The bitmap has 100 pixels. Black and transparent count as unlit, white and red as lit,
        // so the ratio is 2 / 100 = 0.02.
        assertEquals(0.02f, DrawingWatchView.litRatio(bitmap), 0.0001f)
    }

    @Test
    fun theSpeedCyclesThroughThreeSteps() {
        val view = DrawingWatchView(RuntimeEnvironment.getApplication())
        // Each call moves to the next step and returns it. From 0 that gives 1, then 2, then wraps
        // to 0.
        assertEquals(listOf(1, 2, 0, 1), List(4) { view.setWatchSpeedNext() })
    }
}
