package com.nordador.watchmaker.architectures.livemodels

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Looper
import com.nordador.watchmaker.utils.motionwatches.utils.media.CommonConvertUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

// Importing a GIF for a motion watch (J20): its frames become JPEG files; what is no GIF closes the screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FileImportViewModelTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("the conversion did not finish")
    }

    /** A 1x1 GIF with two frames. */
    private fun twoFrameGif(): ByteArray {
        val frame = intArrayOf(
            0x21, 0xF9, 0x04, 0x00, 0x0A, 0x00, 0x00, 0x00, // graphic control: 100 ms
            0x2C, 0x00, 0x00, 0x00, 0x00, 0x01, 0x00, 0x01, 0x00, 0x00, // image descriptor 1x1
            0x02, 0x02, 0x44, 0x01, 0x00 // LZW data
        )
        val head = intArrayOf(0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 0x01, 0x00, 0x01, 0x00, 0x80, 0x00, 0x00,
            0xFF, 0xFF, 0xFF, 0x00, 0x00, 0x00)
        return (head + frame + frame + intArrayOf(0x3B)).map { it.toByte() }.toByteArray()
    }

    @Test
    fun aGifIsSplitIntoItsFramesAndTheFramesCanBeRemoved() {
        val gif = File(activity.cacheDir, "in.gif").apply { writeBytes(twoFrameGif()) }
        val viewModel = FileImportViewModel()
        var failed = false
        viewModel.convertingGif(activity, Uri.fromFile(gif).toString()) { failed = true }
        idleUntil { viewModel.convertingLiveData.value != null || failed }

        val paths = viewModel.convertingLiveData.value!!.pathList
        assertEquals(2, paths.size)
        assertTrue(paths.all { File(it).length() > 0 })
        CommonConvertUtil.instance.removePath(activity)
        assertFalse(paths.any { File(it).exists() })
    }

    @Test
    fun whatIsNoGifFails() {
        val text = File(activity.cacheDir, "in.txt").apply { writeText("not a gif") }
        val viewModel = FileImportViewModel()
        var failed = false
        viewModel.convertingGif(activity, Uri.fromFile(text).toString()) { failed = true }
        idleUntil { failed }
        assertEquals(null, viewModel.convertingLiveData.value)
    }
}
