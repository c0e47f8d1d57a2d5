package com.nordador.watchmaker.wff.presentation.main.popular

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.ComposeNodes
import com.nordador.watchmaker.wff.presentation.main.MainActivity
import com.nordador.watchmaker.wff.presentation.main.MainRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// W3: the popular tab's daily paid and free ranks from /push/rank
@RunWith(RobolectricTestRunner::class)
class PopularScreenTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        FirebaseHost.start(app)
        ComposeNodes.serve("""{"faces": ${ComposeNodes.FACES}}""")
    }

    private fun popular() = Robolectric.buildActivity(
        MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra(MainActivity.KEY_NAV, MainRoute.Popular.route)
    ).setup().get()

    @Test
    fun dailyPaidRankShowsOnlyFacesOnSale() {
        val popular = popular()
        ComposeNodes.await(popular, "Tide")
        val texts = ComposeNodes.texts(popular)
        val tabs = listOf(R.string.wff_popular_tab_daily_sell, R.string.wff_popular_tab_daily_free, R.string.wff_popular_tab_monthly_sell)
        assertTrue(texts.containsAll(tabs.map { app.getString(it) }))
        assertFalse("Orbit" in texts)
    }

    @Test
    fun dailyFreeRankPutsTheFirstBetweenSecondAndThird() {
        val popular = popular()
        ComposeNodes.await(popular, "Tide")
        ComposeNodes.click(popular, app.getString(R.string.wff_popular_tab_daily_free))
        ComposeNodes.await(popular, "Comet")
        // medal cards read second, first, third: Comet (score 5) left of Orbit (score 9)
        val texts = ComposeNodes.texts(popular)
        assertTrue(texts.indexOf("Comet") < texts.indexOf("Orbit"))
    }

    @Test
    fun rankedFaceOpensItsDetail() {
        val popular = popular()
        ComposeNodes.click(popular, "Tide")
        assertEquals("f-tide", shadowOf(app).nextStartedActivity.getStringExtra("watchId"))
    }
}
