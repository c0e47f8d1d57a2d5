/*
 * Loads the profile screen's data from MrTimeAPIController and a subscription repository: user
 * info, content counts, points, pages of sent and bought faces, strap faces and subscription
 * history, each published to its own LiveData. Failures are reduced to a status code. A 403 opens
 * a dialog that calls setAccount and returns to HomeActivity, while other codes run the caller's
 * callbacks or show a toast.
 */
package com.nordador.watchmaker.architectures.livemodels

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.nordador.watchlib.models.converters.WatchModelConverter
import com.nordador.watchlib.models.responses.UserContentCountInfoResponse
import com.nordador.watchlib.models.shopify.ProductWatchesModel
import com.nordador.watchlib.models.watches.TotalWatchModel
import com.nordador.watchlib.renewal.data.strap.SubsHistory
import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.rooms.userinfo.UserInfoDBModel
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel
import com.nordador.watchmaker.renewal.feature.main.HomeActivity
import com.nordador.watchmaker.utils.DialogUtil
import com.nordador.watchmaker.utils.PreferenceUtil
import com.google.gson.JsonObject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Response

class MyPageViewModel(application: Application): BaseViewModel(application) {

    val userInfoLiveData = MutableLiveData<JsonObject>()
    val userContentCountLiveData = MutableLiveData<UserContentCountInfoResponse>()
    val userInfoDBLiveData = MutableLiveData<UserInfoDBModel>()
    val userPointLiveData = MutableLiveData<Int>()
    val shopifyStrapLiveData = MutableLiveData<ProductWatchesModel>()
    var sentHistoryLiveData = MutableLiveData<TotalWatchModel>()
    var purchasedLiveData = MutableLiveData<TotalWatchModel>()
    var subsHistoryLiveData = MutableLiveData<Response<SubsHistory>>()

    fun getUserInfo(activity: Activity, userId: String, errorUnit: () -> Unit){
        MrTimeAPIController.getInstance().requestGetUserInfo(userId)
            .subscribe({
                userInfoLiveData.value = it
            }, {
                // The toast and errorUnit run at once for any failure. The status is then used
                // only for 403, since the 400 and 404 callbacks passed below are empty.
                Toast.makeText(activity, R.string.error_msg_not_found_user, Toast.LENGTH_SHORT).show()
                errorUnit()
                MrTimeAPIController.getInstance().onCommonError(it)
                    .subscribe({ model ->
                               userInfoFailed(activity, model.statusCode, {}, {})
                    }, {
                        it.printStackTrace()
                    })
            })
    }

    fun getUserPoint(activity: Activity){
        MrTimeAPIController.getInstance().requestGetUserPoint()
            .subscribe ({
                userPointLiveData.value = it.total
            }, {
                MrTimeAPIController.getInstance().onCommonError(it)
                    .subscribe ({ model ->
                                if (model.statusCode == 403) commonError403(activity)
                                else Toast.makeText(activity, R.string.error_network, Toast.LENGTH_SHORT).show()
                    }, {
                        it.printStackTrace()
                    })
            })
    }

    fun getUserContentCountInfo(activity: Activity, userId: String, error404Unit: () -> Unit, error400Unit: () -> Unit) {
        MrTimeAPIController.getInstance().requestUserContentCountInfo(userId)
            .subscribe ( {
                userContentCountLiveData.value = it
            }, {
                MrTimeAPIController.getInstance().onCommonError(it)
                    .subscribe ({ model ->
                        userInfoFailed(activity, model.statusCode, error404Unit, error400Unit)
                    }, {
                        it.printStackTrace()
                    })
            })
    }

    fun getSentHistory(activity: Activity, page: Int, errorUnit: () -> Unit){
        MrTimeAPIController.getInstance().requestSentHistoryList(page)
            .subscribe ({
                // Combines the current value, which is null before the first page, with the new
                // page through the converter and publishes the result.
                sentHistoryLiveData.value = WatchModelConverter
                    .sendRecentToTotalWatch(sentHistoryLiveData.value, it)
            }, {
                // The lambda runs for every status except 403, and also when the status can't be
                // read; the stack trace is printed in all cases.
                onErrorHandle(activity, it, {
                    Toast.makeText(activity, R.string.error_network, Toast.LENGTH_SHORT).show()
                    errorUnit()
                })
                it.printStackTrace()
            })
    }

    fun getUserPremiumWatchList(activity: Activity, page: Int, errorUnit: () -> Unit){
        MrTimeAPIController.getInstance().requestUserPremiumWatchList(page)
            .subscribe ({
                purchasedLiveData.value = WatchModelConverter.premiumToTotalWatch(purchasedLiveData.value, it)
            }, {
                onErrorHandle(activity, it, {
                    Toast.makeText(activity, R.string.error_network, Toast.LENGTH_SHORT).show()
                    errorUnit()
                })
                it.printStackTrace()
            })
    }

    fun requestGetSubsHistory(userId: String, errorUnit: () -> Unit) {
        strapSubsRepository.requestGetSubsHistory(userId)
            .subscribe ( {
                subsHistoryLiveData.value = it
            }, {
                // Observers receive null on any failure.
                subsHistoryLiveData.value = null
            })
    }

    fun getShopifyStrapPurchasedWatches(activity: Activity, errorUnit: () -> Unit) {
        MrTimeAPIController.getInstance().requestShopifyStrapPurchasedWatches()
            .subscribe ( {
                shopifyStrapLiveData.value = it
            }, {
                onErrorHandle(activity, it, errorUnit)
            })
    }

    /**
     * Unlike the list view models, onError also runs here when the error can't be turned into a
     * status model.
     */
    fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
        MrTimeAPIController.getInstance().onCommonError(error)
            .subscribe ( {
                if (it.statusCode == 403) commonError403(activity) else onError?.invoke()
            }, {
                it.printStackTrace()
                onError?.invoke()
            })
    }

    // ---------------------------------이하 부가적인 로직------------------------------------------

    private fun userInfoFailed(activity: Activity, statusCode: Int, error404Unit: () -> Unit, error400Unit: () -> Unit) {
        // Any other status code is ignored, so no callback runs.
        when (statusCode) {
            400 -> {
                error400Unit()
            }
            403 -> {
                commonError403(activity)
            }
            404 -> {
                Toast.makeText(activity, R.string.error_msg_not_found_user, Toast.LENGTH_SHORT).show()
                error404Unit()
            } // Invalid user.
            else -> {}
        }
    }

    fun getUserInfoByDB(activity: Activity, userId: String){
        // Work launched on GlobalScope is not tied to this view model and keeps running after it
        // is cleared.
        GlobalScope.launch(block = MyPageViewModelGetUserInfoByDBClosure(activity, userId, this))
    }

    fun insertOrUpdateUserInfo(activity: Activity, userInfoDBModel: UserInfoDBModel){
        GlobalScope.launch(block = MyPageViewModelInsertOrUpdateUserInfoClosure(activity, userInfoDBModel))
    }

    fun commonError403(activity: Activity) {
        DialogUtil.getInstance().showMessageDialog(activity,
            activity.getString(R.string.app_name),
            activity.getString(R.string.error_account_changed),
            {
                // setAccount runs before the screen check, so it happens even when the dialog is
                // shown on HomeActivity.
                PreferenceUtil.instance(activity).setAccount()
                if (activity is HomeActivity) return@showMessageDialog
                val intent = Intent(activity, HomeActivity::class.java).apply {
                    // CLEAR_TOP closes the activities above an existing HomeActivity in the task,
                    // so the user lands on HomeActivity without the screens that were on top of
                    // it.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                activity.startActivity(intent)
            })
    }
}
