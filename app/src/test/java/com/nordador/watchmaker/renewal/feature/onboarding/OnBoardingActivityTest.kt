/*
 * Builds the onboarding with key_nav set to nav_my and follows each way out of it: skip, and the
 * sign-up sheet both signed out and signed in. Every test checks the started intent and whether
 * the onboarding finishes. sheetButton opens the bottom sheet through the sign-in link, then
 * clicks a button on the sheet. It idles the main looper after each click because the fragment
 * commit and the work that follows are posted rather than run at once.
 */
package com.nordador.watchmaker.renewal.feature.onboarding

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.SignUpActivity
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.renewal.feature.login.LoginActivity
import com.nordador.watchmaker.renewal.feature.main.HomeActivity
import com.nordador.watchmaker.utils.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The onboarding pages, skipping them to the home, and the sign-up sheet that opens the login.
@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun server() {
        FirebaseHost.start(app)
        RenewalServer.start()
    }

    private fun onBoarding() = Robolectric.buildActivity(
        OnBoardingActivity::class.java, Intent(app, OnBoardingActivity::class.java).putExtra("key_nav", "nav_my")
    ).setup().get()

    /**
     * This lookup comes after an idle, since a committed fragment is only attached once its
     * transaction runs. Without that, the lookup by TAG would find nothing and the cast would
     * fail.
     */
    private fun sheetButton(activity: OnBoardingActivity, id: Int) {
        // the sign-in link has a size to be tapped
        assertTrue(activity.findViewById<View>(R.id.btn_sign_in).width > 0)
        activity.findViewById<View>(R.id.btn_sign_in).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(OnBoardingBottomSheetFragment.TAG) as OnBoardingBottomSheetFragment
        sheet.requireView().findViewById<View>(id).performClick()
        // Lets the sheet's click finish its posted work before the caller reads the started
        // intent.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun skipGoesHomeWithTheLaunchExtrasAndOnlyOnce() {
        val activity = onBoarding()
        assertEquals(3, activity.findViewById<ViewPager2>(R.id.pager).adapter!!.itemCount)
        // The flag is still set before any exit, so the checks after the exit show what the exit
        // changed.
        assertTrue(PreferenceUtil.instance(app).isShowOnBoarding())

        activity.findViewById<View>(R.id.txt_skip).performClick()
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals("nav_my", home.getStringExtra("key_nav"))
        // Masking keeps only the clear-task bit, so any other flags on the intent do not affect
        // the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertTrue(activity.isFinishing)
        // The flag is now cleared, so the onboarding does not show again on the next start.
        assertFalse(PreferenceUtil.instance(app).isShowOnBoarding())
    }

    @Test
    fun signedOutTheSheetOpensTheLoginOnTheChosenWay() {
        val activity = onBoarding()
        sheetButton(activity, R.id.btn_sign_up)
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // Signed out, the login is told to go on to the home when it finishes. The onboarding
        // stays open, but its flag is already cleared.
        assertTrue(login.getBooleanExtra("isFinishToHome", false))
        assertFalse(PreferenceUtil.instance(app).isShowOnBoarding())
        assertFalse(activity.isFinishing)
        // the login starts on the way chosen: the sign-up form, whose result it waits for
        val signUp = shadowOf(Robolectric.buildActivity(LoginActivity::class.java, login).setup().get()).nextStartedActivity
        assertEquals(SignUpActivity::class.java.name, signUp.component!!.className)
        // The sign-up is started for a result, so the login waits for its outcome.
        assertTrue(signUp.getBooleanExtra("isForResultType", false))
    }

    @Test
    fun signedInTheSheetGoesStraightHome() {
        // Signed in before the build, so the same sheet button skips the login and goes to the
        // home.
        RenewalServer.signIn(app)
        val activity = onBoarding()
        sheetButton(activity, R.id.btn_sign_up)
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals("nav_my", home.getStringExtra("key_nav"))
        assertTrue(activity.isFinishing)
    }
}
