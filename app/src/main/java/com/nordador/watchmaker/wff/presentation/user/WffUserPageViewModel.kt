/*
 * Loads a user's profile page data and publishes each result into its own LiveData: the profile
 * JSON, content counts, follow and unfollow outcomes, and two watch lists (designed and liked).
 * Some requests go through the MrTimeAPIController singleton and others through the inherited
 * wffRepository. Each method subscribes at once and writes only in its callbacks. Failures are
 * handled per call: a toast plus a callback, a true flag on onErrorLiveData, or an empty
 * ListWrapper, so list observers always receive a value.
 */
package com.nordador.watchmaker.wff.presentation.user

import android.app.Activity
import android.app.Application
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.nordador.watchlib.models.responses.BasicResponse
import com.nordador.watchlib.wff.model.ListWrapper
import com.nordador.watchlib.wff.model.user.UserPageCounts
import com.nordador.watchlib.wff.model.wff.WffModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel
import com.google.gson.JsonObject

class WffUserPageViewModel(application: Application) : BaseViewModel(application) {

    val userInfoLiveData = MutableLiveData<JsonObject>()
    val userContentCountLiveData = MutableLiveData<UserPageCounts>()
    val followLiveData = MutableLiveData<BasicResponse>()
    val unFollowLiveData = MutableLiveData<Int>()
    var designWatchLiveData = MutableLiveData<ListWrapper<WffModel>>()
    var likeWatchLiveData = MutableLiveData<ListWrapper<WffModel>>()

    var onErrorLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * On failure shows the not-found-user toast on the given activity and then calls errorUnit. On
     * success the JSON object is published unchanged.
     */
    fun getUserInfo(activity: Activity, userId: String, errorUnit: () -> Unit) {
        MrTimeAPIController.getInstance()
            .requestGetUserInfo(userId).subscribe(
                {
                    userInfoLiveData.value = it
                },
                {
                    Toast.makeText(activity, R.string.error_msg_not_found_user, Toast.LENGTH_SHORT)
                        .show()
                    errorUnit()
                }
            )
    }

    fun getUserContentCountInfo(userId: String) {
        wffRepository.requestGetUserPageCounts(userId).subscribe(
            {
                // A successful call with no body or no data is treated like a failed one and sets
                // onErrorLiveData to true.
                it.body()?.data?.let {
                    userContentCountLiveData.value = it
                } ?: kotlin.run {
                    onErrorLiveData.value = true
                }
            },
            {
                onErrorLiveData.value = true
            }
        )
    }

    fun postFollow(activity:Activity, userId: String, error404Unit:() -> Unit, error400Unit: () -> Unit) {
        MrTimeAPIController.getInstance()
            .requestFollow(userId).subscribe( {
                // The whole BasicResponse is published, so observers read the outcome from it.
                followLiveData.value = it
            },
                    {
                        // The error is handed to onCommonError. onErrorLiveData is set only if
                        // that stream emits, and an error from it is just printed.
                        MrTimeAPIController.getInstance().onCommonError(it).subscribe(
                            {onErrorLiveData.value = true},
                            { it.printStackTrace() }
                        )
                    }
            )
    }

    fun deleteUnFollow(activity:Activity,  userId: String, error404Unit:() -> Unit, error400Unit: () -> Unit) {
        MrTimeAPIController.getInstance()
            .requestUnfollow(userId).subscribe({
                // Only the HTTP status code of the unfollow response is published, not its body.
                unFollowLiveData.value = it.code()
            },{
                MrTimeAPIController.getInstance().onCommonError(it).subscribe(
                    {onErrorLiveData.value = true},
                    { it.printStackTrace() }
                )
            }
            )
    }

    fun requestUserFavoriteListV2(userId: String) {

        // The map mixes String and Int values. Here type "favorite" selects liked watches, and
        // limit caps the request at 20 items.
        val map = mutableMapOf(
            "type" to "favorite",
            "authorId" to userId,
            "limit" to 20
        )
        wffRepository.requestGetMyPageWffList(map)
            .subscribe(
                {
                    // A missing body or data, like a failed call, publishes an empty ListWrapper,
                    // so observers of liked watches still get a result.
                    it.body()?.data?.let { favoriteList ->
                        likeWatchLiveData.value = favoriteList
                    } ?: kotlin.run {
                        likeWatchLiveData.value = ListWrapper()
                    }
                },
                {
                    likeWatchLiveData.value = ListWrapper()
                }
            )
    }

    fun requestUserWatchListV2(userId: String) {
        // Matches the favorite request except that type is "designed", and results go to
        // designWatchLiveData.
        val map = mutableMapOf(
            "type" to "designed",
            "authorId" to userId,
            "limit" to 20
        )
        wffRepository.requestGetMyPageWffList(map)
            .subscribe(
                {
                    it.body()?.data?.let { designedWatch ->
                        designWatchLiveData.value = designedWatch
                    } ?: kotlin.run {
                        designWatchLiveData.value = ListWrapper()
                    }
                },
                {
                    designWatchLiveData.value = ListWrapper()
                }
            )
    }
}
