/*
 * Reward-ad callback for WatchDetailActivity: it acts only when rewarded and the preview's OPR box
 * is checked. It then calls showSendWatchFaceOrSetWallpaper if isShowAd is set; otherwise it shows
 * the reward ad with argument 2.
 */
package com.nordador.watchmaker.activities

import com.nordador.watchmaker.controllers.admob.RewardAdController

class ExtrasAccountAction(private val activity: WatchDetailActivity) : (Boolean) -> Unit {
    override fun invoke(rewarded: Boolean) {
        if (rewarded && activity.previewView.isCheckedOPR) {
            if (activity.isShowAd)
                activity.showSendWatchFaceOrSetWallpaper()
            else {
                RewardAdController.instance.show(activity.applicationContext, 2)
            }
        }
    }
}
