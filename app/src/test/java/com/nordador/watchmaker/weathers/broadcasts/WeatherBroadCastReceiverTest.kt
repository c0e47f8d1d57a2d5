/*
 * Checks the weather alarm end to end. A content server is started on the sample data, and the
 * app's server setting is pointed at it. A last known place and a check interval are set, and a
 * watch node records the paths of the data items it gets. The alarm broadcast is then sent, and
 * the main looper is run until the next alarm is set. At that point the four weather items must
 * have reached the watch in a fixed order.
 */
package com.nordador.watchmaker.weathers.broadcasts

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.WearableHub
import com.nordador.watchlib.models.weathers.CurrentWeatherModel
import com.nordador.watchlib.utils.AlarmUtils
import com.nordador.watchlib.utils.draw.DrawingResourceUtil
import com.nordador.watchmaker.utils.PreferenceUtil
import java.io.File
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The weather alarm: the weather of the last known place goes to the watch, and the next alarm is set. */
@RunWith(RobolectricTestRunner::class)
class WeatherBroadCastReceiverTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Holds the server setting as it was before the test, so that the teardown can put it back for
     * later tests in the same JVM.
     */
    private val setting = System.getProperty("watchmaker.server")

    @After
    fun restore() {
        WearableHub.get().reset()
        // Restores the property or clears it, because setProperty does not accept a null value.
        if (setting == null) System.clearProperty("watchmaker.server") else System.setProperty("watchmaker.server", setting)
    }

    @Test
    fun alarmSendsTheWeatherToTheWatchAndSetsTheNextOne() {
        // Takes a free port from a socket that is closed again at once, so that the content server
        // can bind to that port next.
        val port = ServerSocket(0).use { it.localPort }
        server.ContentServer.main(arrayOf("--port", "$port", "--data", File("../stubs/server/data/sample.json").absolutePath))
        System.setProperty("watchmaker.server", "http://127.0.0.1:$port/")
        DrawingResourceUtil.instance.currentWeatherModel = CurrentWeatherModel().apply { coord.lat = 35.68; coord.lon = 139.76 }
        // Sets the check interval to 30 minutes, which is 1,800,000 ms.
        PreferenceUtil.instance(app).setWeatherCheckInterval(30 * 60 * 1000)
        val received = ArrayList<String>()
        WearableHub.get().addNode("watch-1", "Watch", true)
        // Records only the path of each changed data item, so the assertion below checks which
        // items reached the watch and in what order.
        WearableHub.get().addDataListener("watch-1", DataClient.OnDataChangedListener { events -> events.forEach { received.add(it.dataItem.uri.path!!) } })

        val alarm = Intent(WeatherBroadCastReceiver.ACTION_GET_WEATHER).setClass(app, WeatherBroadCastReceiver::class.java)
        app.sendBroadcast(alarm)
        // Waits at most 500 rounds with 10 ms sleeps, about 5 seconds of real time, because the
        // weather answers arrive on other threads.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (AlarmUtils.hasAlarm(app, alarm, 1000)) {
                // Checks the sent items only once the next alarm exists, so a watch that is still
                // receiving is never judged too early.
                assertEquals(listOf("/current-weather", "/three-hours-forecast", "/weather-forecast", "/uvi"), received)
                return
            }
            Thread.sleep(10)
        }
        throw AssertionError("no next alarm; sent to the watch: $received")
    }
}
