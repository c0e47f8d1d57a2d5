/*
 * Calls the promotion view model's grant against WffTestServer as a signed-in user and checks both
 * outcomes. A known face is answered with code 200 and its data, and an unknown one with another
 * code.
 */
package com.nordador.watchmaker.wff.presentation.wff.promotion

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchlib.wff.model.NetworkResponse
import com.nordador.watchlib.wff.model.wff.WffModel
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.WffTestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A promotion grants faces to the signed-in user through the server
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WffPromotionViewModelTest {
    /**
     * Stores a signed-in account before building the view model, keeps the success callback's
     * answer, rethrows any failure and polls until an answer arrives.
     */
    private fun grant(vararg watchIds: String): NetworkResponse<WffModel> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        WffTestServer.retrofit(app)
        PreferenceUtil.instance(app).setAccount(WffTestServer.signIn())
        var answer: NetworkResponse<WffModel>? = null
        WffPromotionViewModel(app).postProvidePromotion(watchIds.toList(), { answer = it }, { throw it })
        return WffTestServer.await({ answer }) { it != null }!!
    }

    @Test
    fun grantedFaceIsAnswered() {
        val answer = grant("f-2")
        assertEquals(200, answer.code)
        assertEquals("Tide", answer.data.title)
    }

    @Test
    fun unknownFaceIsRefused() {
        // The refusal must come back as an answer with a non-200 code, since the error callback
        // would throw.
        assertNotEquals(200, grant("no-such-face").code)
    }
}
