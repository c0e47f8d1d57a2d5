/*
 * Callback that asks the detail view model to add appId to favorites, passing an empty completion
 * callback.
 */
package com.nordador.watchmaker.activities

internal class PremiumWatchDetailActivityOnNewIntentClosure7x1x1(
    private val activity: PremiumWatchDetailActivity,
    private val appId: String,
) : () -> Unit {
    override fun invoke() {
        activity.premiumWatchDetailViewModel.requestAddToFavorite(
            activity, appId,
            {},
        )
    }
}
