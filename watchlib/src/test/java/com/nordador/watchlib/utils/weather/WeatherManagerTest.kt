/*
 * Runs WeatherManager.syncWeather against a content server. It then checks what lands in
 * DrawingResourceUtil.instance, the text the faces show and the files written under filesDir.
 * Before each test only a current weather with coordinates is present, and the other models are
 * cleared, so any forecast found afterwards came from the sync. The server setting is saved when
 * the test instance is built and restored after each test.
 */
package com.nordador.watchlib.utils.weather

import android.content.Context
import android.os.Looper
import com.nordador.watchlib.models.weathers.CurrentWeatherModel
import com.nordador.watchlib.renewal.repositories.TestServer
import com.nordador.watchlib.utils.draw.DrawingResourceUtil
import com.nordador.watchlib.utils.draw.common.TextParserUtil
import java.io.File
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// WeatherManager.syncWeather without the location permission: it takes the coordinates of the last
// current weather and runs current weather -> three-hour forecast -> daily forecast -> UV index.
@RunWith(RobolectricTestRunner::class)
class WeatherManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val util = DrawingResourceUtil.instance
    /**
     * Read when the test instance is created, before the test changes it, so restoreServer can put
     * the value back or clear it when it was unset.
     */
    private val setting = System.getProperty("watchmaker.server")

    @Before
    fun lastKnownCoordinates() {
        util.threeHoursForecastModel = null
        util.dailyForecastModel = null
        util.uviModel = null
        util.currentWeatherModel = CurrentWeatherModel().apply { coord.lat = 35.68; coord.lon = 139.76 }
    }

    @After
    fun restoreServer() {
        if (setting == null) System.clearProperty("watchmaker.server") else System.setProperty("watchmaker.server", setting)
    }

    /**
     * Calls syncWeather and then idles the main looper up to 500 times with 10 ms pauses, about 5
     * seconds in all. It returns the first result code the callback sets.
     */
    private fun sync(): Int {
        var result: Int? = null
        WeatherManager.instance.syncWeather(context, { result = it })
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            result?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer from the weather server")
    }

    private fun text(feature: String) = TextParserUtil.instance.convertFeatureToString(context, feature, "none")

    @Test
    fun syncFillsTheFaceWeatherFromTheServer() {
        TestServer.use()
        assertEquals(WeatherManager.CASE_SUCEESS, sync())

        assertEquals("Sampleton", util.currentWeatherModel!!.name)
        assertEquals(listOf("clear sky", "light rain", "overcast clouds"),
            util.threeHoursForecastModel!!.list.map { it.weather[0].description })
        assertEquals(3, util.dailyForecastModel!!.list.size)
        assertEquals(5.2f, util.uviModel!!.value, 1e-4f)
        // what the face shows: today's high is the daily high (24) above the current 21.5
        assertEquals("24", text("#WTH#"))
        assertEquals("Sampleton", text("#WLC#"))
        assertEquals("light rain", text("#WTFACT#"))
        assertEquals("18", text("#WFAH#"))
        // A UV index of 5.2 must read Moderate.
        assertEquals("Moderate", text("#UVTEXT#"))
        // The sync writes its answers to files in this folder, and the current weather file must
        // contain the city name.
        val dir = File(context.filesDir, WeatherManager.DIR_PATH_WEATHER)
        assertTrue(File(dir, WeatherManager.FILE_NAME_CURRENT_WATHER).readText().contains("Sampleton"))
        assertTrue(File(dir, WeatherManager.FILE_NAME_UVI).exists())
    }

    @Test
    fun serverWithoutWeatherFailsTheSyncAndTheFaceShowsDashes() {
        // Starts a fresh server on another free port with an empty data object, so the weather
        // calls find nothing to answer with.
        val data = File.createTempFile("noweather", ".json").apply { deleteOnExit(); writeText("{}") }
        val port = ServerSocket(0).use { it.localPort }
        server.ContentServer.main(arrayOf("--port", port.toString(), "--data", data.path))
        System.setProperty("watchmaker.server", "http://127.0.0.1:$port/")

        assertEquals(WeatherManager.CASE_FAIL, sync())
        assertNull(util.threeHoursForecastModel)
        assertNull(util.dailyForecastModel)
        // The last known current weather is dropped by hand so the current keys have no data to
        // read.
        util.currentWeatherModel = null
        assertEquals("-", text("#WCT#"))
        assertEquals("-", text("#WCCI#"))
        assertEquals("-", text("#WTFAH#"))
        assertEquals("-", text("#WFACI#"))
    }
}
