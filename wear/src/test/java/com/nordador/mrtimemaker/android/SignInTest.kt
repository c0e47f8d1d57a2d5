/*
 * Signs in on the watch with a watch password against a fresh content server. Before each test the
 * data-layer hub is reset to one connected "phone" node. Each test opens SignInActivity, asks for
 * the passcode page, types a password and presses sign in. Password 1234 belongs to the sample
 * user "Rich", so the activity finishes with SIGN_IN_SUCCESS and the account is stored. Password
 * 0000 matches no user, so the guide text reports a wrong password and no account is stored.
 */
package com.nordador.mrtimemaker.android

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.wearable.WearableHub
import com.nordador.mrtimemaker.android.WatchTestServer.idleUntil
import com.nordador.mrtimemaker.android.activities.navigation.mypage.SignInActivity
import com.nordador.mrtimemaker.android.utils.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Signing in on the watch with the 4-digit password from the phone. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Before
    fun setUp() {
        WatchTestServer.start()
        WearableHub.get().reset()
        // enter() asserts that the overlay is not the no-phone error, so a connected node is
        // needed before the passcode button is pressed.
        WearableHub.get().addNode("phone", "Phone", true)
    }

    /** Asks for the password page on the phone, which the connected phone takes, and enters [password]. */
    private fun enter(password: String): SignInActivity {
        val activity = Robolectric.setupActivity(SignInActivity::class.java)
        activity.findViewById<View>(R.id.btn_passcode).performClick()
        // Idling lets the overlay that follows the click appear before its text is read.
        shadowOf(Looper.getMainLooper()).idle()
        // the "opened on phone" overlay, not the failure one that tells of no phone
        val overlay = activity.findViewById<TextView>(androidx.wear.R.id.wearable_support_confirmation_overlay_message)
        assertNotEquals(activity.getString(R.string.error_mobile_connected), overlay.text.toString())
        activity.findViewById<EditText>(R.id.edit_passcode).setText(password)
        activity.findViewById<View>(R.id.btn_signin).performClick()
        return activity
    }

    @Test
    fun rightPasswordSignsIn() {
        val activity = enter("1234")

        assertTrue(idleUntil { activity.isFinishing })
        assertEquals(SignInActivity.SIGN_IN_SUCCESS, shadowOf(activity).resultCode)
        // The nickname is read back through PreferenceUtil, so "Rich" shows that the server's user
        // record was saved.
        assertEquals("Rich", PreferenceUtil.instance(activity).getAccount()?.nickname)
    }

    @Test
    fun wrongPasswordSaysSo() {
        val activity = enter("0000")
        val guide = activity.findViewById<TextView>(R.id.txt_passcode_guide)

        assertTrue(idleUntil { guide.text == activity.getString(R.string.error_login_password_incorrect) })
        // A rejected password leaves no stored account.
        assertNull(PreferenceUtil.instance(activity).getAccount())
    }
}
