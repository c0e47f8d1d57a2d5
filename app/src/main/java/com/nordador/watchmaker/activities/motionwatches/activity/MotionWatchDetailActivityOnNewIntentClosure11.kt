/*
 * Periodic UI check for the motion watch detail screen. Once the preview reports its OPR check
 * done and a watch model is loaded, it copies the preview's OPR-over flag into the model, sets the
 * ambient and speed buttons and the OPR text, and reveals the menu items. Until then it reposts
 * itself on the given handler every second. It reads the main device and account from
 * PreferenceUtil and changes the activity's views directly.
 */
package com.nordador.watchmaker.activities.motionwatches.activity

import android.os.Handler
import android.view.View
import android.widget.TextView
import com.nordador.watchmaker.R
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.views.UpdateUIRunnable
import com.google.android.material.floatingactionbutton.FloatingActionButton

class MotionWatchDetailActivityOnNewIntentClosure11(private val activity: MotionWatchDetailActivity, private val innerHandler: Handler) : UpdateUIRunnable(activity) {
    override fun run() {
        // Ends the loop once the activity is destroyed, since nothing is reposted from here.
        if (isDestoryedActivity) return
        if(activity.previewView.isCheckedOPR) {
            activity.findViewById<TextView>(R.id.txt_watch_title).isSelected = true
            activity.motionWatchModel.watchModel?.let { model ->
                model.isOPROver = activity.previewView.isOPROver
                // run yields null only when no main device is stored, and in that case the ambient
                // button is shown below.
                if (activity.applicationContext.let { PreferenceUtil.instance(it).getMainDevice()?.run {
                        if ("samsung-gear-2" == device.modelName || "samsung-gear-s" == device.modelName) {
                            activity.findViewById<FloatingActionButton>(R.id.btn_ambient).visibility = View.GONE
                        } else {
                            if (activity.previewView.isOPROver) {
                                // After OPR is over, any other samsung model hides ambient, while
                                // a non-samsung or null model name shows it.
                                activity.findViewById<FloatingActionButton>(R.id.btn_ambient).visibility = if (device.modelName?.startsWith("samsung") == true) View.GONE else View.VISIBLE
                            } else {
                                activity.findViewById<FloatingActionButton>(R.id.btn_ambient).visibility = View.VISIBLE
                            }
                        }
                    } } == null) {
                    activity.findViewById<FloatingActionButton>(R.id.btn_ambient).visibility = View.VISIBLE
                }
                activity.findViewById<FloatingActionButton>(R.id.btn_speed).visibility = View.VISIBLE

                if (activity.applicationContext.let { PreferenceUtil.instance(it).account }?.userId == "Tu6yaqkCyg") {
                    activity.findViewById<TextView>(R.id.txt_opr).visibility = View.VISIBLE
                    // oprFloat is a fraction, so 0.5 shows as 50.0%.
                    activity.findViewById<TextView>(R.id.txt_opr).text = "${activity.previewView.oprFloat * 100}%"
                }

                activity.menu?.findItem(R.id.action_share)?.isVisible = true

                // With no stored account this chain yields null, which also makes the elvis below
                // repost the check. Report is shown to any signed-in user.
                activity.applicationContext.let { PreferenceUtil.instance(it).account }?.let {
                    if (it.userId == model.author.userId) {
                        activity.menu?.findItem(R.id.action_delete)?.isVisible = true

                        if(model.isPrivate) {
                            activity.menu?.findItem(R.id.action_public)?.isVisible = true
                        }
                    }
                    activity.menu?.findItem(R.id.action_report)?.isVisible = true
                }
            } ?: innerHandler.postDelayed(this, 1000)
        } else {
            innerHandler.postDelayed(this, 1000)
        }
    }

}
