package com.nordador.watchmaker.wff.presentation.wff.detail

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.wearable.WearableHub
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

// W6: the face detail as the lists open it (the "watchId" extra), on the signed-in user Ann; Bob made both faces
@RunWith(RobolectricTestRunner::class)
class WffDetailActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        FirebaseHost.start(app)
        WffScreens.start(app)
    }

    @After
    fun hub() = WearableHub.get().reset()

    private fun open(watchId: String) = Robolectric.buildActivity(WffDetailActivity::class.java,
        Intent(app, WffDetailActivity::class.java).putExtra(WffDetailActivity.EXTRA_WATCH_ID, watchId)).setup().get()

    private fun WffDetailActivity.model() = ViewModelProvider(this)[WffDetailViewModel::class.java]

    @Test
    fun showsTheFaceItsAuthorAndRecommendations() {
        val shown = open("f-2").awaitText("Orbit")
        assertTrue(shown.toString(), shown.containsAll(listOf("Tide", "Bob")))
    }

    @Test
    fun anUnknownFaceShowsNothing() {
        val detail = open("f-x")
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); Thread.sleep(10) }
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

}
