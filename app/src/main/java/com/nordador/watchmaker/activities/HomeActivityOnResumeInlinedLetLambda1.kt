/*
 * Click listener that opens SelectDeviceActivity using the application context, then logs the
 * "menu_click_connect_device_on" analytics event.
 */
package com.nordador.watchmaker.activities

import android.content.Intent
import android.view.View
import com.nordador.watchlib.models.devices.ConnectionModel
import com.nordador.watchmaker.controllers.firebase.FBSendEvent

class HomeActivityOnResumeInlinedLetLambda1(val connectionModel: ConnectionModel, val homeActivity: HomeActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(Intent(homeActivity.applicationContext, SelectDeviceActivity::class.java)) {
            homeActivity.startActivity(this)
            // The event is sent after startActivity returns.
            FBSendEvent.instance.sendEvent("menu_click_connect_device_on")
        }
    }
}
