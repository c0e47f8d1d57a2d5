/*
 * Checks InAppUtils.checkPurchaseSubscription when no account is signed in, starting from a stored
 * pro-year subscription state, and checks both the answer and the stored state.
 */
package com.nordador.watchmaker.inapp

import android.app.Activity
import android.app.Application
import com.nordador.watchlib.models.responses.SubscriptionStateResponse
import com.nordador.watchlib.renewal.data.billing.StoreSubsInfoResponse
import com.nordador.watchlib.renewal.data.subs.DeviceSubsInfo
import com.nordador.watchlib.renewal.data.subs.SubsState
import com.nordador.watchmaker.utils.PreferenceUtil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The old screens' subscription check: without an account nobody is subscribed, whatever state was
// kept from before, and that answer replaces the kept state.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppUtilsTest {

    @Test
    fun withoutAnAccountTheKeptSubscriptionIsCleared() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val preferenceUtil = PreferenceUtil.instance(activity)
        // Stores a state built from a google-play pro_year_v1 entry, so the clearing can be seen.
        preferenceUtil.setSubsStateFace(
            SubsState(storeSubsInfoResponse = StoreSubsInfoResponse(true, listOf(DeviceSubsInfo("google-play", "pro_year_v1", "token", true))))
        )
        assertTrue(preferenceUtil.getSubsStateFace().isProYear())
        // Precondition: no account is stored.
        assertTrue(preferenceUtil.account == null)

        var answer: SubscriptionStateResponse? = null
        // answer is checked right after the call, so the test expects the callback to run before
        // the call returns.
        InAppUtils.instance.checkPurchaseSubscription(activity) { answer = it }

        assertNotNull(answer)
        assertFalse(answer!!.isSubsAny())
        // Read back through PreferenceUtil, to check the stored state as well as the answer.
        assertFalse(PreferenceUtil.instance(activity).getSubsStateFace().isSubsAny())
    }
}
