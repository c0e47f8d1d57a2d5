/*
 * Each test starts the server with a single standalone watch, sa-1, and stores an app config
 * naming the ad-free and pro subscription versions. Sign-in is left to each test, because where
 * the offer leads depends on it. tapAdFreeOffer opens the watch's detail page, waits for the offer
 * layout to appear and clicks it. shownSheet then looks for the sheet among the activity's
 * fragments, waiting until its dialog is showing. The management test walks the settings screen
 * instead, finding rows by their label text and clicking the label's parent.
 */
package com.nordador.watchmaker.renewal.feature.subscribe

import android.app.Application
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchlib.renewal.data.config.Billing
import com.nordador.watchlib.renewal.data.config.ConfigResponse
import com.nordador.watchlib.renewal.data.config.Subscribe
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.renewal.RenewalServer.text
import com.nordador.watchmaker.renewal.feature.setting.MyPageSettingSubsManagementActivity
import com.nordador.watchmaker.renewal.feature.standalone.StandaloneDetailActivity
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.WffTestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// The ad-free offer of a standalone watch's page opens the subscription sheet for a signed-in
// user and the subscription store for anyone else; Google Play is not here, so nothing can be
// priced or bought: the store says so and no subscription is held. The management screen shows
// that no coupon subscription is held and that Play cannot be reached to restore purchases.
@RunWith(RobolectricTestRunner::class)
class InAppSubsBottomSheetFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun server() {
        FirebaseHost.start(app)
        // sa-1 is the only watch the detail page can load, and its coupons are not used.
        RenewalServer.start(more = """, "standalone": {"title": "Apps", "watches": [{"standaloneWatchId": "sa-1", "slug": "one", "title": "One", "useCoupon": false}]}""")
        // The config is stored before any activity starts, so each page created afterwards reads
        // it from preferences.
        PreferenceUtil.instance(app).setAppConfig(ConfigResponse(billing = Billing(Subscribe(adFreeMonthVersion = "ad_free_month_v1", proYearVersion = "pro_year_v1"))))
    }

    /** The standalone watch's page, its detail loaded, with the ad-free offer tapped. */
    private fun tapAdFreeOffer(): StandaloneDetailActivity {
        // Launched with the id sa-1 itself, although the seed also gives the watch the slug one.
        val activity = Robolectric.buildActivity(StandaloneDetailActivity::class.java,
            Intent(app, StandaloneDetailActivity::class.java).putExtra("standaloneWatchId", "sa-1")).setup().get()
        val offer = activity.findViewById<View>(R.id.layout_induce_subs)
        // The click waits until the offer is visible, which happens once the detail has loaded.
        WffTestServer.await({ offer.visibility }) { it == View.VISIBLE }
        offer.performClick()
        return activity
    }

    /** The subscription sheet that the offer opened, once it shows. */
    private fun shownSheet(activity: StandaloneDetailActivity): InAppSubsBottomSheetFragment =
        WffTestServer.await({ activity.supportFragmentManager.fragments.filterIsInstance<InAppSubsBottomSheetFragment>().firstOrNull() }) { it?.dialog?.isShowing == true }!!

    @Test
    fun theSheetOffersAdFreeToASignedInUser() {
        // Signed in, the offer opens the sheet rather than the store.
        RenewalServer.signIn(app)
        val sheet = shownSheet(tapAdFreeOffer())
        val benefits = sheet.requireView().findViewById<RecyclerView>(R.id.rv_benefits)
        // Exactly one benefit row is expected.
        WffTestServer.await({ benefits.childCount }) { it == 1 }
        assertEquals(app.getString(R.string.subs_bs_notice_subscribe), sheet.requireView().findViewById<TextView>(R.id.txt_caution).text.toString())
    }

    @Test
    fun thePaymentDetailsLinkToTheSubscriptionManagement() {
        RenewalServer.signIn(app)
        val activity = tapAdFreeOffer()
        val sheet = shownSheet(activity)
        // The caution button opens a dialog whose message holds the payment notes, with links as
        // spans.
        sheet.requireView().findViewById<View>(R.id.btn_caution).performClick()
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMessage)
        val text = message.text as Spanned
        // The management phrase is found by its text; the span covering its first character is the
        // one to click.
        val management = text.indexOf(app.getString(R.string.subs_payment_note_subs_management))
        // single() fails if that character carries no clickable span or more than one.
        text.getSpans(management, management + 1, ClickableSpan::class.java).single().onClick(message)
        // The activity starts the management screen, so the intent is read from the activity's
        // shadow, not the application's.
        assertEquals(MyPageSettingSubsManagementActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun signedOutTheOfferOpensTheStoreWhichCannotReachGooglePlay() {
        // Without signIn, the offer starts the store activity instead of showing a sheet.
        val activity = tapAdFreeOffer()
        // Read from the application shadow; polling throws away any other started intents along
        // the way.
        val store = WffTestServer.await({ shadowOf(app).nextStartedActivity }) { it?.component?.className == InAppSubsActivity::class.java.name }
        assertEquals("list", store.getStringExtra("page"))
        assertFalse(activity.isFinishing)

        // The store is launched from the captured intent, so it gets the page extra. Without
        // Google Play it shows the store error toast.
        Robolectric.buildActivity(InAppSubsActivity::class.java, store).setup()
        WffTestServer.await({ ShadowToast.getTextOfLatestToast() }) { it == app.getString(R.string.store_error) }
    }

    @Test
    fun theManagementScreenShowsNoCouponAndCannotRestoreWithoutGooglePlay() {
        RenewalServer.signIn(app)
        // Opened directly, not through the detail page.
        val activity = Robolectric.buildActivity(MyPageSettingSubsManagementActivity::class.java).setup().get()
        // Finds the label anywhere under the content view and clicks its parent view, not the
        // label itself.
        fun tap(item: Int) {
            val root = activity.findViewById<ViewGroup>(android.R.id.content)
            val label = WffTestServer.await({ root.find(app.getString(item)) }) { it != null }!!
            (label.parent as View).performClick()
        }
        tap(R.string.setting_account_subs_coupon_expiration)
        assertEquals(app.getString(R.string.setting_account_unused_coupon_message),
            WffTestServer.await({ RenewalServer.dialog() }) { it != null }!!.text(R.id.txt_message))
        // Dismissed so the next await does not return this dialog straight away.
        RenewalServer.dialog()!!.dismiss()

        // The restore row leads to the common error dialog.
        tap(R.string.setting_account_subs_restore)
        assertEquals(app.getString(R.string.common_error_dialog_message),
            WffTestServer.await({ RenewalServer.dialog() }) { it != null }!!.text(R.id.txt_message))
    }

    /**
     * Depth-first search of the view tree. It returns the first TextView whose text equals the
     * given string exactly, or null when there is none.
     */
    private fun View.find(text: String): TextView? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }
}
