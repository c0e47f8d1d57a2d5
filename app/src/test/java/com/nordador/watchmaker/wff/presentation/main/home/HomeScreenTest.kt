package com.nordador.watchmaker.wff.presentation.main.home

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.wff.ComposeNodes
import com.nordador.watchmaker.wff.presentation.main.MainActivity
import com.nordador.watchmaker.wff.presentation.wff.list.common.WffCommonListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The WFF home, its /push/home/v1 filters over the /push/watch-public grid, and the top bar's favourites
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        FirebaseHost.start(app)
        ComposeNodes.serve(
            """{"home": {"mainBanner": [], "filterList": [{"key": "all", "label": "All", "isDefault": true},
                {"key": "free", "label": "Free"}, {"key": "sell", "label": "Paid"}]}, "faces": ${ComposeNodes.FACES}}"""
        )
    }

    private fun home() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    // one home a JVM: a second activity's home in the same JVM stalled in full runs, so the cases share one
    @Test
    fun homeShowsFreeFacesTogglesColumnsAndFiltersSales() {
        val home = home()
        ComposeNodes.await(home, "Orbit")
        val texts = ComposeNodes.texts(home)
        assertTrue(texts.containsAll(listOf("All", "Free", "Paid", "Comet")))
        // no store answers here: the face on sale has no price and leaves the grid
        assertFalse("Tide" in texts)
        assertFalse("Likes" in texts)

        ComposeNodes.click(home, "Toggle column mode")
        // single rows show each face's likes and comments
        ComposeNodes.await(home, "Likes")
        val model = ViewModelProvider(home)[HomeViewModel::class.java]
        assertFalse(model.container.stateFlow.value.isThreeColumnMode)

        ComposeNodes.click(home, "Paid")
        // the sales' page has come once the free faces of the first page have gone and loading has ended
        val state = ComposeNodes.until {
            model.container.stateFlow.value.takeIf { s -> !s.isLoading && s.selectedFilter?.key == "sell" && s.wffList.none { it.title == "Orbit" } }
        }
        assertEquals(emptyList<Any>(), state.wffList)
        assertFalse("Orbit" in ComposeNodes.texts(home))

        // the top bar's favourites icon (the topmost clickable node, it has no label) opens her liked faces' list
        ComposeNodes.signIn(app)
        val favourites = ComposeNodes.nodes(home).filter { SemanticsActions.OnClick in it.config }.minBy { it.boundsInRoot.top }
        favourites.config[SemanticsActions.OnClick].action!!.invoke()
        val next = ComposeNodes.until { shadowOf(app).nextStartedActivity }
        assertEquals(WffCommonListActivity::class.java.name, next.component!!.className)
        assertEquals(app.getString(R.string.mypage_tab_like), next.getStringExtra("title"))
    }
}
