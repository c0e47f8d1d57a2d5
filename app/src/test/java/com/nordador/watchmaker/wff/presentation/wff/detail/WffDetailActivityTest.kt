package com.nordador.watchmaker.wff.presentation.wff.detail

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import android.view.View
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.WearableHub
import com.nordador.watchlib.renewal.data.coupon.Coupon
import com.nordador.watchlib.renewal.data.coupon.CouponSubsInfoResponse
import com.nordador.watchlib.renewal.data.subs.SubsState
import com.nordador.watchlib.wff.model.wearable.SendWffResult
import com.nordador.watchmaker.R
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.views.LottieProgressBar
import com.nordador.watchmaker.wff.presentation.clickText
import com.nordador.watchmaker.wff.presentation.dialogTexts
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.wff.presentation.WffScreens
import com.nordador.watchmaker.wff.presentation.awaitText
import com.nordador.watchmaker.wff.presentation.settle
import com.nordador.watchmaker.wff.presentation.texts
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

// The face detail as the lists open it (the "watchId" extra), on the signed-in user Ann; Bob made both faces
@RunWith(RobolectricTestRunner::class)
class WffDetailActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        FirebaseHost.start(app)
        WffScreens.start(app)
    }

    /**
     * Each screen opened ends with its test: a Compose screen left running can hold a frame that Robolectric drops
     * when it resets the main looper, and the next test's screen then never shows its loaded face.
     */
    private val opened = mutableListOf<ActivityController<WffDetailActivity>>()

    @After
    fun hub() {
        WearableHub.get().reset()
        opened.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun open(watchId: String) = Robolectric.buildActivity(WffDetailActivity::class.java,
        Intent(app, WffDetailActivity::class.java).putExtra(WffDetailActivity.EXTRA_WATCH_ID, watchId)).setup().also { opened += it }.get()

    private fun WffDetailActivity.model() = ViewModelProvider(this)[WffDetailViewModel::class.java]

    @Test
    fun showsTheFaceItsAuthorAndRecommendations() {
        val detail = open("f-2")
        val shown = detail.awaitText("Orbit")
        assertTrue(shown.toString(), shown.containsAll(listOf("Tide", "Bob")))
        // the recommendations put the face sharing its tag (Ann's older "Dawn") before the newer one
        assertEquals(listOf("f-4", "f-1"), settle({ detail.model().container.stateFlow.value.wffRecommendList.map { it.watchId } }) { it.size == 2 })
        // its description image is a whole URL, which the image loader fetches from the server as it is
        val image = detail.model().container.stateFlow.value.wffUiModel.detailImages!!.single()
        assertTrue(image, URL(image).readBytes().isNotEmpty())
        // the mail button writes to the designer
        detail.clickText("ask to designer")
        val mail = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(mail.dataString, mail.dataString!!.startsWith("mailto:bob@example.test?"))
    }

    @Test
    fun anUnknownFaceShowsNothing() {
        val detail = open("f-x")
        // the server's 404 reaches the screen as the view model's exception side effect
        settle({ ShadowLog.getLogsForTag("!!!!!").map { it.msg } }) { log -> log.any { it.startsWith("wff detail screen error") } }
        assertFalse(detail.texts().toString(), detail.texts().any { it == "Tide" || it == "Orbit" || it == "Bob" })
    }

    @Test
    fun favouriteTogglesOnTheServer() {
        val detail = open("f-1")
        detail.awaitText("Orbit")
        detail.model().clickFavorite()
        settle({ detail.model().container.stateFlow.value }) { it.isFavorite }
        detail.model().clickFavorite()
        settle({ detail.model().container.stateFlow.value }) { !it.isFavorite }
    }

    /** A v6 watch is near; it answers each face with [answer] on the render-complete path, or not at all. */
    private fun watch(answer: SendWffResult?) {
        val hub = WearableHub.get()
        hub.addNode("watch-1", "Watch", true, app.getString(R.string.capabilities_to_wear_v6))
        if (answer != null) hub.addMessageListener("watch-1", MessageClient.OnMessageReceivedListener { event ->
            if (event.path == app.getString(R.string.send_to_wear_set_face_id))
                hub.sendMessage("watch-1", WearableHub.LOCAL_NODE_ID, app.getString(R.string.send_to_mobile_set_face_render_complete), answer.name.toByteArray())
        })
    }

    /** Opens the face and taps its submit button, which shows [label]. */
    private fun tapSubmit(watchId: String, label: String) = open(watchId).apply { awaitText(label); clickText(label) }

    private fun awaitDialog(text: String) = settle({ dialogTexts() }) { text in it }

    @Test
    fun buyingAPaidFaceEndsUnpaid() {
        // Ann has no subscription: Bob's face on sale asks to be bought; Play Billing has no product for it here
        val label = app.getString(R.string.wff_detail_btn_submit_purchase, "")
        val detail = tapSubmit("f-2", label)
        awaitDialog(app.getString(R.string.wff_detail_dialog_purchase_content))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_positive).performClick()
        settle({ ShadowLog.getLogsForTag("!!!!!").map { it.msg } }) { "billingProduct : null" in it }
        assertTrue(detail.texts().toString(), label in detail.texts())
        assertFalse(detail.model().container.stateFlow.value.wffUiModel.isOwned == true)
        assertFalse(WffScreens.get("push/purchase/history/in-app"), "f-2" in WffScreens.get("push/purchase/history/in-app"))
    }

    @Test
    fun aSubscriberSendsAPaidFaceWithoutBuyingIt() {
        // Ann's plus subscription (the coupon in use on the server), kept as the subscription check keeps it
        PreferenceUtil.instance(app).setSubsStateFace(SubsState(couponSubsInfoResponse = CouponSubsInfoResponse(coupon = Coupon(type = "SUBSCRIBE_PLUS_MONTH_ONE"))))
        watch(SendWffResult.StartSendSuccessWithSelectedWatchface)
        val detail = tapSubmit("f-2", app.getString(R.string.term_smart_watch))
        assertFalse(app.getString(R.string.wff_detail_btn_submit_purchase, "") in detail.texts())
        awaitDialog(app.getString(R.string.wff_detail_dialog_send_complete))
        PreferenceUtil.instance(app).setAccount() // signing out ends the subscription state
    }

    @Test
    fun aFreeFaceGoesToTheWatchAndTheServerRecordsTheSend() {
        watch(SendWffResult.StartSendSuccessWithSelectedWatchface)
        tapSubmit("f-1", app.getString(R.string.term_smart_watch))
        awaitDialog(app.getString(R.string.wff_detail_dialog_send_complete))
        assertEquals(2, WearableHub.get().getMessagesTo("watch-1").size)
        assertTrue("f-1" in WffScreens.get("push/mypage/watches?type=sent"))
    }

    @Test
    fun aSendTheServerRefusesClosesTheSendingProgress() {
        watch(SendWffResult.StartSendSuccessWithSelectedWatchface)
        val label = app.getString(R.string.term_smart_watch)
        val detail = open("f-1").apply { awaitText(label) }
        // Ann's session has ended on the server
        PreferenceUtil.instance(app).setAccount(PreferenceUtil.instance(app).account!!.apply { instantToken = "expired"; jwt = "expired" })
        detail.clickText(label)
        settle({ ShadowDialog.getShownDialogs() }) { shown -> shown.any { it is LottieProgressBar } && shown.none { it.isShowing } }
    }

    @Test
    fun withoutAWatchTheInstallNoticeShows() {
        tapSubmit("f-1", app.getString(R.string.term_smart_watch))
        awaitDialog(app.getString(R.string.wff_install_notice_dialog_title))
    }

    @Test
    fun aWatchThatNeverAnswersTimesOut() {
        watch(null)
        tapSubmit("f-1", app.getString(R.string.term_smart_watch))
        settle({ WearableHub.get().getMessagesTo("watch-1").size }) { it == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        awaitDialog(app.getString(R.string.wff_detail_dialog_timed_out))
    }
}
