/*
 * Reacts to the cached user row by storing it on the activity. When the row exists it draws the
 * cached profile, counts and tabs and opens the My Design tab; when none exists it inserts a new
 * one for the user. Either way it then asks for fresh user info, with checkFinish as the callback.
 */
package com.nordador.watchmaker.activities

import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.UserWatchListViewModel
import com.nordador.watchmaker.architectures.rooms.userinfo.UserInfoDBModel
import com.nordador.watchmaker.views.UserProfileView
import java.text.NumberFormat
import java.util.concurrent.atomic.AtomicReference

class UserInfoDBObserver(
    private val viewModel: UserWatchListViewModel,
    private val activity: UserWatchListActivity,
    private val userId: AtomicReference<String?>,
    private val userName: AtomicReference<String?>
    ): Observer<UserInfoDBModel?> {
    override fun onChanged(model: UserInfoDBModel?) {
        activity.userInfoDBModel = model
        activity.userInfoDBModel?.run {
            activity.findViewById<UserProfileView>(R.id.iv_profile).setProfileImage(thumbnail)
            activity.findViewById<TextView>(R.id.tv_user_name).text = nickname
            activity.findViewById<TextView>(R.id.tv_following_count).text = NumberFormat.getInstance().format(followings)
            // The plural label is used for every count except 1.
            activity.findViewById<TextView>(R.id.tv_following).setText(if (followings != 1) R.string.activity_user_list_followings else R.string.activity_user_list_following)
            activity.findViewById<TextView>(R.id.tv_follower_count).text = NumberFormat.getInstance().format(followers)
            activity.findViewById<TextView>(R.id.tv_follower).setText(if (followers != 1) R.string.activity_user_list_followers else R.string.activity_user_list_follower)
            activity.setLikeTab(favorites)
            activity.setDesignTab(watches)
            activity.setPurchasedTab(purchased, storeOrderWatches)

            activity.findViewById<ViewPager>(R.id.viewpager).currentItem = UserWatchListActivity.TAB_MY_DESIGN
        } ?: run {
            // userId must hold an id here, since !! is applied; the new row carries only the id,
            // the name and null.
            val model = UserInfoDBModel(userId.get()!!, userName.get(), null)
            viewModel.insertOrUpdateUserInfo(activity, model)
            activity.userInfoDBModel = model
        }

        // Runs for both cached and missing rows, so the network request is always made.
        activity.userWatchListViewModel.getUserInfo(activity, userId.get()!!) {
            activity.checkFinish()
        }
    }
}
