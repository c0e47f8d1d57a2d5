/*
 * Offers two ways out of a not-enough-points screen. Cancel just finishes. The mobile button asks
 * GoogleWearApiManager for nodes and picks a route from the list it reports. With at least one
 * node, it calls openWebPageOnPhone for the store page under APIConsts.BASE_URL and reports the
 * remote result with a ConfirmationOverlay. With none, it hands off to OpenStoreActivity. The
 * activity stays open after either overlay, since neither result branch calls finish.
 */
package com.nordador.mrtimemaker.android.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import androidx.wear.widget.ConfirmationOverlay
import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.bases.BaseActivity
import com.nordador.mrtimemaker.android.managers.GoogleWearApiManager
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchlib.wear.listeners.OnGoogleWearApiListener
import com.google.android.gms.wearable.Node
import com.google.android.wearable.intent.RemoteIntent
import kotlinx.android.synthetic.main.activity_not_enough_point.*

class NotEnoughPointActivity : BaseActivity() {

    /********************************************************************************
     * Initializations
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_not_enough_point)

        layout_view_in_mobile.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                /////////////////////////////////////////////////////////////////////////////
                // 핸드폰으로 보기
                /////////////////////////////////////////////////////////////////////////////
                GoogleWearApiManager.getInstance()
                    .findAppsWithWearDevice(applicationContext, object : OnGoogleWearApiListener() {
                        override fun onReceivedNodeList(nodeList: List<Node>) {
                            // Only a non-empty node list sends the web page to the phone; an empty
                            // one starts OpenStoreActivity, which opens the app's store listing by
                            // itself.
                            if (nodeList.isNotEmpty()) {
                                // open the store page on the phone
                                openWebPageOnPhone(APIConsts.BASE_URL + "/store/", object : ResultReceiver(
                                    Handler()
                                ) {
                                    // Any code other than RESULT_OK or RESULT_FAILED throws
                                    // IllegalStateException from this callback, so a new
                                    // RemoteIntent result code would end in an uncaught exception.
                                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                                        when (resultCode) {
                                            RemoteIntent.RESULT_OK -> {
                                                ConfirmationOverlay()
                                                    .setType(ConfirmationOverlay.OPEN_ON_PHONE_ANIMATION)
                                                    .showOn(this@NotEnoughPointActivity)
                                            }
                                            RemoteIntent.RESULT_FAILED -> {
                                                ConfirmationOverlay()
                                                    .setType(ConfirmationOverlay.FAILURE_ANIMATION)
                                                    .setMessage(getString(R.string.error_mobile_connected))
                                                    .showOn(this@NotEnoughPointActivity)
                                            }
                                            else -> throw IllegalStateException("Unexpected result $resultCode")
                                        }
                                    }
                                })
                            } else {
                                // Starts OpenStoreActivity without finishing this one, so when
                                // that activity finishes, this screen is shown again.
                                val intent = Intent(applicationContext, OpenStoreActivity::class.java)
                                startActivity(intent)
                            }
                        }
                    })
            }
        })
        layout_cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Cancel only closes this screen; no remote request is made.
                finish()
            }
        })
    }
}
