/*
 * Explains why permissions are needed and lets the user either continue to PermissionsActivity or
 * leave. The message text depends on WeatherManager's GPS check. Both buttons close this screen.
 */
package com.nordador.mrtimemaker.android.activities

import android.content.Intent
import android.os.Bundle
import android.support.wearable.input.RotaryEncoder
import android.view.MotionEvent
import android.view.View
import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.bases.BaseActivity
import com.nordador.watchlib.utils.weather.WeatherManager
import kotlinx.android.synthetic.main.activity_notify_permission.*
import kotlin.math.roundToInt

class NotifyPermissionActivity : BaseActivity() {

    /********************************************************************************
     * Initializations
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_notify_permission)

        // Scroll the view with the rotary input
        scroll_view.setOnGenericMotionListener { v, ev ->
            if (ev.action == MotionEvent.ACTION_SCROLL && RotaryEncoder.isFromRotaryEncoder(ev)) {
                (-RotaryEncoder.getRotaryAxisValue(ev) *
                        RotaryEncoder.getScaledScrollFactor(applicationContext) * 1.0f).roundToInt().let {
                    // The same rotary mapping as the main menu: the negated axis value times the
                    // scaled scroll factor, rounded, becomes a vertical scroll of scroll_view.
                    // Returning true consumes the event, and false leaves other events to the
                    // view.
                    v.scrollBy(0, it)
                }
                true
            } else {
                false
            }
        }

        txt_title.setText(R.string.msg_permission_title)
        // When GPS is available, the message covers both Google Fit and location; otherwise it
        // covers only Google Fit.
        txt_message.setText(
            if (WeatherManager.instance.isAvailableGPS(applicationContext)) R.string.msg_permissions_google_fit_and_location
            else R.string.msg_permission_google_fit
        )

        btn_confirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                try {
                    val intent = Intent(applicationContext, PermissionsActivity::class.java)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // finish runs even if starting PermissionsActivity threw, because the exception is
                // only printed, so confirm always leaves this screen.
                finish()
            }
        })
        btn_cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }
}
