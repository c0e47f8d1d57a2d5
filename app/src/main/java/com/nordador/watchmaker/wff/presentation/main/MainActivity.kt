/*
 * Hosts the Compose app, shows the GDPR consent message, forwards a deep-link URI to
 * SchemeLandingActivity, and ties one AdView to the activity lifecycle. The AdView is built only
 * from the consent callback, so the lifecycle hooks and the exit dialog must all cope with it
 * being null.
 */
package com.nordador.watchmaker.wff.presentation.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import com.nordador.watchlib.utils.log
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.SchemeLandingActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.renewal.feature.common.CommonDialog
import com.nordador.watchmaker.renewal.feature.common.CommonDialogItem
import com.nordador.watchmaker.renewal.feature.gdpr.RequestConsentGDPR
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Null until initAds builds it, and stays null when ads are removed, so every use goes through
     * a safe call.
     */
    private var adView: AdView? = null

    companion object {
        const val KEY_MY_TAB_TYPE = "myTabType"
        /**
         * Intent extra that MainNavHost reads to pick the start route.
         */
        const val KEY_NAV = "startDestination"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            App()
        }

        // Ads are set up only from this callback, after the consent message flow, not directly in
        // onCreate.
        RequestConsentGDPR.showGDPRMessage(this) {
            initAds()
        }

        intent?.getParcelableExtra<Uri?>("landing_uri")?.let { deepLinkUri ->
            Intent(this@MainActivity, SchemeLandingActivity::class.java).apply {
                putExtra("landing_uri", deepLinkUri)
                log("wff main to landing $deepLinkUri")
                startActivity(this)
            }
            // Removing the extra stops the landing activity from being launched again if this same
            // intent is read a second time.
            intent.removeExtra("landing_uri")
        }

        FBSendEvent.getInstance().sendEvent("wff_main_enter")
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }

    override fun onPause() {
        adView?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        adView?.destroy()
        super.onDestroy()
    }

    private fun initAds() {
        MobileAds.initialize(this@MainActivity)
        // MobileAds is initialized even when ads are removed; only the banner creation is skipped,
        // which leaves adView null.
        if(isRemovedAds()) return
        adView = AdView(this@MainActivity).apply {
            adSize = AdSize.MEDIUM_RECTANGLE
            adUnitId = "ca-app-pub-0000000000000000/0000000000"
        }
        val adRequest = AdRequest.Builder().build()
        adView?.loadAd(adRequest)
    }

    /**
     * Passes the current adView, which may be null, together with the removed flag, so the dialog
     * decides whether to show an ad; the positive button finishes the activity.
     */
    fun setExitAdDialog() {
        CommonDialog.showAdDialog(
            activity = this@MainActivity,
            adView = adView,
            isRemovedAds = isRemovedAds(),
            dialogItem = CommonDialogItem().apply {
                title = getString(R.string.exit_app_back_press_button_click_title)
                positiveButtonText = getString(R.string.exit_app_back_press_button_click_btn_right)
                positiveButtonOnClick = { finish() }
                negativeButtonText = getString(R.string.term_cancel)
            }
        )
    }
}
