/*
 * Opens the WFF settings activity under Robolectric and taps its view-based rows by their label
 * text. The tests check that the older-UI switch starts the renewal home and sticks for later
 * launches, that each account and support row starts its screen, that the terms screen shows the
 * served text, and that logout asks first and forgets the account only once confirmed.
 */
package com.nordador.watchmaker.wff.presentation.setting

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.wearable.WearableHub
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.TermsAndConditionsActivity
import com.nordador.watchmaker.activities.WebViewActivity
import com.nordador.watchmaker.activities.navigations.appsettings.ChangePasswordActivity
import com.nordador.watchmaker.renewal.feature.setting.MyPageSettingSubsManagementActivity
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.ComposeNodes
import com.nordador.watchmaker.wff.app.getHomeActivityClass
import com.nordador.watchmaker.wff.presentation.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import com.nordador.watchmaker.renewal.feature.main.HomeActivity as RenewalHomeActivity

// The WFF settings: logout, and the switch back to the older UI
@RunWith(RobolectricTestRunner::class)
class WffSettingActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        FirebaseHost.start(app)
        // The second argument adds legal texts to the served data; the terms test expects this
        // paragraph's text shown without its tags.
        ComposeNodes.serve("""{"faces": []}""", """, "legalTexts": {"terms_conditions_en": "<p>Terms for Ann</p>"}""")
    }

    @After
    fun hub() = WearableHub.get().reset()

    private fun settings() = Robolectric.buildActivity(WffSettingActivity::class.java).setup().get()

    /**
     * Depth-first search, children in index order, for the first TextView whose text equals the
     * label exactly; gives null when none matches.
     */
    private fun view(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { view(root.getChildAt(it), text) }
        else -> null
    }

    private fun tap(activity: Activity, text: String) {
        var v = view(activity.window.decorView, text)
        // Climbs from the label to the nearest view that has a click listener, as the label may
        // sit inside a clickable row; if none is found, v ends null and the !! fails the test.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        ComposeNodes.idle()
    }

    @Test
    fun olderUiOpensTheRenewalHomeNowAndFromTheLauncherAfter() {
        // A v6-capable watch is added so the older home is chosen despite a watch that the newer
        // UI supports.
        WearableHub.get().addNode("watch-1", "Pixel Watch", true, app.getString(R.string.capabilities_to_wear_v6))
        tap(settings(), app.getString(R.string.wff_setting_version_to_old))
        assertEquals(RenewalHomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // even with a v6 watch, the launcher now picks the older home
        assertEquals(RenewalHomeActivity::class.java, runBlocking { getHomeActivityClass(app) })
    }

    @Test
    fun accountAndSupportRowsOpenTheirScreens() {
        // The controller is kept so the activity can be paused and resumed after each row.
        val controller = Robolectric.buildActivity(WffSettingActivity::class.java).setup()
        val settings = controller.get()
        // Each pair is a row's label and the screen its tap must start.
        listOf(R.string.activity_app_setting_change_password to ChangePasswordActivity::class.java,
            R.string.setting_account_subs_management to MyPageSettingSubsManagementActivity::class.java,
            R.string.mypage_setting_FAQ to WebViewActivity::class.java,
            R.string.term_privacy_policy to TermsAndConditionsActivity::class.java).forEach { (row, screen) ->
            tap(settings, app.getString(row))
            assertEquals(screen.name, shadowOf(app).nextStartedActivity.component!!.className)
            controller.pause().resume() // back from it: the screen starts one activity per resume
        }
        // The terms row is tapped last, since its started intent is built into a real activity
        // below.
        tap(settings, app.getString(R.string.term_terms_and_conditions))
        // the terms screen shows the server's text
        val terms = Robolectric.buildActivity(TermsAndConditionsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // ifEmpty turns a still blank text into null, so until keeps waiting until the server's
        // terms arrive; trim removes whitespace left around the paragraph.
        assertEquals("Terms for Ann", ComposeNodes.until { terms.findViewById<TextView>(R.id.txt_content).text.toString().trim().ifEmpty { null } })
    }

    @Test
    fun logoutForgetsTheAccountOnceConfirmed() {
        // Signing in first gives logout an account to forget.
        ComposeNodes.signIn(app)
        val settings = settings()
        settings.findViewById<View>(R.id.btn_logout).performClick()
        ComposeNodes.idle()
        // The logout tap alone only shows a dialog: no screen starts and the account is still
        // stored.
        assertNull(shadowOf(app).nextStartedActivity)
        assertNotNull(PreferenceUtil.instance(app).getAccount())
        // The cast reaches getButton of the appcompat dialog, whose positive button confirms.
        ShadowAlertDialog.getLatestDialog().let { it as androidx.appcompat.app.AlertDialog }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ComposeNodes.idle()
        assertNull(PreferenceUtil.instance(app).getAccount())
        // After confirming, the account is gone and the main activity is started.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
