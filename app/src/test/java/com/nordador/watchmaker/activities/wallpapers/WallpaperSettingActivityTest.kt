package com.nordador.watchmaker.activities.wallpapers

import android.app.Activity
import android.app.Application
import android.app.WallpaperManager
import android.content.Intent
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

/** J21: the wallpaper screen for a face (as BaseWatchDetailActivity.setWallpaper opens it) draws the server's face and sets it as the phone's wallpaper. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperSettingActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun open(watchId: String): Activity {
        FirebaseHost.start(app)
        val white = "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAYAAACp8Z5+AAAAD0lEQVR42mP4jwYYSBcAAHg8P8HhlZXvAAAAAElFTkSuQmCC"
        RenewalServer.start(more = """, "files": {"/files/white.png": "$white"},
            "watches": [{"appId": "w-1", "authorId": "u-a", "appName": "Classic", "version": 1, "createdAt": "2024-03-01T00:00:00.000Z",
              "device": {"modelName": "android-round", "modelVariation": "android-round", "shape": 1}, "resolution": {"width": 360, "height": 360},
              "images": {"hh": "/files/white.png", "mm": "/files/white.png", "ss": "/files/white.png", "bg": "/files/white.png", "preview": "/files/white.png"}, "subDials": []}]""")
        val intent = Intent(app, WallpaperSettingActivity::class.java).putExtra("watchId", watchId).putExtra("watchPosition", 4)
        return Robolectric.buildActivity(WallpaperSettingActivity::class.java, intent).setup().get()
    }

    @Test
    fun theFaceIsDrawnAndSetAsTheWallpaper() {
        val activity = open("w-1") as WallpaperSettingActivity
        val view = activity.findViewById<com.nordador.watchmaker.wallpapers.views.WallpaperSettingView>(R.id.view_wallpaper_setting)
        WffTestServer.await({ view.isInitWatch && view.isInitBackground }) { it }

        shadowOf(activity).clickMenuItem(R.id.action_confirm)
        WffTestServer.await({ activity.isFinishing }) { it }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val wallpaper = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM)!!
        val pixels = IntArray(wallpaper.width * wallpaper.height).also { wallpaper.getPixels(it, 0, wallpaper.width, 0, 0, wallpaper.width, wallpaper.height) }
        // the background is black: the face (its dial a white picture) is drawn in the middle
        val centre = wallpaper.getPixel(wallpaper.width / 2, wallpaper.height / 2)
        assertTrue("centre ${Integer.toHexString(centre)}, ${pixels.count { it != Color.BLACK }} of ${pixels.size} not black",
            centre != Color.BLACK && pixels.count { it == Color.BLACK } > 0)
        val setting = PreferenceUtil.instance(app).getWallpaperSetting()!!
        assertTrue(File(setting.watchFileUrl).readText().contains("\"w-1\""))
    }

    @Test
    fun anUnknownFaceClosesTheScreenWithoutSettingAWallpaper() {
        val activity = open("w-none")
        WffTestServer.await({ activity.isFinishing }) { it }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(null, PreferenceUtil.instance(app).getWallpaperSetting())
    }
}
