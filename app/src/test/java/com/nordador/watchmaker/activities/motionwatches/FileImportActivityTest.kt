/*
 * Builds FileImportActivity with a file URI in the fileUriPath extra, then checks either the frame
 * counts it shows or that it finishes. The GIF is built in memory by twoFrameGif and written to
 * the cache directory before the screen opens. Each check polls with WffTestServer.await until the
 * screen has processed the file.
 */
package com.nordador.watchmaker.activities.motionwatches

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.motionwatches.activity.FileImportActivity
import com.nordador.watchmaker.wff.WffTestServer
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// The import screen splits the file the motion watch's first step picked into frames; what is no GIF closes it.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FileImportActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Firebase is started for the app before each screen is built.
     */
    @Before
    fun host() = FirebaseHost.start(app)

    /** The import screen as the motion watch's first step opens it for the file the user picked. */
    private fun importing(file: File): FileImportActivity = Robolectric.buildActivity(FileImportActivity::class.java,
        Intent(app, FileImportActivity::class.java).putExtra("fileUriPath", Uri.fromFile(file).toString())).setup().get()

    @Test
    fun aPickedGifBecomesFramesToChooseFrom() {
        val screen = importing(File(app.cacheDir, "in.gif").apply { writeBytes(twoFrameGif()) })
        val frames = screen.findViewById<TextView>(R.id.txt_duration)
        // txt_duration shows the frame count, 2 for the two frames.
        WffTestServer.await({ frames.text.toString() }) { it == "2" }
        // The end field shows the same count followed by the term_f string.
        assertEquals("2" + app.getString(R.string.term_f), screen.findViewById<TextView>(R.id.txt_end_duration).text.toString())
    }

    @Test
    fun whatIsNoGifClosesTheScreen() {
        val screen = importing(File(app.cacheDir, "in.txt").apply { writeText("not a gif") })
        WffTestServer.await({ screen.isFinishing }) { it }
        // The count still reads 0 when the screen closes.
        assertEquals("0", screen.findViewById<TextView>(R.id.txt_duration).text.toString())
    }

    @Test
    fun withoutAFileTheScreenClosesAndIsDestroyed() {
        val controller = Robolectric.buildActivity(FileImportActivity::class.java, Intent(app, FileImportActivity::class.java)).setup()
        assertTrue(controller.get().isFinishing)
        // Runs the rest of the lifecycle to show that a screen that finished during setup can be
        // torn down without throwing.
        controller.pause().stop().destroy()
    }

    /** A 1x1 GIF with two frames. */
    private fun twoFrameGif(): ByteArray {
        // Written as ints so that values above 0x7F need no casts. The map below turns each one
        // into a byte, wrapping those values to negatives.
        val frame = intArrayOf(0x21, 0xF9, 0x04, 0x00, 0x0A, 0x00, 0x00, 0x00,
            0x2C, 0x00, 0x00, 0x00, 0x00, 0x01, 0x00, 0x01, 0x00, 0x00, 0x02, 0x02, 0x44, 0x01, 0x00)
        val head = intArrayOf(0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 0x01, 0x00, 0x01, 0x00, 0x80, 0x00, 0x00,
            0xFF, 0xFF, 0xFF, 0x00, 0x00, 0x00)
        // Joins the header, the same frame block twice, and one closing value.
        return (head + frame + frame + intArrayOf(0x3B)).map { it.toByte() }.toByteArray()
    }
}
