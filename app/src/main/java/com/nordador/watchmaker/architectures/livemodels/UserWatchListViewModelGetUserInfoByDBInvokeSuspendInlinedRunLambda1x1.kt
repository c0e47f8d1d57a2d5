package com.nordador.watchmaker.architectures.livemodels

import com.nordador.watchmaker.architectures.rooms.userinfo.UserInfoDBModel
import kotlinx.coroutines.CoroutineScope

// Publishes the user info loaded from the database to the view model
internal class UserWatchListViewModelGetUserInfoByDBInvokeSuspendInlinedRunLambda1x1(
    private val model: UserInfoDBModel,
    private val closure: UserWatchListViewModelGetUserInfoByDBClosure
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        closure.viewModel.userInfoDBLiveData.value = model
    }
}
