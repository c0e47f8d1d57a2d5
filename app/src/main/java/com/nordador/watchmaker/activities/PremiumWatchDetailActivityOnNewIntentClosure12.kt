/*
 * Polls every second until the preview view reports that its OPR check is done, then updates the
 * detail screen's title and floating buttons. Once watchModel is set, it copies isOPROver into the
 * model and picks the ambient button's visibility from the stored main device. It also toggles the
 * album button, shows the speed button and, for a single account id, shows an OPR percentage.
 * While watchModel is still null, it reposts itself on activity.handler.
 */
package com.nordador.watchmaker.activities

import android.view.View
import android.widget.TextView
import com.nordador.watchmaker.R
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.views.UpdateUIRunnable
import com.google.android.material.floatingactionbutton.FloatingActionButton

class PremiumWatchDetailActivityOnNewIntentClosure12(private val activity: PremiumWatchDetailActivity) :
    UpdateUIRunnable(activity) {

    override fun run() {
        // Ends the loop once the activity is destroyed, so no more posts are made.
        if (isDestoryedActivity)
            return

        if (activity.previewView.isCheckedOPR) {

            // Setting selected is what starts scrolling on a TextView configured for marquee.
            activity.findViewById<TextView>(R.id.txt_watch_title).isSelected = true
            if (activity.watchModel != null) {
                activity.watchModel!!.isOPROver = activity.previewView.isOPROver

                // Ambient preview is hidden on Gear 2 / Gear S, and on other Samsung devices when OPR is over
                val device = PreferenceUtil.instance(activity.applicationContext).getMainDevice()
                // With no stored main device, the ambient button stays shown.
                if (device == null) {
                    activity.findViewById<FloatingActionButton>(R.id.btn_ambient).visibility = View.VISIBLE
                } else if (device.device.modelName == "samsung-gear-2" ||
                    device.device.modelName == "samsung-gear-s") {
                    activity.findViewById<FloatingActionButton>(R.id.btn_ambient).visibility = View.INVISIBLE
                } else if (activity.previewView.isOPROver &&
                    device.device.modelName?.startsWith("samsung") == true) {
                    activity.findViewById<FloatingActionButton>(R.id.btn_ambient).visibility = View.INVISIBLE
                } else {
                    activity.findViewById<FloatingActionButton>(R.id.btn_ambient).visibility = View.VISIBLE
                }

                if (activity.watchSellModel != null) {
                    // Hidden when there are no description images; when watchSellModel is null,
                    // the album button's visibility is left unchanged.
                    activity.findViewById<FloatingActionButton>(R.id.btn_album).visibility =
                        if (activity.watchSellModel!!.descImages.isEmpty()) View.GONE else View.VISIBLE
                }

                activity.findViewById<FloatingActionButton>(R.id.btn_speed).visibility = View.VISIBLE

                val account = PreferenceUtil.instance(activity.applicationContext).account
                if (account != null && account.userId == "Tu6yaqkCyg") {
                    activity.findViewById<TextView>(R.id.txt_opr).visibility = View.VISIBLE
                    // oprFloat is treated as a fraction, so 0.5 shows as "50.0%".
                    activity.findViewById<TextView>(R.id.txt_opr).text = "${activity.previewView.oprFloat * 100}%"
                }
            }

            // Keeps retrying until watchModel is set; once it is, the loop ends after this pass.
            if (activity.watchModel == null) {
                activity.handler.postDelayed(this, 1000)
            }
        } else {
            // Checks again every 1000 ms until isCheckedOPR becomes true.
            activity.handler.postDelayed(this, 1000)
        }
    }
}
