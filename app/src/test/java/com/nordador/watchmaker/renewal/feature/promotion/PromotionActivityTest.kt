/*
 * Every test starts a fresh local server with two promotions: one tied to a sell and one tied to a
 * group. It then signs in and builds PromotionActivity through Robolectric, passing the promotion
 * id in the intent. The answer arrives after setup returns, so results are read from the views by
 * polling until text appears. Server state lasts for the whole test, so a second launch of the
 * same intent sees the grant made by the first launch.
 */
package com.nordador.watchmaker.renewal.feature.promotion

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.PremiumWatchGroupActivity
import com.nordador.watchmaker.renewal.Landing
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.wff.WffTestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A promotion link grants its face once (POST /api/promotion/{id}); asked again it shows the
// face as owned; an unknown promotion says so, and a group promotion opens the group.
@RunWith(RobolectricTestRunner::class)
class PromotionActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun server() {
        FirebaseHost.start(app)
        // The string starts with a comma, so it extends an existing JSON object rather than
        // standing alone. pr-1 carries a watchSellId and pr-g a watchGroupId, which are the two
        // cases the tests split on.
        RenewalServer.start(more = """, "promotions": {
            "pr-1": {"watchSellId": "s-1", "appId": "w-1", "title": "Orbit"},
            "pr-g": {"watchGroupId": "g-1", "title": "Pack"}}""")
        // Called after start, so the sign-in goes to the server that was just started.
        RenewalServer.signIn(app)
    }

    /**
     * setup() takes the activity through create, start and resume before returning it.
     */
    private fun promotion(intent: Intent) = Robolectric.buildActivity(PromotionActivity::class.java, intent).setup().get()

    /** The page's title once the server has answered. */
    private fun PromotionActivity.title(id: Int) = WffTestServer.await({ findViewById<TextView>(id).text.toString() }) { it.isNotEmpty() }

    @Test
    fun aLinkGrantsTheFaceOnceAndThenShowsItOwned() {
        // Landing.open turns the landing_promotion route into an intent. The check below shows it
        // targets PromotionActivity, and the same intent is reused for both launches.
        val intent = Landing.open(app, R.string.landing_promotion, "promotionId" to "pr-1")
        assertEquals(PromotionActivity::class.java.name, intent.component!!.className)
        val granted = promotion(intent)
        // First launch: the grant succeeds, and the watch title comes from pr-1's title field.
        assertEquals(app.getString(R.string.promotion_title_success_new), granted.title(R.id.txt_title))
        assertEquals("Orbit", granted.findViewById<TextView>(R.id.txt_watch_title).text.toString())

        // Second launch with the same intent: the grant is already recorded, so the title becomes
        // the already-purchased text.
        assertEquals(app.getString(R.string.promotion_title_fail_already_purchased_new), promotion(intent).title(R.id.txt_title))
    }

    @Test
    fun anUnknownPromotionFailsAndAGroupOneOpensTheGroup() {
        // pr-x is not in the seed, so the error title view is filled instead of txt_title.
        val unknown = promotion(Intent(app, PromotionActivity::class.java).putExtra("promotionId", "pr-x"))
        assertEquals(app.getString(R.string.promotion_title_error_id), unknown.title(R.id.txt_error_title))

        val many = Intent(app, PromotionActivity::class.java).putExtra("promotionId", "pr-g").putExtra("type", "many")
        // The first pass expects 201 and the repeat expects 409. Both passes still forward to the
        // group page; only the response code extra differs.
        for (code in listOf(201, 409)) {
            val activity = promotion(many)
            // nextStartedActivity pops one intent per call, so polling throws away any other
            // started intents until the group page appears.
            val group = WffTestServer.await({ shadowOf(app).nextStartedActivity }) { it?.component?.className == PremiumWatchGroupActivity::class.java.name }
            assertEquals("g-1", group.getStringExtra("watchSellGroupId"))
            assertEquals(code, group.getIntExtra("promotionResponseCode", 0))
            // After forwarding, the promotion page closes itself.
            assertTrue(activity.isFinishing)
        }
    }
}
