/*
 * Drives the common face list activity against served face data with two tests. One signs in,
 * hearts a face in the public list and reopens the favourites list to find it. The other hearts
 * while signed out and checks the list is unchanged.
 */
package com.nordador.watchmaker.wff.presentation.wff.list.common

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.wff.ComposeNodes
import com.nordador.watchmaker.wff.presentation.item.wff.GridOption
import com.nordador.watchmaker.wff.presentation.main.mypage.MyPageTabInfo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

// The common face list on its sources (public, my page's favourites) and its favourite heart
@RunWith(RobolectricTestRunner::class)
class WffCommonListActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        FirebaseHost.start(app)
        ComposeNodes.stillAnimations(app)
        ComposeNodes.serve("""{"faces": ${ComposeNodes.FACES}}""")
    }

    /**
     * Builds and fully sets up a fresh list activity from an intent carrying the title, source,
     * query params and a Gson-encoded GridOption with showLiked on, so each call loads its list
     * anew.
     */
    private fun list(apiType: WffCommonListApiType, params: HashMap<String, String>) = Robolectric.buildActivity(
        WffCommonListActivity::class.java, Intent(app, WffCommonListActivity::class.java).putExtra("title", "Faces")
            .putExtra("apiType", apiType).putExtra("params", params)
            .putExtra("gridOption", Gson().toJson(GridOption(showLiked = true)))
    ).setup().get()

    /**
     * Favourites are the MY_PAGE source with the type param set to FAVORITE's value.
     */
    private fun favourites() = list(WffCommonListApiType.MY_PAGE, hashMapOf("type" to MyPageTabInfo.ParamsType.FAVORITE.value))

    @Test
    fun heartPutsTheFaceInMyFavourites() {
        ComposeNodes.signIn(app)
        // Seeing the empty favourites first proves the user starts with none, so Comet can only
        // come from this test's heart.
        ComposeNodes.await(favourites(), "empty")
        val public = list(WffCommonListApiType.PUBLIC, hashMapOf())
        // newest first: Comet's heart comes before Orbit's
        ComposeNodes.await(public, "Orbit")
        ComposeNodes.click(public, "Favorite")
        // Polls the server's favourites endpoint until it lists f-comet, so the second favourites
        // list is built only after the like is stored.
        ComposeNodes.until { ComposeNodes.get(app, "push/mypage/watches?type=favorite").takeIf { "f-comet" in it } }
        val favourites = favourites()
        ComposeNodes.await(favourites, "Comet")
        // Only the hearted face joins favourites.
        assertFalse("Orbit" in ComposeNodes.texts(favourites))
    }

    @Test
    fun signedOutHeartIsRefusedAndTheListStays() {
        val public = list(WffCommonListApiType.PUBLIC, hashMapOf())
        ComposeNodes.await(public, "Comet")
        ComposeNodes.click(public, "Favorite")
        // the server's 401 ends in the view model's exception handler, which only logs it
        ComposeNodes.until { ShadowLog.getLogsForTag("!!!!!").firstOrNull { "wff list error" in it.msg } }
        // Both faces are still shown after the refusal.
        assertTrue(ComposeNodes.texts(public).containsAll(listOf("Comet", "Orbit")))
    }
}
