/*
 * Covers signing up and asking for a password reset, both opened from the sign-in screen, against
 * the content server. fromSignIn builds the sign-in screen, types an e-mail, taps a button and
 * builds whatever screen that started, after checking its class. signUp fills the sign-up form and
 * confirms through the menu. Its own await advances the looper's clock, so timer-based work can
 * end. The tests check the form's layout, the terms shown after a new account, cropping a picked
 * picture into the profile picture, a taken e-mail and the reset's empty-e-mail check.
 */
package com.nordador.watchmaker.activities

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.core.view.children
import com.google.android.material.textfield.TextInputLayout
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.RenewalServer
import com.nordador.watchmaker.renewal.feature.login.LoginActivity
import com.nordador.watchmaker.utils.PreferenceUtil
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Signing up and asking for a password reset, both reached from the sign-in screen, against the content server. */
@RunWith(RobolectricTestRunner::class)
class SignUpActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun server() {
        FirebaseHost.start(app)
        // Started before each test, with the server's existing accounts.
        RenewalServer.start()
    }

    /** Opens the sign-in screen, types [email] and taps [button]; returns the screen that starts. */
    private fun <T : Activity> fromSignIn(button: Int, type: Class<T>, email: String = ""): T {
        val signIn = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        signIn.findViewById<EditText>(R.id.edit_email).setText(email)
        signIn.findViewById<TextView>(button).performClick()
        // A button may start its screen plainly or for a result; whichever queue holds the intent
        // is used.
        val next = shadowOf(signIn).nextStartedActivity ?: shadowOf(signIn).nextStartedActivityForResult.intent
        assertEquals(type.name, next.component!!.className)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    private fun signUp(email: String): SignUpActivity {
        // The e-mail is typed on the sign-up screen itself, not passed from sign-in.
        val activity = fromSignIn(R.id.btn_sign_up, SignUpActivity::class.java)
        activity.findViewById<EditText>(R.id.edit_email).setText(email)
        activity.findViewById<EditText>(R.id.edit_name).setText("Cid")
        activity.findViewById<EditText>(R.id.edit_password).setText("secret")
        // Both password fields hold the same value, so the form passes the match check.
        activity.findViewById<EditText>(R.id.edit_re_password).setText("secret")
        // Confirming is a menu action, not a button.
        shadowOf(activity).clickMenuItem(R.id.action_confirm)
        return activity
    }

    /** Idles the main looper, letting the clock run (Play services' calls end on a timer), until the condition holds. */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        repeat(600) {
            // Each round advances the looper's clock 100 ms; 600 rounds give about 60 s of looper
            // time.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Returns the first value that passes done.
            read().let { if (done(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("not reached")
    }

    private fun snackbar(activity: Activity) =
        await({ activity.window.decorView.findViewById<TextView>(R.id.snackbar_text)?.text?.toString() }) { it != null }

    @Test
    fun theFormsViewsLieApartOnTheScreenAndItsFieldsAreWideWithTheirWord() {
        val root = fromSignIn(R.id.btn_sign_up, SignUpActivity::class.java).findViewById<ViewGroup>(R.id.SignUpActivity_root_layout)
        // Keeps only views that are visible and laid out with a size, skipping ConstraintHelper
        // views, and takes each one's bounds.
        val shown = root.children.filter { it !is ConstraintHelper && it.isShown && it.width > 0 && it.height > 0 }.map { Rect(it.left, it.top, it.right, it.bottom) }.toList()
        // More than five views must remain, so the overlap checks are not vacuous.
        assertTrue(shown.size > 5)
        shown.forEachIndexed { i, a ->
            assertTrue("$a off the screen", a.bottom <= root.height)
            // Each pair is checked once, a against the views after it; Rect.intersects needs a
            // real overlap, so edges that only touch pass.
            assertTrue("$a under another", shown.drop(i + 1).none { Rect.intersects(a, it) })
        }
        // each field is wide, typed into or not, with a word saying what goes in it (empty ones shrank to a stub without one)
        root.children.filterIsInstance<EditText>().forEach { field ->
            assertTrue("${field.hint} ${field.width} of ${root.width}", !field.hint.isNullOrEmpty() && field.width * 2 >= root.width)
            // Typing text and idling lets the field lay out again.
            field.setText("someone@example.test")
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // The field must stay at least half the root's width, e.g. 500 px of a 1000 px root.
            assertTrue(field.width * 2 >= root.width)
        }
    }

    @Test
    fun aNewAccountIsSignedInAndAskedToAgreeToTheTerms() {
        val activity = signUp("cid@example.test")
        // A new account is followed by the terms dialog.
        val terms = await({ ShadowDialog.getLatestDialog() }) { it != null } as AlertDialog
        // The dialog's message is the privacy-policy text.
        assertEquals(app.getString(R.string.term_privacy_policy), terms.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The new account is already stored with the typed name while the dialog is open.
        assertEquals("Cid", PreferenceUtil.instance(app).account?.nickname)
        // The screen stays open until the terms are answered.
        assertEquals(false, activity.isFinishing)
    }

    @Test
    fun aPickedPictureIsCroppedIntoTheProfilePicture() {
        // Built directly, not through the sign-in screen.
        val controller = Robolectric.buildActivity(SignUpActivity::class.java).setup()
        val activity = controller.get()
        // Starts the picture chooser for a result.
        activity.startImageChooser()
        val picture = File(app.cacheDir, "picked.png")
        // back from the gallery with a picture: the result comes before the screen resumes
        controller.pause()
        // The chooser's result is fed back with the picked picture's URI.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        controller.resume()
        // The crop screen starts after the chooser's result is handled, so the queue is polled.
        val crop = await({ shadowOf(activity).nextStartedActivityForResult }) { it != null }.intent
        assertEquals(UCropActivity::class.java.name, crop.component!!.className)
        val screen = Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get()
        // The edit-photo title confirms the crop screen was built from that intent.
        assertEquals(screen.getString(com.yalantis.ucrop.R.string.ucrop_label_edit_photo),
            screen.findViewById<TextView>(com.yalantis.ucrop.R.id.toolbar_title).text.toString())
        // back from the crop with its picture: it becomes the profile picture that the sign-up sends
        val cropped = File(app.cacheDir, "cropped.png").apply { outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // The crop result carries EXTRA_OUTPUT_URI pointing at the 4×4 PNG just written.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)))
        // The screen reports a profile picture once it has handled the cropped file.
        assertTrue(await({ activity.isProfileExist }) { it })
    }

    @Test
    fun aTakenEmailIsTold() {
        // This e-mail already belongs to an account on the server.
        val activity = signUp("ann@example.test")
        assertEquals(app.getString(R.string.error_email_already_exists), snackbar(activity))
        // No account is stored after the rejection.
        assertEquals(null, PreferenceUtil.instance(app).account)
    }

    @Test
    fun aResetIsAskedForATypedEmailOnly() {
        val empty = fromSignIn(R.id.btn_forgot_password, ResetPasswordActivity::class.java)
        // With an empty e-mail the error is set on the field and the screen stays open.
        shadowOf(empty).clickMenuItem(R.id.action_confirm)
        assertEquals(app.getString(R.string.activity_reset_password_error_msg_empty_email),
            empty.findViewById<TextInputLayout>(R.id.input_layout_email).error)
        assertEquals(false, empty.isFinishing)

        // The e-mail is typed only on the sign-in screen; nothing is typed on the reset screen
        // before confirming.
        val known = fromSignIn(R.id.btn_forgot_password, ResetPasswordActivity::class.java, "ann@example.test")
        shadowOf(known).clickMenuItem(R.id.action_confirm)
        // The screen finishes itself once the reset request succeeds.
        await({ known.isFinishing }) { it }
        assertEquals(Activity.RESULT_OK, shadowOf(known).resultCode)
    }
}
