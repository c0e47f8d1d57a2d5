/*
 * Callback that ignores its Boolean argument and opens a pre-purchase dialog for the given watch
 * sell, but only when both its id and title are non-null. When the dialog's action runs, a watch
 * whose originalAmount is zero or less, on an activity with isShowAd false, plays a reward ad
 * through RewardAdController with the argument 2. In every other case it calls purchaseWatch. For
 * example, originalAmount 0 with isShowAd true goes straight to purchaseWatch.
 */
package com.nordador.watchmaker.activities

import com.nordador.watchlib.models.watchsells.WatchSellModel
import com.nordador.watchmaker.controllers.admob.RewardAdController
import com.nordador.watchmaker.utils.DialogUtil

internal class PremiumWatchDetailActivityShowSendWatchFaceOrSetWallpaperClosure(
    private val watchSellModel: WatchSellModel,
    private val activity: PremiumWatchDetailActivity,
) : (Boolean) -> Unit {
    override fun invoke(it:Boolean) {
        val watchSellId = watchSellModel.watchSellId
        val title = watchSellModel.title
        if (watchSellId != null && title != null) {
            DialogUtil.instance.showPrePurchaseWatchDialog(
                activity, watchSellId, title, watchSellModel.currentAmount,
                {
                    if (watchSellModel.originalAmount <= 0 && !activity.isShowAd) {
                        val rewardAdController =
                            RewardAdController.instance
                        rewardAdController.show(
                            activity.applicationContext,
                            2
                        )
                    } else {
                        activity.purchaseWatch()
                    }
                },
            )
        }
    }
}
