/*
 * Flips the following flag on the activity's user model in place.
 */
package com.nordador.watchmaker.activities

internal class UserWatchListToggleFollowAction(private val owner: UserWatchListActivityOnOptionsItemSelectedClosure): () -> Unit {
    override fun invoke() { with (owner.activity.userModel) { isFollowing = !isFollowing } }
}
