package com.google.android.gms.wearable

import android.content.Context
import android.net.Uri
import android.os.Looper

import com.google.android.gms.common.api.ApiException

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The in-process data layer hands what one side sends to the listeners of the other side. */
@RunWith(RobolectricTestRunner::class)
class DataLayerDeliveryTest {

    private val hub = WearableHub.get()
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        hub.reset()
        hub.addNode("watch-1", "Galaxy Watch8", true, "capabilities_to_wear_v6")
    }

    @Test
    fun messagesReachTheListenersOfTheOtherSide() {
        val atWatch = mutableListOf<MessageEvent>()
        hub.addMessageListener("watch-1") { atWatch += it }
        val atPhone = mutableListOf<MessageEvent>()
        Wearable.getMessageClient(context).addListener { atPhone += it }

        val node = Wearable.getCapabilityClient(context)
            .getCapability("capabilities_to_wear_v6", CapabilityClient.FILTER_REACHABLE).result.nodes.single()
        val sent = Wearable.getMessageClient(context).sendMessage(node.id, "/set-face", "{\"id\":7}".toByteArray())
        hub.sendMessage("watch-1", WearableHub.LOCAL_NODE_ID, "/render-complete", "Success".toByteArray())
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(sent.isSuccessful)
        assertEquals("/set-face", atWatch.single().path)
        assertEquals(WearableHub.LOCAL_NODE_ID, atWatch.single().sourceNodeId)
        assertEquals("{\"id\":7}", String(atWatch.single().data))
        assertEquals("watch-1", atPhone.single().sourceNodeId)
        assertEquals("Success", String(atPhone.single().data))
    }

    @Test
    fun messageToANodeThatIsNotConnectedFails() {
        hub.removeNode("watch-1")

        val sent = Wearable.getMessageClient(context).sendMessage("watch-1", "/set-face", null)

        assertFalse(sent.isSuccessful)
        assertEquals(WearableHub.TARGET_NODE_NOT_CONNECTED, (sent.exception as ApiException).statusCode)
        assertTrue(hub.getMessagesTo("watch-1").isEmpty())
    }

    @Test
    fun dataItemReachesTheOtherSideAndItsAssetRoundTrips() {
        val atWatch = mutableListOf<DataEvent>()
        hub.addDataListener("watch-1") { events -> atWatch += events }
        val bytes = "{\"data\":{\"face\":1}}".toByteArray()
        val request = PutDataMapRequest.create("/watch-face-v2")
        request.dataMap.putAsset("data", Asset.createFromBytes(bytes))

        Wearable.getDataClient(context).putDataItem(request.asPutDataRequest().setUrgent())
        shadowOf(Looper.getMainLooper()).idle()

        val event = atWatch.single()
        assertEquals(DataEvent.TYPE_CHANGED, event.type)
        assertEquals(WearableHub.LOCAL_NODE_ID, event.dataItem.uri.authority)
        assertEquals("/watch-face-v2", event.dataItem.uri.path)
        val asset = DataMapItem.fromDataItem(event.dataItem).dataMap.getAsset("data")
        val response = Wearable.getDataClient(context).getFdForAsset(asset).result
        assertArrayEquals(bytes, response.inputStream.readBytes())

        val anyNode = Uri.parse("wear://*/watch-face-v2")
        assertEquals(1, Wearable.getDataClient(context).getDataItems(anyNode).result.count)
        assertEquals(1, Wearable.getDataClient(context).deleteDataItems(anyNode).result)
        assertEquals(0, Wearable.getDataClient(context).getDataItems(anyNode).result.count)
    }
}
