/*
 * Tests SignInWearActivity sending the signed-in account to a watch through the WearableHub data
 * layer. watch registers a connected node with the wear capability; its listener records each
 * account message in received and may reply on the mobile-account path. signInWear opens the
 * screen and taps its login button. The tests cover a watch that signs in, one that holds another
 * account and is overridden, no watch at all, and a watch that never answers. The hub is reset
 * after each test so that nodes and listeners do not carry over.
 */
package com.nordador.watchmaker.renewal.feature.login

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.wearable.WearableHub
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.renewal.RenewalServer.text
import com.nordador.watchmaker.renewal.feature.main.HomeActivity
import com.nordador.watchmaker.wff.WffTestServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The phone hands its signed-in account to the watch app over the data layer; the watch
// (played here) answers whether it signed in or already holds another account.
@RunWith(RobolectricTestRunner::class)
class SignInWearActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * One hub is shared by the whole test class, which is why reset clears it after every test.
     */
    private val hub = WearableHub.get()
    /**
     * Holds every account message the watch received, parsed and in arrival order, so a test can
     * check how many were sent and with which ignoreWearAccount flag.
     */
    private val received = mutableListOf<JsonObject>()

    @Before
    fun server() {
        FirebaseHost.start(app)
        RenewalServer.start()
        RenewalServer.signIn(app)
    }

    @After
    fun reset() = hub.reset()

    /** A watch with the wear app that answers each account it receives with [answer]. */
    private fun watch(answer: (JsonObject) -> String?) {
        // The node advertises the wear capability string, so the screen can find it as a target.
        hub.addNode("watch-1", "Pixel Watch", true, app.getString(R.string.capabilities_to_wear_v6))
        // Only messages on the send-to-wear-account path are handled; others are ignored.
        hub.addMessageListener("watch-1") { event ->
            if (event.path == app.getString(R.string.send_to_wear_account)) {
                val sent = JsonParser.parseString(String(event.data)).asJsonObject.also { received += it }
                // When the answer is null no reply is sent, which is how the silent watch is
                // played.
                answer(sent)?.let { hub.sendMessage("watch-1", WearableHub.LOCAL_NODE_ID, app.getString(R.string.send_to_mobile_account), it.toByteArray()) }
            }
        }
    }

    /**
     * Taps the login button right after setup, so sending starts as soon as the screen exists.
     */
    private fun signInWear(): SignInWearActivity =
        Robolectric.buildActivity(SignInWearActivity::class.java).setup().get().also { it.binding.btnWearLogin.performClick() }

    @Test
    fun theAccountArrivesOnTheWatchAndTheScreenMovesOnToMyPage() {
        watch { """{"result": "SuccessWearLogin"}""" }
        val activity = signInWear()
        // The connect-guide link turning INVISIBLE is the sign that the watch's success was
        // handled.
        WffTestServer.await({ activity.binding.tvGoToConnectGuide.visibility }) { it == View.INVISIBLE }
        // Exactly one message was sent; it carries the signed-in user's email and has
        // ignoreWearAccount false on the first try.
        assertEquals("ann@example.test", received.single()["account"].asJsonObject["email"].asString)
        assertFalse(received.single()["ignoreWearAccount"].asBoolean)
        assertEquals(app.getString(R.string.activity_sign_in_wear_btn_success_login, "10"), activity.binding.btnWearLogin.text.toString())

        // After success, a second tap on the same button leads on to HomeActivity.
        activity.binding.btnWearLogin.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        // The extra "nav_my" makes HomeActivity open on the my-page tab.
        assertEquals("nav_my", next.getStringExtra("key_nav"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aWatchSignedInAsSomeoneElseIsAskedFirstThenOverridden() {
        // The watch refuses a message with the flag false, naming another account, and accepts one
        // sent with ignoreWearAccount true.
        watch { if (it["ignoreWearAccount"].asBoolean) """{"result": "SuccessWearLogin"}"""
                else """{"result": "HoldBackWearLogin", "account": {"email": "bob@example.test"}}""" }
        val activity = signInWear()
        val dialog = WffTestServer.await({ RenewalServer.dialog() }) { it != null }!!
        // The dialog message names the account held on the watch first, then the phone's account.
        assertEquals(app.getString(R.string.dialog_sign_in_wear_already_login_message, "bob@example.test", "ann@example.test"),
            dialog.text(R.id.txt_message))

        // Confirming the dialog sends the account again with the flag set, and the watch accepts
        // it.
        dialog.findViewById<View>(R.id.btn_positive).performClick()
        WffTestServer.await({ activity.binding.tvGoToConnectGuide.visibility }) { it == View.INVISIBLE }
        // Two messages, in order: the first without the override, the second with it.
        assertEquals(listOf(false, true), received.map { it["ignoreWearAccount"].asBoolean })
    }

    @Test
    fun withoutAWatchOrAnAnswerTheScreenPointsToTheConnectionGuide() {
        // No node has been added yet, so the screen ends in the failed-connection dialog.
        signInWear()
        val noWatch = WffTestServer.await({ RenewalServer.dialog() }) { it != null }!!
        assertEquals(app.getString(R.string.send_watch_failed_connected_title), noWatch.text(R.id.txt_title))
        noWatch.dismiss()

        watch { null }
        val activity = signInWear()
        // Waits until the watch has the message, so the timeout below is measured after the send.
        WffTestServer.await({ received.size }) { it == 1 }
        // The main looper is moved on 16 seconds so the screen's wait for an answer runs out; the
        // watch got the message but never replies.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        val silent = WffTestServer.await({ RenewalServer.dialog() }) { it != null }!!
        assertEquals(app.getString(R.string.sign_in_wear_timeout_title), silent.text(R.id.txt_title))
        // After the timeout the connect-guide link is left visible.
        assertEquals(View.VISIBLE, activity.binding.tvGoToConnectGuide.visibility)
    }
}
