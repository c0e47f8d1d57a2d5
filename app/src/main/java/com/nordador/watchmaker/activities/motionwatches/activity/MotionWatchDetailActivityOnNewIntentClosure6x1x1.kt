/*
 * Callback that asks the detail view model to add the activity's watch id to favorites, passing an
 * empty lambda as the last argument.
 */
package com.nordador.watchmaker.activities.motionwatches.activity

class MotionWatchDetailActivityOnNewIntentClosure6x1x1(
    private val activity: MotionWatchDetailActivity
) : () -> Unit {

    override fun invoke() {
        activity.motionWatchDetailViewModel.requestAddToFavorite(
            activity,
            activity.watchId,
            {}
        )
    }
}
