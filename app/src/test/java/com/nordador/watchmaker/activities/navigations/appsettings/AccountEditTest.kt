/*
 * Runs the account-edit API calls against the test content server under Robolectric and checks
 * what each call ends in. Before each test, signIn sets up Retrofit for the test server and stores
 * a freshly signed-in account, which the calls then use. Each test puts the shared user's password
 * or nickname back at the end, so later tests find the user unchanged. outcome turns an Observable
 * into "ok" or a status code by subscribing and waiting until one of its callbacks has fired.
 */
package com.nordador.watchmaker.activities.navigations.appsettings

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.WffTestServer
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

// The calls ChangePasswordActivity and MySettingActivity make, against the content server.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountEditTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val api = MrTimeAPIController.instance

    @Before
    fun signIn() {
        // Set up before the account is stored, so the account saved on the next line comes from
        // the same server the tests call.
        WffTestServer.retrofit(context)
        PreferenceUtil.instance(context).setAccount(WffTestServer.signIn())
    }

    /** The outcome of the call: "ok", or the HTTP status it failed with. */
    private fun outcome(call: Observable<Any>): String {
        var result: String? = null
        // A failure that is not an HttpException yields its toString instead of a code, so an
        // assertion on "403" or "400" then fails and shows the real error.
        call.subscribe({ result = "ok" }, { result = (it as? HttpException)?.code()?.toString() ?: it.toString() })
        // Waits until either callback has set result; the non-null condition is what makes the !!
        // hold.
        return WffTestServer.await({ result }) { it != null }!!
    }

    @Test
    fun aPasswordChangeNeedsTheCurrentPassword() {
        // A wrong current password gives 403, and a confirmation (third argument) that differs
        // from the new password gives 400.
        assertEquals("403", outcome(api.requestChangePassword("wrong", "secret1", "secret1")))
        assertEquals("400", outcome(api.requestChangePassword("pw", "secret1", "other")))
        assertEquals("ok", outcome(api.requestChangePassword("pw", "secret1", "secret1")))
        // The old password is refused now; the change back leaves the shared test user as it was.
        assertEquals("403", outcome(api.requestChangePassword("pw", "pw", "pw")))
        assertEquals("ok", outcome(api.requestChangePassword("secret1", "pw", "pw")))
    }

    @Test
    fun theEditedProfileIsWhatTheServerHandsOutNext() {
        // The nickname is set to Annie and read back from a new sign-in, then set back to Ann for
        // other tests.
        assertEquals("ok", outcome(api.requestEditProfile(false, null, "ann@example.test", "Annie")))
        assertEquals("Annie", WffTestServer.signIn().nickname)
        assertEquals("ok", outcome(api.requestEditProfile(false, null, "ann@example.test", "Ann")))
    }
}
