/*
 * Exercises e-mail sign-in against the content server and a cancelled Facebook sign-in. signIn
 * opens LoginActivity with the e-mail as an extra, types a password and taps sign-in; the return
 * type shows LoginActivity is a SignInActivity. terms waits for the terms dialog, and agreed reads
 * the server's agreement state over HTTP so the tests can check what was sent. The agreement is
 * checked both on the screen and on the server, and a second sign-in shows it was remembered.
 */
package com.nordador.watchmaker.activities

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.facebook.FacebookActivity
import com.facebook.internal.FacebookInitProvider
import com.google.android.material.textfield.TextInputLayout
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.renewal.feature.login.LoginActivity
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.WffTestServer
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** E-mail sign-in against the content server. */
@RunWith(RobolectricTestRunner::class)
class SignInActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun server() {
        FirebaseHost.start(app)
        // Started before each test, so the account's agreement state starts unset.
        RenewalServer.start()
    }

    /** Whether the server holds Ann's agreement to the terms. */
    private fun agreed() = URL(System.getProperty("watchmaker.server") + "api/users/eula-agreed?email=ann@example.test").readText().contains("true")

    /**
     * Waits for any dialog and casts it, so a dialog other than an AlertDialog fails the cast.
     */
    private fun terms() = WffTestServer.await({ ShadowDialog.getLatestDialog() }) { it != null } as AlertDialog

    private fun signIn(password: String): SignInActivity {
        // the sign-in screen as the screens for members open it
        val activity = Robolectric.buildActivity(LoginActivity::class.java,
            Intent(app, LoginActivity::class.java).putExtra("email", "ann@example.test")).setup().get()
        // Only the password is typed; the e-mail comes from the intent extra.
        activity.findViewById<EditText>(R.id.edit_password).setText(password)
        activity.findViewById<android.view.View>(R.id.btn_sign_in).performClick()
        return activity
    }

    @Test
    fun rightPasswordSignsInAndReturnsOnceTheTermsAreAgreed() {
        // "pw" is the password this test expects to succeed.
        val activity = signIn("pw")
        // the account has not agreed to the terms yet: they are asked first, and the agreement goes to the server
        val terms = terms()
        // The positive button agrees to the terms.
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        WffTestServer.await({ activity.isFinishing }) { it }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Ann", PreferenceUtil.instance(app).account?.nickname)
        // The agreement reaches the server asynchronously, so the HTTP check is polled.
        WffTestServer.await({ agreed() }) { it }
        // so the next sign-in does not ask again
        val again = signIn("pw")
        WffTestServer.await({ again.isFinishing }) { it }
        // assertSame holds only if no new dialog was shown, since the latest dialog is still the
        // first one.
        assertSame(terms, ShadowDialog.getLatestDialog())
    }

    @Test
    fun cancellingTheTermsSendsNoAgreementAndStaysOnTheSignIn() {
        val activity = signIn("pw")
        // The negative button cancels the terms.
        terms().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // There is no event to wait for when nothing should happen, so a fixed real wait and one
        // idle give any late work a chance to run.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, activity.isFinishing)
        // The server still reports no agreement.
        assertEquals(false, agreed())
    }

    @Test
    fun wrongPasswordIsToldOnItsField() {
        val activity = signIn("nope")
        // The password field is enabled again once the request has ended, which marks when the
        // error can be read.
        WffTestServer.await({ activity.findViewById<EditText>(R.id.edit_password).isEnabled }) { it }
        assertEquals(false, activity.isFinishing)
        assertEquals(app.getString(R.string.error_not_maching_password), activity.findViewById<TextInputLayout>(R.id.input_layout_password).error)
    }

    @Test
    fun facebookSignInOpensFacebooksLoginAndACancelLeavesTheUserSignedOut() {
        // the system starts the SDK's manifest provider at the app's start; Robolectric doesn't
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "${app.packageName}.FacebookInitProvider")
        // Opened without an e-mail extra.
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.btn_facebook_sign_in).performClick()
        // Facebook's login screen is started for a result, so it is read from that queue.
        val login = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, login.intent.component!!.className)
        // A cancelled result is fed back to the sign-in screen.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null)
        assertEquals(false, activity.isFinishing)
        // No account is stored after the cancel.
        assertEquals(null, PreferenceUtil.instance(app).account)
    }
}
