/*
 * Drives the main activity opened on its explore tab under Robolectric, with served data holding
 * one carousel section ("Styles") with a single tag item ("Minimal") and the shared faces. Each
 * test acts on the explore screen through ComposeNodes, then rebuilds the common face list from
 * the intent that screen started and checks which faces the list shows.
 */
package com.nordador.watchmaker.wff.presentation.main.explore

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.wff.ComposeNodes
import com.nordador.watchmaker.wff.presentation.main.MainActivity
import com.nordador.watchmaker.wff.presentation.main.MainRoute
import com.nordador.watchmaker.wff.presentation.wff.list.common.WffCommonListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The explore tab's /push/explore sections, and its search, both opening the common face list
@RunWith(RobolectricTestRunner::class)
class ExploreScreenTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        FirebaseHost.start(app)
        ComposeNodes.stillAnimations(app)
        ComposeNodes.serve(
            """{"explore": [{"key": "styles", "title": "Styles", "type": "explore-carousel", "items": [
                {"key": "minimal", "label": "Minimal", "type": "tag", "aspectRatio": 1.0}]}], "faces": ${ComposeNodes.FACES}}"""
        )
    }

    /**
     * KEY_NAV set to the explore route makes the activity open on that tab, not the default one;
     * setup() takes it through create, start and resume before it is returned.
     */
    private fun explore() = Robolectric.buildActivity(
        MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra(MainActivity.KEY_NAV, MainRoute.Explore.route)
    ).setup().get()

    /** The face list the explore tab started, opened on the intent it was given. */
    private fun startedList(): Activity {
        // nextStartedActivity takes the latest started intent off the application's queue, so each
        // call sees it once; rebuilding the list from that very intent hands the list the extras
        // the explore screen chose.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(WffCommonListActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(WffCommonListActivity::class.java, next).setup().get()
    }

    @Test
    fun sectionItemOpensTheFacesOfItsTag() {
        val explore = explore()
        // Waiting for the section title first makes sure the carousel, and with it the "Minimal"
        // item, is on screen before the click.
        ComposeNodes.await(explore, "Styles")
        ComposeNodes.click(explore, "Minimal")
        val list = startedList()
        ComposeNodes.await(list, "Orbit")
        // Comet missing shows the list holds only the tag's faces, not every face.
        assertFalse("Comet" in ComposeNodes.texts(list))
    }

    @Test
    fun searchListsTheMatchingFacesAndKeepsTheQueryInHistory() {
        val explore = explore()
        // The search field is the first node that accepts SetText; until keeps asking while the
        // lambda gives null, before the field is composed.
        val field = ComposeNodes.until { ComposeNodes.nodes(explore).firstOrNull { SemanticsActions.SetText in it.config } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Comet"))
        // Idling lets the typed query reach the screen's state before the IME action submits it.
        ComposeNodes.idle()
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        val list = startedList()
        ComposeNodes.await(list, "Comet")
        assertFalse("Orbit" in ComposeNodes.texts(list))
        // Back on the explore screen the query shows again, now as a history entry.
        ComposeNodes.await(explore, "Comet")
    }
}
