/*
 * Applies a fetched content-count response to the user page. It formats the follow counts, picks
 * singular or plural labels and fills the like, design and purchased tabs. It then copies the
 * counts, the current nickname and the thumbnail into the activity's userInfoDBModel and saves it.
 * A null response changes nothing.
 */
package com.nordador.watchmaker.activities

import android.widget.TextView
import androidx.lifecycle.Observer
import com.nordador.watchlib.models.responses.UserContentCountInfoResponse
import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.UserWatchListViewModel
import java.text.NumberFormat
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UserContentCountObserver(
    private val viewModel: UserWatchListViewModel,
    private val activity: UserWatchListActivity,
    private val userId: AtomicReference<String?>,
    private val userName: AtomicReference<String?>
    ): Observer<UserContentCountInfoResponse?> {
    override fun onChanged(response: UserContentCountInfoResponse?) {
        response?.run {
            with(activity) {
                // NumberFormat groups digits for the default locale, so 1234 shows as 1,234 in an
                // English locale.
                findViewById<TextView>(R.id.tv_following_count).text =
                    NumberFormat.getInstance().format(followings)
                // The label is singular only for exactly 1: 0 and 2 both get the plural label.
                findViewById<TextView>(R.id.tv_following).setText(
                    if (followings != 1)
                        R.string.activity_user_list_followings
                    else
                        R.string.activity_user_list_following
                )
                findViewById<TextView>(R.id.tv_follower_count).text =
                    NumberFormat.getInstance().format(followers)
                findViewById<TextView>(R.id.tv_follower).setText(
                    if (followers != 1)
                        R.string.activity_user_list_followers
                    else
                        R.string.activity_user_list_follower
                )
                setLikeTab(favorites)
                setDesignTab(watches)
                setPurchasedTab(purchased, storeOrderWatches)
            }

            // Skipped when no DB model is set on the activity; the nickname and thumbnail come
            // from userModel, so it must already be assigned.
            activity.userInfoDBModel?.run {
                nickname = activity.userModel.nickname
                thumbnail = activity.userModel.thumbnail
                followings = response.followings
                followers = response.followers
                favorites = response.favorites
                watches = response.watches
                purchased = response.purchased
                storeOrderWatches = response.storeOrderWatches
                this@run.run {
                    // The save runs in a GlobalScope coroutine, detached from the activity's
                    // lifecycle.
                    GlobalScope.launch {
                        viewModel.insertOrUpdateUserInfo(activity, this@run)
                    }
                }
            }
        }
    }
}
