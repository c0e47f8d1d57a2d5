/*
 * Places a picture on the WallpaperSettingView preview with simulated touches, then checks the
 * saved setting. The offset must be converted from preview to screen scale, and the picture must
 * be written to the preview folder. Native graphics let the bitmap be drawn and encoded for real.
 * The paused looper runs posted work only when the test idles it.
 */
package com.nordador.watchmaker.wallpapers.views

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.ViewGroup
import com.nordador.watchmaker.models.WallpaperSettingModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class WallpaperSettingViewTest {

    private fun touch(view: WallpaperSettingView, action: Int, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        // The down and move events share one timestamp and carry no meta state. They go straight
        // to onTouchEvent, not through dispatch.
        view.onTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }

    @Test
    fun aWallpaperMovedOnThePreviewIsSavedWithItsPictureAtTheScreensScale() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = WallpaperSettingView(activity)
        // The preview is 200 by 400 px, and its height sets the scale used below.
        activity.setContentView(view, ViewGroup.LayoutParams(200, 400))
        var initialised = false
        view.init { initialised = true }
        // The init callback only runs once the paused looper is idled.
        shadowOf(activity.mainLooper).idle()
        assertTrue(initialised)

        val picture = Bitmap.createBitmap(60, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // The picture is 60 by 120 px, solid red, and loading it marks the background as
        // initialised.
        view.initResource(null, null, picture) {}
        assertTrue(view.isInitBackground)

        view.focusWallpaper {}
        touch(view, MotionEvent.ACTION_DOWN, 100f, 100f)
        // After focusing the wallpaper, the drag moves it 50 across and 20 down from 100, 100.
        touch(view, MotionEvent.ACTION_MOVE, 150f, 120f)

        var saved: WallpaperSettingModel? = null
        view.getWallpaperSetting(activity, null, null, picture, null, null, null, null, true) { saved = it }

        val metrics = DisplayMetrics().also { activity.windowManager.defaultDisplay.getRealMetrics(it) }
        val scale = 400f / metrics.heightPixels
        val model = saved!!
        // The expected offsets are the drag deltas times 0.6, divided by scale, which is 400 /
        // screen height. On a 1920 px screen the scale is 0.2083, so the left is 50 × 0.6 / 0.2083
        // = 144 and the top is 57.6.
        assertEquals(50 * 0.6f / scale, model.wallpaperLeft, 0.01f)
        assertEquals(20 * 0.6f / scale, model.wallpaperTop, 0.01f)
        val file = File(model.wallpaperUrl)
        assertEquals(WallpaperSettingView.PREVIEW_DIR_NAME, file.parentFile!!.name)
        val written = file.inputStream().use { BitmapFactory.decodeStream(it) }
        // The saved file sits in the preview folder and decodes back to the red picture, checked
        // at its centre, 30, 60.
        assertEquals(Color.RED, written.getPixel(30, 60))
    }
}
