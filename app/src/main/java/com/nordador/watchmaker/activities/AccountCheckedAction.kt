/*
 * A callback for WatchDetailActivity: requests adding the watch to favorites when it has an appId,
 * and calls clickLike either way.
 */
package com.nordador.watchmaker.activities

import com.nordador.watchlib.models.watches.WatchModel

class AccountCheckedAction(
    private val watchModel: WatchModel,
    private val activity: WatchDetailActivity
) : () -> Unit {
    override fun invoke() {
        watchModel.appId?.let {
            activity.watchDetailViewModel.requestAddToFavorite(
                activity,
                it
            )
        }
        activity.clickLike()
    }
}
