/*
 * Opens the launcher activity against the content server and reads every shown text. It waits for
 * "#bold", the sample data's primary hashtag with a # in front, then checks that the fixed menu
 * entries are shown.
 */
package com.nordador.mrtimemaker.android

import com.nordador.mrtimemaker.android.WatchTestServer.idleUntil
import com.nordador.mrtimemaker.android.WatchTestServer.visibleTexts
import com.nordador.mrtimemaker.android.activities.MTMMainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The launcher screen lists the menu with the device hashtag the server sends. */
@RunWith(RobolectricTestRunner::class)
class MainMenuTest {

    @Test
    fun menuShowsTheHashtagFromTheServer() {
        WatchTestServer.start()
        val activity = Robolectric.setupActivity(MTMMainActivity::class.java)

        // visibleTexts walks only shown TextViews and drops blank texts.
        assertTrue(idleUntil { "#bold" in visibleTexts(activity.window.decorView) })
        assertTrue(visibleTexts(activity.window.decorView).containsAll(listOf("My page", "Sign in", "Premium", "Settings")))
    }
}
