/*
 * Both tests point the Retrofit client at WffTestServer and set the stored account before creating
 * MyPageViewModel. The answer arrives in userMyPageInfoLiveData as a whole Retrofit response, so
 * success and body are checked separately from the not-found callback.
 */
package com.nordador.watchmaker.renewal.feature.user

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.WffTestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The my page header comes from the server for the signed-in user; signed out there is none.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyPageViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun signedInUserSeesTheirHeader() {
        WffTestServer.retrofit(app)
        // The account returned by signIn is stored as the current user.
        PreferenceUtil.instance(app).setAccount(WffTestServer.signIn())
        val viewModel = MyPageViewModel(app)
        // This lambda is the not-found callback, and a signed-in user must not reach it.
        viewModel.getUserMyPageInfo { throw AssertionError("user not found") }
        val info = WffTestServer.await({ viewModel.userMyPageInfoLiveData.value }) { it != null }!!.body()!!
        assertEquals("Ann", info.nickname)
        assertEquals(0, info.followerCount)
    }

    @Test
    fun signedOutThereIsNoHeader() {
        WffTestServer.retrofit(app)
        // Called with no account, which leaves the user signed out.
        PreferenceUtil.instance(app).setAccount()
        val viewModel = MyPageViewModel(app)
        var notFound = false
        // Cleared so the await below sees only this call's answer.
        viewModel.userMyPageInfoLiveData.value = null
        viewModel.getUserMyPageInfo { notFound = true }
        val answered = WffTestServer.await({ viewModel.userMyPageInfoLiveData.value }) { it != null }
        // Signed out, the response is unsuccessful and has no body, yet the not-found callback is
        // not called.
        assertFalse(answered!!.isSuccessful)
        assertNull(answered.body())
        assertFalse(notFound)
    }
}
