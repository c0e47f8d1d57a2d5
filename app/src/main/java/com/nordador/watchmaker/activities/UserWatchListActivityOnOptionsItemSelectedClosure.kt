/*
 * On a menu action, asks the view model to follow or unfollow the shown user based on the current
 * following flag.
 */
package com.nordador.watchmaker.activities

internal class UserWatchListActivityOnOptionsItemSelectedClosure(val activity: UserWatchListActivity): () -> Unit {
    override fun invoke() {
        activity.userWatchListViewModel.getFollowOrUnfollow(
                activity,
                activity.userModel.isFollowing,
                activity.userId,
                UserWatchListCheckFinishAction(this),
                UserWatchListToggleFollowAction(this))
    }
}
