package com.nordador.watchmaker.renewal.feature.user

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.nordador.watchlib.renewal.data.user.UserMyPageInfoResponse
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel
import retrofit2.Response

/** The my page header's data: the signed-in user's profile, follow counts and points. */
class MyPageViewModel(application: Application) : BaseViewModel(application) {

    /** The last answer; null when the request failed without one. */
    val userMyPageInfoLiveData = MutableLiveData<Response<UserMyPageInfoResponse>?>()

    /** Loads the header; [onUserNotFound] runs when the server no longer knows the user (404). */
    fun getUserMyPageInfo(onUserNotFound: () -> Unit) {
        accountRepository.requestGetUserMyPageInfo().subscribe({ response ->
            if (response.code() == 404) onUserNotFound()
            userMyPageInfoLiveData.value = response
        }, {
            userMyPageInfoLiveData.value = null
        })
    }
}

val UserMyPageInfoResponse.nickname: String? get() = userInfo?.nickname
val UserMyPageInfoResponse.profileThumbnail: String? get() = userInfo?.getThumbnail()
val UserMyPageInfoResponse.followerCount: Int? get() = counts?.followers
val UserMyPageInfoResponse.followedCount: Int? get() = counts?.followings
val UserMyPageInfoResponse.pointAmount: Int? get() = point
