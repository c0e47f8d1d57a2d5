/*
 * Handles a create-watch button tap. Types 0 to 2 open the regular watch creator with the type as
 * an extra. Any other type starts the motion watch flow, using the saved main device's model, or
 * opens device selection when no main device is saved. After navigating, it always logs a create
 * event with a label for the type.
 */
package com.nordador.watchmaker.activities

import android.content.Intent
import android.view.View

import com.nordador.watchlib.managers.RequiredValuesManager
import com.nordador.watchmaker.activities.motionwatches.activity.CreateMotionWatchStep1Activity
import com.nordador.watchmaker.activities.motionwatches.activity.MotionWatchSelectDeviceActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.utils.motionwatches.consts.MotionWatchConst
import com.getbase.floatingactionbutton.FloatingActionButton

internal class UserWatchListCreateClickListener(private val owner: UserWatchListActivityOnNewIntentClosure14, private val button: FloatingActionButton, private val type: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0, 1, 2 -> {
                val intent = Intent(owner.activity.applicationContext, CreateWatchActivity::class.java)
                // The creator receives 0, 1 or 2 under "createType"; other values never reach this
                // branch.
                intent.putExtra("createType", type)
                owner.activity.startActivity(intent)
            } else -> {
                // The period position is reset to 0 before any motion watch screen opens.
                MotionWatchConst.instance.periodPosition = 0
                val context = owner.activity.applicationContext

                val mainDevice = PreferenceUtil.instance(context).getMainDevice()

                if (mainDevice != null) {
                    val device = mainDevice.device
                    // A model that is not in the supported target devices falls back to a fixed
                    // model name and variation, so creation still proceeds.
                    if (RequiredValuesManager.instance.targetDevices.isSupportDevice(device.modelName)) {
                        owner.activity.startActivity(Intent(owner.activity.applicationContext, CreateMotionWatchStep1Activity::class.java).apply {
                            putExtra("modelName", device.modelName)
                            putExtra("modelVariation", device.modelVariation)
                        })
                    } else {
                        owner.activity.startActivity(Intent(owner.activity.applicationContext, CreateMotionWatchStep1Activity::class.java).apply {
                            putExtra("modelName", "samsung-gear-sports")
                            putExtra("modelVariation", "samsung-gear-sports")
                        })
                    }
                } else {
                    button
                    owner.activity.startActivity(Intent(owner.activity.applicationContext, MotionWatchSelectDeviceActivity::class.java))
                }
            }
        }

        // The label maps 0, 1 and 2 to their watch styles; -1 and any other type are logged as
        // motion_watch.
        FBSendEvent.instance.sendTypeCreateWatch("mypage_click_create_watch_button", when (type) {
            0 -> "analog"
            1 -> "digital"
            2 -> "digilog"
            else -> "motion_watch"
        })
    }
}
