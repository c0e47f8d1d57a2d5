/*
 * A suspend block that writes the given UserInfoDBModel through
 * userInfoDBDao.insertOrUpdateUserInfo; it ignores the scope it receives and does not switch
 * dispatcher, so the caller decides which thread runs it.
 */
package com.nordador.watchmaker.architectures.livemodels

import android.app.Activity

import com.nordador.watchmaker.architectures.rooms.AppDatabase
import com.nordador.watchmaker.architectures.rooms.userinfo.UserInfoDBModel

import kotlinx.coroutines.CoroutineScope

// Stores the user info in the Room DB
internal class UserWatchListViewModelInsertOrUpdateUserInfoClosure(
    private val activity: Activity,
    private val userInfoDBModel: UserInfoDBModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AppDatabase.getDatabase(activity).userInfoDBDao.insertOrUpdateUserInfo(userInfoDBModel)
    }
}
