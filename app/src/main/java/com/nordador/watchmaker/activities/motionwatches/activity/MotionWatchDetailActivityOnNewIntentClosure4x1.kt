/*
 * Callback taking a completion flag. On true, and only when the watch model, the sell model's
 * watch and the preview's OPR check are all present, it either shows a reward ad with argument 2
 * or goes on directly to sending the watch face or setting the wallpaper.
 */
package com.nordador.watchmaker.activities.motionwatches.activity

import com.nordador.watchmaker.controllers.admob.RewardAdController

class MotionWatchDetailActivityOnNewIntentClosure4x1(
    private val activity: MotionWatchDetailActivity
) : (Boolean) -> Unit {

    override fun invoke(complete: Boolean) {
        if (complete) {
            if (activity.motionWatchModel.watchModel == null) {
                return
            }

            if (activity.motionWatchModel.displaySellModel?.watch == null) {
                return
            }
            if (!activity.previewView.isCheckedOPR) {
                return
            }

            // isShowAd false shows the ad, and true skips it.
            if (!activity.isShowAd) {
                RewardAdController.instance.show(activity.applicationContext, 2)
            } else {
                activity.showSendWatchFaceOrSetWallpaper()
            }
        }
    }
}
