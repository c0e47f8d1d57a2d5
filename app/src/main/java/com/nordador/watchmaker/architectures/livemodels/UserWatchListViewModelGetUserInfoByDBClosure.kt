package com.nordador.watchmaker.architectures.livemodels

import android.app.Activity

import com.nordador.watchmaker.architectures.rooms.AppDatabase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Reads the user info from the Room DB and publishes it on the main thread (null when not stored yet)
internal class UserWatchListViewModelGetUserInfoByDBClosure(
    internal val viewModel: UserWatchListViewModel,
    private val activity: Activity,
    private val userId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val userInfoModel = AppDatabase.getDatabase(activity).userInfoDBDao.getUserInfo(userId)
        if (userInfoModel != null) {
            GlobalScope.launch(Dispatchers.Main, block = UserWatchListViewModelGetUserInfoByDBInvokeSuspendInlinedRunLambda1x1(userInfoModel, this))
        } else {
            GlobalScope.launch(Dispatchers.Main) { viewModel.userInfoDBLiveData.value = null }
        }
    }
}
