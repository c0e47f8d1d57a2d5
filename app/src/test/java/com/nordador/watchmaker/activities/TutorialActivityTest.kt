/*
 * Checks the pairing guide opened from the tutorial screen and whether it is stored as shown.
 * guideShown reads a flag from the default shared preferences, and guide taps a device button on
 * the tutorial screen and builds the guide screen it started. One test reaches the tutorial from
 * the drawer home's settings, pages through the Wear OS guide to its last page and finishes it.
 * The other opens the Gear guide's second page, returns, and skips from the tutorial screen. Each
 * path stores the guide as shown and starts the home screen.
 */
package com.nordador.watchmaker.activities

import android.app.Application
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.fragments.tutorial.Step2GearFragment
import com.nordador.watchmaker.fragments.tutorial.Step2GoogleWearFragment
import com.nordador.watchmaker.wff.WffTestServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pairing guide, opened from the drawer home's settings; going through it or skipping it stores it as shown. */
@RunWith(RobolectricTestRunner::class)
class TutorialActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun server() {
        FirebaseHost.start(app)
        WffTestServer.retrofit(app)
    }

    /**
     * The key defaults to true when missing, so a fresh install counts as not shown; the stored
     * false means shown.
     */
    private fun guideShown() = !PreferenceManager.getDefaultSharedPreferences(app).getBoolean("IS_SHOW_GUIDE_PAGE_V5", true)

    private fun guide(tutorial: TutorialActivity, button: Int): TutorialViewPagerActivity {
        tutorial.findViewById<View>(button).performClick()
        // The guide screen is built from the intent the tutorial started.
        return Robolectric.buildActivity(TutorialViewPagerActivity::class.java, shadowOf(tutorial).nextStartedActivity).setup().get()
    }

    @Test
    fun settingsOpenTheWearOsGuideWhoseLastPageStoresItAsShown() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Selects the settings item as a tap would; the idle lets the settings fragment be
        // attached.
        home.findViewById<NavigationView>(R.id.navigation).menu.performIdentifierAction(R.id.nav_settings, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // The tutorial button lives in the settings fragment's view.
        home.navAppSettingFragment.requireView().findViewById<View>(R.id.btn_show_tutorial).performClick()
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Opened from settings, the tutorial hides its skip button.
        assertEquals(View.GONE, tutorial.findViewById<View>(R.id.btn_skip).visibility)

        val guide = guide(tutorial, R.id.btn_androidwear)
        val pager = guide.findViewById<ViewPager>(R.id.viewpager)
        // The Wear OS guide has four pages, indexes 0 to 3.
        assertEquals(4, pager.adapter!!.count)
        // Three taps on next move from page 0 to page 3, the last.
        repeat(3) { guide.findViewById<View>(R.id.ll_next).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(3, pager.currentItem)
        // The second page is the Wear OS step page.
        assertEquals(Step2GoogleWearFragment::class.java, (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(1).javaClass)
        // On the last page the next button reads as done.
        assertEquals(app.getString(R.string.activity_tutorial_done), guide.findViewById<TextView>(R.id.tv_next).text.toString())
        // Nothing is stored until done is tapped.
        assertEquals(false, guideShown())

        guide.findViewById<View>(R.id.ll_next).performClick()
        // Tapping done on the last page opens the home screen.
        assertEquals(HomeActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        // The flag is stored only by that final tap.
        assertEquals(true, guideShown())
    }

    @Test
    fun theGearGuideShowsItsInstallPageAndSkippingStoresTheGuideAsShown() {
        // Opened directly, so the skip button is available.
        val controller = Robolectric.buildActivity(TutorialActivity::class.java).setup()
        val tutorial = controller.get()
        val guide = guide(tutorial, R.id.btn_samsungwear)
        val pager = guide.findViewById<ViewPager>(R.id.viewpager)
        // One tap on next moves to page 1.
        guide.findViewById<View>(R.id.ll_next).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(1) as Step2GearFragment
        assertEquals(app.getString(R.string.activity_tutorial_step2_gear_info), page.requireView().findViewById<TextView>(R.id.tv_info).text.toString())

        // back from the guide to the first page
        controller.pause().resume()
        // Skipping from the first page opens the home screen and stores the guide as shown.
        tutorial.findViewById<View>(R.id.btn_skip).performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(tutorial).nextStartedActivity.component!!.className)
        assertEquals(true, guideShown())
    }
}
