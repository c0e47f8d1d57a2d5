/*
 * Opens this app's store listing on the paired phone, with no layout of its own. onCreate
 * immediately calls openAppInStoreOnPhone, which asks PlayStoreAvailability about the phone and
 * sends a matching store Intent through RemoteIntent. The shared mResultReceiver then shows a
 * success or failure ConfirmationOverlay. It finishes the activity when the overlay's animation
 * ends, so the screen lives only as long as that feedback.
 */
package com.nordador.mrtimemaker.android.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import androidx.wear.widget.ConfirmationOverlay
import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.bases.BaseActivity
import com.google.android.wearable.intent.RemoteIntent
import com.google.android.wearable.playstore.PlayStoreAvailability

class OpenStoreActivity : BaseActivity() {

    /*******************************************************************************
     * Member Variables
     */

    private val mResultReceiver = object : ResultReceiver(Handler()) {
        // The Handler is created while the activity is being constructed, so results arrive on the
        // main thread's looper, where showing an overlay on this activity is allowed. Codes other
        // than RESULT_OK and RESULT_FAILED throw IllegalStateException.
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            when (resultCode) {
                RemoteIntent.RESULT_OK -> {
                    ConfirmationOverlay()
                        .setMessage(getString(R.string.msg_succeeded_to_open_store))
                        .setType(ConfirmationOverlay.OPEN_ON_PHONE_ANIMATION)
                        .setFinishedAnimationListener(object : ConfirmationOverlay.OnAnimationFinishedListener {
                            override fun onAnimationFinished() {
                                // Finishing only after the animation keeps the confirmation on
                                // screen; calling finish earlier would close the screen before the
                                // user sees it.
                                finish()
                            }
                        })
                        .showOn(this@OpenStoreActivity)
                }
                RemoteIntent.RESULT_FAILED -> {
                    ConfirmationOverlay()
                        .setMessage(getString(R.string.msg_fail_to_open_store))
                        .setType(ConfirmationOverlay.FAILURE_ANIMATION)
                        .setFinishedAnimationListener(object : ConfirmationOverlay.OnAnimationFinishedListener {
                            override fun onAnimationFinished() {
                                finish()
                            }
                        })
                        .showOn(this@OpenStoreActivity)
                }
                else -> throw IllegalStateException("Unexpected result $resultCode")
            }
        }
    }

    companion object {
        /**
         * URI to open the app's page in the Play Store.
         */
        const val PLAY_STORE_APP_URI = "market://details?id=com.nordador.watchmaker"

        /**
         * URL for the app to open the app store on iOS.
         */
        const val APP_STORE_APP_URI = "https://itunes.apple.com/us/app/android-wear/id986496028?mt=8"
    }

    /********************************************************************************
     * Initializations
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /////////////////////////////////////////////////////////////////////////////
        // 핸드폰에 열기
        /////////////////////////////////////////////////////////////////////////////
        openAppInStoreOnPhone(this)
    }

    /*******************************************************************************
     * Custom Methods
     */

    /**
     * Determines the platform on the phone and opens the app store for Wearables on the connected
     * phone.
     */
    private fun openAppInStoreOnPhone(context: Context?) {
        // The availability value selects the store. Any value other than 1 or 2 matches no branch,
        // so no intent is sent, no result arrives and the activity is not finished.
        when (PlayStoreAvailability.getPlayStoreAvailabilityOnPhone(context)) {
            // Play Store available on the phone
            1 -> {
                // Create the intent to open the app in the store on your phone.
                val intentAndroid = Intent(Intent.ACTION_VIEW)
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .setData(Uri.parse(PLAY_STORE_APP_URI))
                // The result of the remote launch goes to mResultReceiver, which shows the overlay
                // and then finishes this activity.
                RemoteIntent.startRemoteActivity(context, intentAndroid, mResultReceiver)
            }
            2 -> {
                // Create the intent to open the app in the store on your phone using the remote
                // intent APIs since the platform of the phone is iOS.
                val intentiOS = Intent(Intent.ACTION_VIEW)
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .setData(Uri.parse(APP_STORE_APP_URI))
                // This branch differs from the first only in its URI. It uses the same receiver,
                // so success and failure look the same on both phone platforms.
                RemoteIntent.startRemoteActivity(context, intentiOS, mResultReceiver)
            }
        }
    }
}
