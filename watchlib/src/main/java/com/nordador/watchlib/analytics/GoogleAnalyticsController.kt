/*
 * Wraps Google Analytics in a process-wide singleton. Call init with a Context first. After that,
 * screen views and events go through a tracker built from the global_tracker XML config. Before
 * init, every send is skipped because no tracker exists.
 */
package com.nordador.watchlib.analytics

import android.content.Context
import com.nordador.watchlib.R
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

class GoogleAnalyticsController {

    private var sAnalytics: GoogleAnalytics? = null
    private var sTracker: Tracker? = null

    companion object {
        val instance: GoogleAnalyticsController by lazy { Holder.INSTANCE }

        @JvmName("instanceOf")
        fun getInstance(): GoogleAnalyticsController = instance
    }

    private object Holder {
        val INSTANCE = GoogleAnalyticsController()
    }

    fun init(context: Context) {
        sAnalytics = GoogleAnalytics.getInstance(context)
    }

    @Synchronized
    fun getDefaultTracker(): Tracker? {
        if (sAnalytics != null) {
            // Builds a new Tracker on every call instead of reusing sTracker, so the field only
            // holds the most recent one.
            sTracker = sAnalytics!!.newTracker(R.xml.global_tracker)
        }
        return sTracker
    }

    fun setScreenName(name: String) {
        val tracker = getDefaultTracker()
        tracker?.let { it.screenName = name }
        tracker?.let { it.send(HitBuilders.ScreenViewBuilder().build()) }
    }

    fun sendEvent(event: String, params: HashMap<String, String>?) {
        val tracker = getDefaultTracker()
        // When params is null, no event hit is sent at all; otherwise the event name becomes the
        // hit category.
        params?.let {
            tracker?.send(
                    HitBuilders.EventBuilder()
                            .setCategory(event)
                            .setAll(it.toMutableMap())
                            .build()
            )
        }
    }
}
