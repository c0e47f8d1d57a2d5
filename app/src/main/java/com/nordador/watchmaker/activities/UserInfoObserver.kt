/*
 * Parses the fetched account JSON into activity.userModel and shows its photo and nickname. For
 * someone else's account it shows the follow menu item with an icon matching isFollowing. It then
 * requests the content counts with checkFinish as the first callback.
 */
package com.nordador.watchmaker.activities

import android.widget.TextView
import androidx.lifecycle.Observer
import com.nordador.watchlib.models.accounts.AccountModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.UserWatchListViewModel
import com.nordador.watchmaker.views.UserProfileView
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.concurrent.atomic.AtomicReference

class UserInfoObserver(
    private val viewModel: UserWatchListViewModel,
    private val activity: UserWatchListActivity,
    private val userId: AtomicReference<String?>,
    private val userName: AtomicReference<String?>
    ): Observer<JsonObject?> {
    override fun onChanged(jsonObject: JsonObject?) {
        activity.userModel = Gson().fromJson(jsonObject.toString(), AccountModel::class.java)
        activity.findViewById<UserProfileView>(R.id.iv_profile).setProfileImage(activity.userModel.thumbnail)
        activity.findViewById<TextView>(R.id.tv_user_name).text = activity.userModel.nickname
        with(activity) {
            // On the viewer's own page the follow item is left as it is.
            if (!isMyAccount) {
                menuFollow?.setIcon(
                    if (userModel.isFollowing)
                        R.drawable.ic_following_white
                    else
                        R.drawable.ic_follow_white
                )
                menuFollow?.isVisible = true
            }
        }

        // userId must hold an id, since !! is applied.
        viewModel.getUserContentCountInfo(activity, userId.get()!!, {
            activity.checkFinish()
        }) {
            // The second callback inverts userModel.isFollowing.
            activity.userModel.isFollowing = !activity.userModel.isFollowing
        }
    }
}
