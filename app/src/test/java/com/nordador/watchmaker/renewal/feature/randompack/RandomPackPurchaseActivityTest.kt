/*
 * Each test builds its own server through server(). The fixture has one random pack whose end time
 * decides whether it is ongoing, three faces for sale, u-a's draws, and one draw of the mission
 * face s-3 by u-b. The activity is launched with no extras, and its progress views are polled
 * until they are filled. Because of the u-b draw, the first test's expectation of 2 of 10 with the
 * face not gained shows that only the signed-in user's draws count.
 */
package com.nordador.watchmaker.renewal.feature.randompack

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.wff.WffTestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

// The random pack screen shows the ongoing pack and how far the user's draws have come
// towards its mission face; draws are bought with Google Play, which is not here.
@RunWith(RobolectricTestRunner::class)
class RandomPackPurchaseActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun firebase() = FirebaseHost.start(app)

    /** A server whose pack rp-1 runs until [end], with Ann's earlier draws. */
    private fun server(end: String, vararg draws: String) {
        // Each pair yields a watch whose appId is w followed by the id, for example s-1 gives
        // ws-1, plus a sell with currentAmount 100 pointing at that watch.
        val faces = listOf("s-1" to "Orbit", "s-2" to "Tide", "s-3" to "Nova")
        RenewalServer.start(more = """,
            "watches": [${faces.joinToString { (id, title) -> """{"appId": "w$id", "authorId": "u-a", "title": "$title"}""" }}],
            "watchSells": [${faces.joinToString { (id, title) -> """{"watchSellId": "$id", "appId": "w$id", "title": "$title", "currentAmount": 100}""" }}],
            "randomPackages": [{"watchRandomPackageId": "rp-1", "startDatetime": "2020-01-01T00:00:00.000Z", "endDatetime": "$end",
              "compensationCount": 10, "rewardPoint": 50, "missionWatchSell": {"watchSellId": "s-3", "title": "Nova"},
              "watchSells": [{"ratio": 0.5, "watchSell": {"watchSellId": "s-1", "title": "Orbit"}}, {"ratio": 0.5, "watchSell": {"watchSellId": "s-2", "title": "Tide"}}]}],
            "randomPackageDraws": [${(draws.map { "u-a" to it } + ("u-b" to "s-3")).joinToString { (user, id) ->
                """{"userId": "$user", "watchRandomPackageId": "rp-1", "watchSellIds": ["$id"]}""" }}]""")
        RenewalServer.signIn(app)
    }

    private fun randomPack() = Robolectric.buildActivity(RandomPackPurchaseActivity::class.java).setup().get()

    /**
     * Null-safe while the view does not exist yet. The !! relies on await returning a value that
     * passed the non-empty check.
     */
    private fun RandomPackPurchaseActivity.shown(id: Int) =
        WffTestServer.await({ findViewById<TextView>(id)?.text?.toString() }) { !it.isNullOrEmpty() }!!

    @Test
    fun theOngoingPackShowsTheUsersDrawsTowardsTheMissionFace() {
        // u-a has drawn s-1 and s-2, and neither is the mission face, so progress is 2 of
        // compensationCount 10.
        server("2099-01-01T00:00:00.000Z", "s-1", "s-2")
        val activity = randomPack()
        assertEquals(app.getString(R.string.random_pack_progress_count, 2, 10), activity.shown(R.id.txt_progress_count))
        // The title is formatted with the compensation count 10 and the mission face's title,
        // Nova.
        assertEquals(app.getString(R.string.random_pack_progress_title, 10, "Nova"), activity.shown(R.id.txt_progress_1))
        // The listed sells follow the pack's watchSells in order, Orbit then Tide; the mission
        // face is not among them.
        assertEquals(listOf("Orbit", "Tide"), activity.watchSellModel.map { it.title })
        // no Google Play: the draws cannot be priced
        WffTestServer.await({ ShadowToast.getTextOfLatestToast() }) { it == app.getString(R.string.error_network) }
    }

    @Test
    fun onceTheMissionFaceIsGainedItIsShownAsGot() {
        // Drawing s-3 gains the mission face, so the count is hidden and the limited watch is
        // marked purchased.
        server("2099-01-01T00:00:00.000Z", "s-1", "s-3")
        val activity = randomPack()
        assertEquals(app.getString(R.string.random_pack_progress_get), activity.shown(R.id.txt_progress_1))
        // INVISIBLE rather than GONE, so the count still keeps its space in the layout.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.txt_progress_count).visibility)
        assertTrue(activity.limitedWatch!!.isPurchased)
    }

    @Test
    fun withoutAnOngoingPackTheScreenCloses() {
        // An end time already in the past means rp-1 is not ongoing; no draws are given.
        server("2021-01-01T00:00:00.000Z")
        val activity = randomPack()
        // The poll ends as soon as isFinishing is true. The toast is checked after that, so it
        // must already have been shown by then.
        WffTestServer.await({ activity.isFinishing }) { it }
        assertEquals(app.getString(R.string.error_network), ShadowToast.getTextOfLatestToast())
    }
}
