package com.nordador.watchmaker.renewal.feature.user

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.renewal.data.user.UserMyPageInfoResponse
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel
import com.nordador.watchmaker.utils.PreferenceUtil
import retrofit2.Response

/** The my page's data: the signed-in user's profile, follow counts and points, and the faces of each tab. */
class MyPageViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        const val TYPE_LIKE = "like"
        const val TYPE_MY_DESIGN = "my_design"
        const val TYPE_RECENT = "recent"
        const val TYPE_PURCHASED = "purchased"
        const val TYPE_TICKET_HISTORY = "ticket_history"
        const val TYPE_NFT = "nft"
    }

    /** The last answer; null when the request failed without one. */
    val userMyPageInfoLiveData = MutableLiveData<Response<UserMyPageInfoResponse>?>()

    /** Loads the header; [onUserNotFound] runs when the server no longer knows the user or its token (404, 403). */
    fun getUserMyPageInfo(onUserNotFound: () -> Unit) {
        accountRepository.requestGetUserMyPageInfo().subscribe({ response ->
            if (response.code() == 404 || response.code() == 403) onUserNotFound()
            userMyPageInfoLiveData.value = response
        }, {
            userMyPageInfoLiveData.value = null
        })
    }

    /** The faces of one my page tab (first page); an empty list when the request fails. */
    val watchListLiveData = MutableLiveData<List<WatchModel>>()

    fun getWatchList(type: String) {
        val userId = PreferenceUtil.instance(context).account?.userId ?: return
        val onError: (Throwable) -> Unit = { watchListLiveData.value = emptyList() }
        when (type) {
            TYPE_LIKE -> watchFaceRepository.requestGetFavoriteWatches(userId, mutableMapOf("page" to 1, "limit" to 30))
                .subscribe({ r -> watchListLiveData.value = r.body()?.watches.orEmpty().mapNotNull { it.watch } }, onError)
            TYPE_MY_DESIGN -> watchFaceRepository.requestGetMyDesignWatches(userId, 0, 1, "", -1)
                .subscribe({ r -> watchListLiveData.value = r.body()?.watches.orEmpty() }, onError)
            TYPE_RECENT -> watchFaceRepository.requestSentHistoryList(1, 30)
                .subscribe({ r -> watchListLiveData.value = r.body()?.watchSents.orEmpty().mapNotNull { it.watch ?: it.watchSell?.watch } }, onError)
            // Faces taken with a subscription ticket are the purchases that cost no points.
            TYPE_PURCHASED, TYPE_TICKET_HISTORY -> watchFaceRepository.requestUserPurchasedWatchList(1, 30)
                .subscribe({ r ->
                    watchListLiveData.value = r.body()?.userPurchases.orEmpty()
                        .filter { type == TYPE_PURCHASED || it.amount == 0 }
                        .mapNotNull { it.watchSell?.watch }
                }, onError)
            TYPE_NFT -> PreferenceUtil.instance(context).nftWalletAddress?.let { address ->
                nftRepository.requestGetNftAddressWatch(address).subscribe({ r -> watchListLiveData.value = r.body()?.data.orEmpty() }, onError)
            }
        }
    }
}

val UserMyPageInfoResponse.nickname: String? get() = userInfo?.nickname
val UserMyPageInfoResponse.profileThumbnail: String? get() = userInfo?.getThumbnail()
val UserMyPageInfoResponse.followerCount: Int? get() = counts?.followers
val UserMyPageInfoResponse.followedCount: Int? get() = counts?.followings
val UserMyPageInfoResponse.pointAmount: Int? get() = point
