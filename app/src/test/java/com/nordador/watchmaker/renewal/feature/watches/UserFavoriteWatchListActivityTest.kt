/*
 * Opens one user's liked faces through the app's scheme link, not directly, against a test content
 * server where user u-a likes face w-1. The landing activity turns the link into an intent; the
 * test picks it up from the application shadow and builds the list screen itself. It then removes
 * every favourite through the list's delete flow. The adapter must reach 0, and the server's
 * favourites endpoint must also report a count of 0.
 */
package com.nordador.watchmaker.renewal.feature.watches

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.SchemeLandingActivity
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.wff.WffTestServer.await
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** One's liked faces, as the favourites link opens them, against the content server. */
@RunWith(RobolectricTestRunner::class)
class UserFavoriteWatchListActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun theLinkListsHerLikedFaceAndTheDeleteRemovesIt() {
        FirebaseHost.start(app)
        // The returned base is the server's root URL, and the last check appends an API path to
        // it.
        val base = RenewalServer.start(more = """, "watches": [{"appId": "w-1", "authorId": "u-a", "appName": "Tide",
              "device": {"modelName": "android-round", "modelVariation": "android-round"}, "images": {}}],
            "favorites": [{"userId": "u-a", "appId": "w-1"}]""")
        RenewalServer.signIn(app)
        val link = Uri.parse("${app.getString(R.string.scheme_nordador)}://${app.getString(R.string.host_watchmaker)}").buildUpon()
            .appendQueryParameter(SchemeLandingActivity.PARAM_LANDING_KEY, app.getString(R.string.landing_watch_favorite))
            .appendQueryParameter("userId", "u-a").build()
        Robolectric.buildActivity(SchemeLandingActivity::class.java, Intent().putExtra(SchemeLandingActivity.LANDING_URI, link)).setup()
        // The landing activity may start the next screen later, so the test polls the
        // application's shadow until a started intent appears.
        val next = await({ shadowOf(app).nextStartedActivity }) { it != null }
        val activity = Robolectric.buildActivity(UserFavoriteWatchListActivity::class.java, next).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The list fills once the server answers, and then holds the one liked face.
        await({ list.adapter?.itemCount }) { it == 1 }

        // Delete, check-all and confirm are done in that order. With the single row selected,
        // confirming should empty the list.
        activity.findViewById<View>(R.id.btn_delete).performClick()
        activity.findViewById<CompoundButton>(R.id.btn_check_all).isChecked = true
        activity.findViewById<View>(R.id.btn_delete_confirm).performClick()
        await({ list.adapter?.itemCount }) { it == 0 }
        // A count of 0 from the server shows that the favourite was removed there and not just
        // from the adapter.
        assertTrue(URL(base + "api/users/u-a/watches/favorites").readText().contains("\"count\":0"))
    }
}
