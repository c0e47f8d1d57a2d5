package com.nordador.watchmaker.activities

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.WffTestServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** E-mail sign-in (J5) against the content server. */
@RunWith(RobolectricTestRunner::class)
class SignInActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun server() {
        FirebaseHost.start(app)
        WffTestServer.retrofit(app)
    }

    private fun signIn(password: String): SignInActivity {
        val activity = Robolectric.buildActivity(SignInActivity::class.java,
            Intent(app, SignInActivity::class.java).putExtra("isForResultType", true).putExtra("email", "ann@example.test")).setup().get()
        activity.findViewById<EditText>(R.id.edit_password).setText(password)
        activity.findViewById<android.view.View>(R.id.btn_sign_in).performClick()
        return activity
    }

    @Test
    fun rightPasswordSignsInAndReturnsOnceTheTermsAreAgreed() {
        val activity = signIn("pw")
        // the account has not agreed to the terms yet: they are asked first
        (WffTestServer.await({ ShadowDialog.getLatestDialog() }) { it != null } as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        WffTestServer.await({ activity.isFinishing }) { it }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Ann", PreferenceUtil.instance(app).account?.nickname)
    }

    @Test
    fun wrongPasswordIsToldOnItsField() {
        val activity = signIn("nope")
        WffTestServer.await({ activity.findViewById<EditText>(R.id.edit_password).isEnabled }) { it }
        assertEquals(false, activity.isFinishing)
        assertEquals(app.getString(R.string.error_not_maching_password), activity.findViewById<TextInputLayout>(R.id.input_layout_password).error)
    }
}
