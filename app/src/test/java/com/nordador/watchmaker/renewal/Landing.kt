/*
 * Builds a deep link with a landing key and any extra query parameters, and runs
 * SchemeLandingActivity on it as an activity that is not the task root. It returns the first
 * activity the router starts. PushNotificationTest sets the opposite flag, and there the router
 * goes through the splash.
 */
package com.nordador.watchmaker.renewal

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.nordador.watchlib.managers.RequiredValuesManager
import com.nordador.watchlib.models.requiredvalues.RequiredValuesModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.SchemeLandingActivity
import com.nordador.watchmaker.wff.WffTestServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A deep link that arrives while the app runs: the router opens the link's screen; returns the intent it starts. */
object Landing {
    fun open(app: Application, landing: Int, vararg query: Pair<String, String>): Intent {
        // Installs a fresh RequiredValuesModel before the router runs, replacing whatever an
        // earlier test left.
        RequiredValuesManager.getInstance().requiredValues = RequiredValuesModel()
        val link = Uri.parse("${app.getString(R.string.scheme_nordador)}://${app.getString(R.string.host_watchmaker)}").buildUpon()
            .appendQueryParameter(SchemeLandingActivity.PARAM_LANDING_KEY, app.getString(landing))
            .apply { query.forEach { (k, v) -> appendQueryParameter(k, v) } }.build()
        val router = Robolectric.buildActivity(SchemeLandingActivity::class.java, Intent(Intent.ACTION_VIEW, link))
        shadowOf(router.get()).setIsTaskRoot(false)
        router.setup()
        // Waits until the router has started an activity and returns that intent.
        return WffTestServer.await({ shadowOf(app).nextStartedActivity }) { it != null }
    }
}
