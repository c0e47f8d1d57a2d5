/*
 * Reacts to a follow or unfollow result on a user's page by flipping the page's follow flag and
 * icon. It then sets the FCM subscription for that user's new watches and refreshes the content
 * counts.
 */
package com.nordador.watchmaker.activities

import androidx.lifecycle.Observer
import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.UserWatchListViewModel
import com.nordador.watchmaker.utils.FCMSubscribeUtil
import java.util.concurrent.atomic.AtomicReference

class FollowAndUnFollowObserver(
    private val viewModel: UserWatchListViewModel,
    private val activity: UserWatchListActivity,
    private val userId: AtomicReference<String?>,
    private val userName: AtomicReference<String?>
    ): Observer<Any?> {
    override fun onChanged(isSuccess: Any?) {
        // Any emitted value toggles the flag; the value itself is not read.
        activity.userModel.isFollowing = !activity.userModel.isFollowing
        activity.menuFollow?.setIcon(
            if (activity.userModel.isFollowing)
                R.drawable.ic_following_white
            else
                R.drawable.ic_follow_white
        )

        val firebaseUserId = activity.userModel.userId
        firebaseUserId?.run {
            FCMSubscribeUtil.getInstance().setSubscribeFollowNewWatch(activity.userModel.isFollowing, firebaseUserId)
        }

        // userId must hold a value before a change arrives, or `!!` throws; a successful refresh
        // calls checkFinish.
        viewModel.getUserContentCountInfo(activity, userId.get()!!, {
            activity.checkFinish()
        }) {
            // A failed refresh flips the flag back.
            activity.userModel.isFollowing = !activity.userModel.isFollowing
        }
    }
}
