package com.nordador.watchmaker.wff.presentation.main.mypage

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.nordador.watchmaker.FirebaseHost
import com.nordador.watchmaker.PlayStoreHost
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.feature.coupon.CouponMainActivity
import com.nordador.watchmaker.renewal.feature.subscribe.InAppSubsActivity
import com.nordador.watchmaker.wff.ComposeNodes
import com.nordador.watchmaker.wff.presentation.main.MainActivity
import com.nordador.watchmaker.wff.presentation.purchase.history.PurchaseHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

// The my page tab (/users/mypage, /push/mypage/summary) and the purchase history it opens (/push/purchase/history/in-app)
@RunWith(RobolectricTestRunner::class)
class MyPageScreenTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        FirebaseHost.start(app)
        PlayStoreHost.start(app)
        ComposeNodes.stillAnimations(app)
        // Ann bought Tide earlier (the server can't take a store purchase here: it comes with the data)
        ComposeNodes.serve("""{"faces": ${ComposeNodes.FACES}, "favorites": [{"userId": "u-a", "watchId": "f-comet"}],
            "owned": [{"userId": "u-a", "watchId": "f-tide"}], "history": [{"_id": "h-1", "userId": "u-a", "watchId": "f-tide", "receiptId": "r-1", "status": "paid", "storeId": "wff.tide",
            "price": 1.99, "currency": "USD", "paidAt": "2024-03-04T00:00:00.000Z", "updatedAt": "2024-03-04T00:00:00.000Z"}]}""")
    }

    @Test
    fun myPageShowsTheSignedInUserAndHerLikedFacesAndOpensHerPurchases() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val page = controller.get()
        ComposeNodes.click(page, app.getString(R.string.wff_nav_my_page))
        // signed out: the server refuses both requests, the screen only logs it and keeps its placeholders
        ComposeNodes.until { ShadowLog.getLogsForTag("!!!!!").firstOrNull { "my page screen error" in it.msg } }
        assertFalse("Ann" in ComposeNodes.texts(page))

        ComposeNodes.signIn(app)
        // back on the page, it asks again
        controller.pause().resume()
        ComposeNodes.await(page, "Ann")
        // the first tab's grid shows her liked face only
        ComposeNodes.await(page, "Comet")
        assertFalse("Orbit" in ComposeNodes.texts(page))

        // the coupon entry opens the coupon box
        ComposeNodes.click(page, app.getString(R.string.mypage_label_coupon))
        assertEquals(CouponMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // back from it (a BaseActivity starts one screen until it resumes again)
        controller.pause().resume()
        // Google Play knows no subscription of hers: the card offers one
        ComposeNodes.click(page, app.getString(R.string.mypage_no_subs))
        assertEquals(InAppSubsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        controller.pause().resume()

        ComposeNodes.click(page, app.getString(R.string.wff_my_purchases))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(PurchaseHistoryActivity::class.java.name, next.component!!.className)
        val history = Robolectric.buildActivity(PurchaseHistoryActivity::class.java, next).setup().get()
        ComposeNodes.await(history, "Tide")
        ComposeNodes.await(history, app.getString(R.string.wff_purchase_history_paid))
    }
}
