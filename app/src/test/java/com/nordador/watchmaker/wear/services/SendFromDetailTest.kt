/*
 * Sends a face from WatchDetailActivity end to end, with WearableHub playing the watch's data
 * layer. The setup uses a test content server, a signed-in account, a stored main watch, and a
 * real SendingWatchService binder handed to the activity. The first test answers each data item
 * the watch receives with its transaction id. It then checks the server's sent list, the face id
 * the watch read, and the success notification. The second registers no node and expects the
 * failure notice and a dialog. Hub nodes and listeners are added before openDetail.
 */
package com.nordador.watchmaker.wear.services

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.Wearable
import com.google.android.gms.wearable.WearableHub
import com.google.gson.JsonParser
import com.nordador.watchlib.models.devices.ConnectionModel
import com.nordador.watchlib.models.devices.DeviceResolutionModel
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.WatchDetailActivity
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.WffTestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** Sending a face from the detail screen: BaseActivity binds SendingWatchService, sendWatchface hands the face to the main watch, then the server records the send and a notification says so. */
@RunWith(RobolectricTestRunner::class)
class SendFromDetailTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The hub is shared across the process, so it is reset after each test to keep nodes and
     * listeners from carrying over.
     */
    private val hub = WearableHub.get()

    private var service: ServiceController<SendingWatchService>? = null

    @After
    fun reset() {
        // Destroys the service created to supply the binder, if one was made.
        service?.destroy()
        hub.reset()
    }

    private fun openDetail(): WatchDetailActivity {
        FirebaseHost.start(app)
        // The server's root URL is published as the watchmaker.server property. The send test
        // reads it back from there to query the server.
        System.setProperty("watchmaker.server", server)
        RenewalServer.signIn(app)
        // The stored main device is watch-1 at 360 by 360, matching the face's resolution. The
        // node added in the first test uses the same id.
        PreferenceUtil.instance(app).setConnectedModels(arrayListOf(ConnectionModel().apply {
            connectionId = "watch-1"
            isMainDevice = true
            resolution = DeviceResolutionModel().apply { width = 360; height = 360 }
        }))
        // Robolectric binds no service by itself: hand BaseActivity the service's binder as the system would
        val binder = Robolectric.buildService(SendingWatchService::class.java).create().also { service = it }.get().onBind(Intent())
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, SendingWatchService::class.java), binder)
        val activity = Robolectric.buildActivity(WatchDetailActivity::class.java, Intent().putExtra("watchId", "w-1")).setup().get()
        // Waits until the detail has loaded face w-1 from the server.
        WffTestServer.await({ activity.watchModel?.appId }) { it == "w-1" }
        return activity
    }

    companion object {
        /**
         * The server is started lazily on first use, and every test in the class uses it.
         */
        private val server: String by lazy {
            val hand = "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAYAAACp8Z5+AAAAD0lEQVR42mP4jwYYSBcAAHg8P8HhlZXvAAAAAElFTkSuQmCC"
            // The one file served at /files/hand.png is used for all of w-1's images, including
            // the preview.
            RenewalServer.start(more = """, "files": {"/files/hand.png": "$hand"},
                "watches": [{"appId": "w-1", "authorId": "u-a", "appName": "Classic", "version": 1, "createdAt": "2024-03-01T00:00:00.000Z",
                  "device": {"modelName": "android-round", "modelVariation": "android-round", "shape": 1}, "resolution": {"width": 360, "height": 360},
                  "images": {"hh": "/files/hand.png", "mm": "/files/hand.png", "ss": "/files/hand.png", "bg": "/files/hand.png", "preview": "/files/hand.png"}, "subDials": []}]""")
        }
    }

    /**
     * Returns the title of every notification posted so far.
     */
    private fun notificationTitles(): List<String> =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            .map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }

    @Test
    fun theFaceGoesToTheWatchAndTheSendIsRecorded() {
        // Adds a connected node whose id matches the stored main device.
        hub.addNode("watch-1", "Galaxy Watch", true, "mtm_wear_watch_transcription_v2")
        val faces = mutableListOf<String>()
        // Plays the watch: it reads the JSON asset from each data item and records the face's
        // appId. It then replies on the item's own path with the transaction id, which completes
        // the send.
        hub.addDataListener("watch-1", DataClient.OnDataChangedListener { events ->
            events.forEach { event ->
                val asset = DataMapItem.fromDataItem(event.dataItem).dataMap.getAsset("data")
                Wearable.getDataClient(app).getFdForAsset(asset).addOnSuccessListener { response ->
                    val payload = JsonParser.parseString(response.inputStream.reader().readText()).asJsonObject
                    faces.add(payload["data"].asJsonObject["appId"].asString)
                    hub.sendMessage("watch-1", WearableHub.LOCAL_NODE_ID, event.dataItem.uri.path!!, payload["transactionId"].asString.toByteArray())
                }
            }
        })
        val activity = openDetail()

        // Starts the send. Everything after this runs through the bound service and the hub.
        activity.showSendWatchFaceOrSetWallpaper()

        val token = PreferenceUtil.instance(app).getAccount()!!.instantToken
        // The sent list needs the account's instant token as a header. The test polls until the
        // server lists w-1.
        val sent = WffTestServer.await({
            (URL(System.getProperty("watchmaker.server") + "api/users/me/watches/sent").openConnection()
                .apply { setRequestProperty("X-Instant-Token", token) }.getInputStream().reader().readText())
        }) { it.contains("\"w-1\"") }
        // Exactly one send is recorded, the watch read w-1 once, and the sent title is the only
        // notification.
        assertTrue(sent.contains("\"count\":1"))
        assertEquals(listOf("w-1"), faces)
        assertEquals(listOf(app.getString(R.string.msg_sended_watchface_title)), notificationTitles())
    }

    @Test
    fun withNoWatchConnectedTheSendFailsWithANoticeAndTheNotFoundDialog() {
        val activity = openDetail()

        // No hub node exists in this test, so the stored main watch cannot be reached.
        activity.showSendWatchFaceOrSetWallpaper()

        WffTestServer.await({ ShadowDialog.getLatestDialog() }) { it != null && it.isShowing }
        // The failure notification has the app name as its title and the no-connectable-device
        // message as its text. single() asserts that it is the only notification.
        assertEquals(listOf(app.getString(R.string.app_name)), notificationTitles())
        val notice = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals(app.getString(R.string.error_do_not_existed_connectable_device_title), notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
