/*
 * Polls WatchDetailActivity once a second until the preview has finished its OPR check and a watch
 * model and account are present, then fills in the detail screen from the result. It copies
 * isOPROver onto the model and decides from the main device's model name whether the ambient
 * button shows. It then shows the speed button and opens the toolbar menu items that fit whether
 * the signed-in user wrote the watch.
 */
package com.nordador.watchmaker.activities

import android.view.View
import android.widget.TextView
import com.nordador.watchmaker.R
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.views.UpdateUIRunnable
import com.google.android.material.floatingactionbutton.FloatingActionButton

class OprCheckRunnable(private val detailActivity: WatchDetailActivity) : UpdateUIRunnable(detailActivity) {
    override fun run() {
        // Returning without re-posting ends the polling loop once the activity is gone.
        if (isDestoryedActivity) {
            return
        }

        if (detailActivity.previewView.isCheckedOPR) {
            detailActivity.findViewById<TextView>(R.id.txt_watch_title).isSelected = true

            // retried after a second while there is no watch model or no signed-in account
            detailActivity.watchModel?.let {
                val context = detailActivity.applicationContext
                it.isOPROver = detailActivity.previewView.isOPROver

                // Set when a device rule below has hidden the ambient button, so the fallback
                // doesn't show it again.
                var isHandledAmbient = false
                // hide the ambient button for devices that can't use it
                PreferenceUtil.instance(context)?.getMainDevice()?.let { device ->
                    if ("samsung-gear-2" == device.device.modelName || "samsung-gear-s" == device.device.modelName) {
                        detailActivity.findViewById<FloatingActionButton>(R.id.btn_ambient).visibility = View.INVISIBLE
                        isHandledAmbient = true
                    }
                    else if (detailActivity.previewView.isOPROver) {
                        // Model names with this prefix lose the ambient button only when the
                        // preview reports isOPROver.
                        if (device.device.modelName?.startsWith("samsung") == true) {
                            detailActivity.findViewById<FloatingActionButton>(R.id.btn_ambient).visibility = View.INVISIBLE
                            isHandledAmbient = true
                        }
                    }
                }
                if (!isHandledAmbient)
                    detailActivity.findViewById<FloatingActionButton>(R.id.btn_ambient).visibility = View.VISIBLE
                detailActivity.findViewById<FloatingActionButton>(R.id.btn_speed).visibility = View.VISIBLE

                // Only one fixed account id sees the raw OPR value, shown as a percent: an
                // oprFloat of 0.5 reads "50.0%".
                PreferenceUtil.instance(context)?.account?.let { account ->
                    if (account.userId == "Tu6yaqkCyg") {
                        detailActivity.findViewById<TextView>(R.id.txt_opr).visibility = View.VISIBLE
                        detailActivity.findViewById<TextView>(R.id.txt_opr).text =
                            (detailActivity.previewView.oprFloat * 100).toString() + "%"
                    }
                }

                detailActivity.menu?.findItem(R.id.action_share)?.isVisible = true
                // Owners get delete, plus edit and duplicate when the watch is editable and public
                // when it is private. Anyone else signed in gets report. With no account this
                // lookup yields null, which sends the outer let to the retry below, so every step
                // above runs again on the next pass.
                PreferenceUtil.instance(context)?.account?.let { account ->
                    if (account.userId == it.author.userId) {
                        if (it.editable) {
                            detailActivity.menu?.findItem(R.id.action_edit)?.isVisible = true
                            detailActivity.menu?.findItem(R.id.action_duplicate)?.isVisible = true
                        }
                        detailActivity.menu?.findItem(R.id.action_delete)?.isVisible = true
                        if (it.isPrivate)
                            detailActivity.menu?.findItem(R.id.action_public)?.isVisible = true
                    } else {
                        detailActivity.menu?.findItem(R.id.action_report)?.isVisible = true
                    }
                }
            } ?: detailActivity.handler.postDelayed(this, 1000)
        } else {
            detailActivity.handler.postDelayed(this, 1000)
        }
    }
}
