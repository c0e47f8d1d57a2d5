/*
 * Tests the Health Connect steps setting, reached through its landing link, on a device without
 * Health Connect. Setup starts Firebase and the local server and signs in. The test resolves the
 * link to HealthConnectSettingActivity, waits for the permission fragment in its container, and
 * checks that the setting button then opens the Play Store listing instead of a permission
 * request.
 */
package com.nordador.watchmaker.renewal.feature.health

import android.app.Application
import android.content.Intent
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.Landing
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.WffTestServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The steps setting (from its link) asks for Health Connect's steps permission first; Health
// Connect is not on this device, so the button leads to its store page and no steps origin is chosen.
@RunWith(RobolectricTestRunner::class)
class HealthConnectSettingActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun server() {
        FirebaseHost.start(app)
        RenewalServer.start()
        RenewalServer.signIn(app)
    }

    @Test
    fun withoutHealthConnectTheButtonLeadsToItsStorePage() {
        val intent = Landing.open(app, R.string.landing_set_health_connect)
        // The landing link must resolve to this activity itself, not to a screen in between.
        assertEquals(HealthConnectSettingActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(HealthConnectSettingActivity::class.java, intent).setup().get()

        val button = activity.findViewById<Button>(R.id.btn_setting)
        // The button text is read only once the permission fragment is in the container, because
        // that is the step whose label is expected.
        WffTestServer.await({ activity.supportFragmentManager.findFragmentById(R.id.fragment_container) }) { it is HealthConnectGetPermissionFragment }
        assertEquals(app.getString(R.string.hc_btn_permission_open), button.text.toString())

        button.performClick()
        // The application's shadow records the next started activity. Here that is a VIEW on
        // com.android.vending whose data carries the Health Connect package as its id parameter.
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("com.android.vending", store.`package`)
        assertEquals("com.google.android.apps.healthdata", store.data!!.getQueryParameter("id"))
        // After the button, the stored steps origin is AGGREGATE, which agrees with no origin
        // having been chosen here.
        assertEquals(HealthConnectManager.DailyStepsOrigin.AGGREGATE, PreferenceUtil.instance(app).getHealthConnectDailyStepsOrigin())
    }
}
