/*
 * The card is inflated in a ContextThemeWrapper with the AppCompat theme, so its views can resolve
 * theme attributes without an activity. The held plan is read from the SubsState stored in
 * PreferenceUtil, so that state must be saved before setSubsItem is called. Each model is built
 * from a product type and a store product id.
 */
package com.nordador.watchmaker.renewal.feature.subscribe

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import com.nordador.watchlib.models.inapps.AvailableInAppModel
import com.nordador.watchlib.renewal.data.billing.StoreSubsInfoResponse
import com.nordador.watchlib.renewal.data.subs.DeviceSubsInfo
import com.nordador.watchlib.renewal.data.subs.SubsState
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.data.billing.BillingModel
import com.nordador.watchmaker.renewal.data.billing.InAppSubsModel
import com.nordador.watchmaker.renewal.data.billing.ProductType
import com.nordador.watchmaker.utils.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The subscription store's plan card: the plan the user already holds is shown as current, without
// a price, and cannot be picked again; another plan shows its price and can be picked.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppSubsItemViewTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)

    /**
     * Only storeProductId is set on the available in-app model; every other field keeps its
     * default.
     */
    private fun model(type: ProductType, productId: String) =
        InAppSubsModel(type, BillingModel(AvailableInAppModel().apply { storeProductId = productId }))

    @Test
    fun theHeldPlanIsCurrentAndCannotBePickedAgain() {
        // The held subscription is a google-play entry for pro_year_v1.
        PreferenceUtil.instance(context).setSubsStateFace(
            SubsState(storeSubsInfoResponse = StoreSubsInfoResponse(true, listOf(DeviceSubsInfo("google-play", "pro_year_v1", "token", true))))
        )
        // Set by the pick callback; it stays null until a card hands back its model.
        var picked: InAppSubsModel? = null

        val held = InAppSubsItemView(context)
        // Both cards get the same false second argument, so only the held state differs between
        // them.
        held.setSubsItem(model(ProductType.PRO_YEAR, "pro_year_v1"), false) { picked = it }
        // The card is the view's first child, and its enabled flag decides whether it can be
        // picked.
        assertFalse(held.getChildAt(0).isEnabled)
        assertEquals(View.VISIBLE, held.findViewById<View>(R.id.tv_subs_card_current_subs).visibility)
        assertEquals(View.GONE, held.findViewById<View>(R.id.layout_subs_card_price).visibility)

        val other = InAppSubsItemView(context)
        // lite_month_v1 is not the held product.
        val lite = model(ProductType.LITE_MONTH, "lite_month_v1")
        other.setSubsItem(lite, false) { picked = it }
        assertTrue(other.getChildAt(0).isEnabled)
        assertEquals(View.GONE, other.findViewById<View>(R.id.tv_subs_card_current_subs).visibility)
        assertEquals(View.VISIBLE, other.findViewById<View>(R.id.layout_subs_card_price).visibility)
        // Binding alone does not fire the callback.
        assertNull(picked)
        other.getChildAt(0).performClick()
        // Clicking the enabled card passes back a model equal to the one it was bound with.
        assertEquals(lite, picked)
    }
}
