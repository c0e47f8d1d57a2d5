/*
 * Opens WallpaperSettingActivity under Robolectric with native graphics, against a test content
 * server that holds three faces. It confirms the screen and then inspects the bitmap that
 * Robolectric's WallpaperManager shadow received. open starts the server with face data and image
 * files, then builds the activity with a face id, position 4 and, when given, a picture URL.
 * confirmed waits for the view to load the face and the background, presses Confirm, waits for the
 * activity to finish and reads back the system wallpaper's pixels. The tests check colours and
 * placement on that bitmap; the last one checks that an unknown id cancels and saves no wallpaper
 * setting.
 */
package com.nordador.watchmaker.activities.wallpapers

import android.app.Activity
import android.app.Application
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.WffTestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The wallpaper screen for a face (as BaseWatchDetailActivity.setWallpaper opens it) draws the server's face and sets it as the phone's wallpaper. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperSettingActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Starts a fresh server on each call, so each test gets its own data. wallpaper is a path on
     * that server, made absolute with the watchmaker.server property that RenewalServer.start
     * sets.
     */
    private fun open(watchId: String, wallpaper: String? = null): Activity {
        FirebaseHost.start(app)
        val white = "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAYAAACp8Z5+AAAAD0lEQVR42mP4jwYYSBcAAHg8P8HhlZXvAAAAAElFTkSuQmCC"
        val green = "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGPQWGADRwzEcQClgxBB9jNIvQAAAABJRU5ErkJggg=="
        // Shared JSON fragments spliced into the w-3 and w-m entries; device and resolution match
        // the w-1 entry, which is written out in full.
        val device = """"device": {"modelName": "android-round", "modelVariation": "android-round", "shape": 1}, "resolution": {"width": 360, "height": 360}"""
        val element = """"position": {"left": "0", "top": "0"}, "transform": {"scale": "1", "rotate": "0"}, "opacity": "1", "ambient": "0", "invisible": "0""""
        // Three faces: w-1 with image parts that all point at /files/white.png, w-3 with version 3
        // elements (a 60,60,70 background and a 250,200,90 text), and w-m, a photo face whose
        // multipleBackgrounds action lists /files/green.png.
        RenewalServer.start(more = """, "files": {"/files/white.png": "$white", "/files/green.png": "$green"},
            "watches": [{"appId": "w-1", "authorId": "u-a", "appName": "Classic", "version": 1, "createdAt": "2024-03-01T00:00:00.000Z",
              "device": {"modelName": "android-round", "modelVariation": "android-round", "shape": 1}, "resolution": {"width": 360, "height": 360},
              "images": {"hh": "/files/white.png", "mm": "/files/white.png", "ss": "/files/white.png", "bg": "/files/white.png", "preview": "/files/white.png"}, "subDials": []},
             {"appId": "w-3", "authorId": "u-a", "appName": "Slate", "version": 3, "createdAt": "2024-03-01T00:00:00.000Z", $device, "images": {}, "elements": [
               {"type": "background", "background": {"isUsed": true, "color": {"red": "60", "green": "60", "blue": "70", "alpha": "1"}}, $element, "dimension": {"width": "360", "height": "360"}},
               {"type": "text", "text": {"isUsed": true, "content": "SLATE #DmZ#", "size": "40", "align": "center", "transform": "none", "color": {"red": "250", "green": "200", "blue": "90", "alpha": "1"}},
                $element, "dimension": {"width": "300", "height": "60"}}]},
             {"appId": "w-m", "authorId": "u-a", "appName": "Frame", "version": 2, "isPhotoWatch": true, "createdAt": "2024-03-01T00:00:00.000Z", $device, "images": {},
              "components": [{"elements": [{"ambient": false, "invisible": false, "action": {"type": "multipleBackgrounds", "options": ["3", "random", "0.5", "1"], "backgrounds": ["/files/green.png"]},
                "style": {"opacity": 1, "position": {"left": 0, "top": 0}, "dimension": {"width": 360, "height": 360}, "transform": {"rotate": 0, "scale": 1}}}]}]}]""")
        // watchPosition 4 is the position that the version 3 test checks as the middle.
        val intent = Intent(app, WallpaperSettingActivity::class.java).putExtra("watchId", watchId).putExtra("watchPosition", 4)
            .apply { wallpaper?.let { putExtra("wallpaperImageUrl", System.getProperty("watchmaker.server") + it) } }
        // setup takes the activity through create, start and resume, so loading has begun by the
        // time open returns.
        return Robolectric.buildActivity(WallpaperSettingActivity::class.java, intent).setup().get()
    }

    @Test
    fun theFaceIsDrawnAndSetAsTheWallpaper() {
        val (activity, wallpaper, pixels) = confirmed("w-1")

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // the background is black: the face (its dial a white picture) is drawn in the middle
        val centre = wallpaper.getPixel(wallpaper.width / 2, wallpaper.height / 2)
        // The message reports the centre colour and the count of non-black pixels, to show what
        // was drawn when the check fails. The check needs both a non-black centre and at least one
        // black pixel, so a wallpaper filled entirely by the face fails.
        assertTrue("centre ${Integer.toHexString(centre)}, ${pixels.count { it != Color.BLACK }} of ${pixels.size} not black",
            centre != Color.BLACK && pixels.count { it == Color.BLACK } > 0)
        val setting = PreferenceUtil.instance(app).getWallpaperSetting()!!
        // The saved setting names a file that holds the face's data, and its text must contain the
        // quoted id w-1.
        assertTrue(File(setting.watchFileUrl).readText().contains("\"w-1\""))
    }

    /** The screen after Confirm on [watchId]'s face (over the picture [wallpaper]), and the wallpaper it set, pixel by pixel. */
    private fun confirmed(watchId: String, wallpaper: String? = null): Triple<Activity, Bitmap, IntArray> {
        val activity = open(watchId, wallpaper) as WallpaperSettingActivity
        val view = activity.findViewById<com.nordador.watchmaker.wallpapers.views.WallpaperSettingView>(R.id.view_wallpaper_setting)
        // Waits for both load flags to turn true; Confirm is pressed only after that.
        WffTestServer.await({ view.isInitWatch && view.isInitBackground }) { it }
        // the drawing lies under the buttons and the toolbar (it was drawn over the whole screen and hid them)
        assertTrue(view.top >= activity.findViewById<android.view.View>(R.id.toolbar).bottom && view.bottom > view.top)
        shadowOf(activity).clickMenuItem(R.id.action_confirm)
        // The wallpaper is read only after the activity is finishing, so the read does not run
        // ahead of the setting.
        WffTestServer.await({ activity.isFinishing }) { it }
        val bitmap = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM)!!
        // getPixels with a stride equal to the width fills the array row by row, so index i is the
        // pixel at (i % width, i / width). The centring check in the version 3 test relies on
        // this.
        return Triple(activity, bitmap, IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) })
    }

    @Test
    fun aVersion3FaceIsDrawnInItsOwnColoursInTheMiddle() {
        val (_, wallpaper, pixels) = confirmed("w-3")
        // Indices of the pixels that are exactly the background colour 60,60,70.
        val background = pixels.indices.filter { pixels[it] == Color.rgb(60, 60, 70) }
        // More than a tenth of the wallpaper must be that colour.
        assertTrue("${background.size} background pixels", background.size > pixels.size / 10)
        assertTrue(pixels.any { it == Color.rgb(250, 200, 90) })
        // the face sits in the middle (position 4)
        assertEquals(wallpaper.width / 2f, background.map { it % wallpaper.width }.average().toFloat(), wallpaper.width / 20f)
    }

    @Test
    fun aMotionFaceIsDrawnOverItsFirstPhoto() {
        // The second argument becomes the picture URL under the face.
        val (_, _, pixels) = confirmed("w-m", "files/white.png")
        // the green photo, dimmed by the face's opacity (0.5), and the white picture around it undimmed
        assertTrue(pixels.count { Color.green(it) > 60 && Color.red(it) < 40 } > pixels.size / 10)
        assertTrue(pixels.count { it == Color.WHITE } > pixels.size / 10)
    }

    @Test
    fun anUnknownFaceClosesTheScreenWithoutSettingAWallpaper() {
        // No picture is given, and w-none is not in the server data.
        val activity = open("w-none")
        WffTestServer.await({ activity.isFinishing }) { it }
        // The test needs both a cancelled result and no saved setting.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(null, PreferenceUtil.instance(app).getWallpaperSetting())
    }
}
