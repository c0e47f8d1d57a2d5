/*
 * Backs the premium watch detail screen. Each request method calls the shared API controller,
 * subscribes, and on success writes the result into one of four LiveData fields that the screen
 * observes. Failures go through the controller's onCommonError, which turns a Throwable into a
 * ResponseFailedModel carrying a status code and message. That status then selects a toast, a
 * dialog, finishing the activity or the base class's 403 handler. The optional error callbacks run
 * before any message is shown.
 */
package com.nordador.watchmaker.architectures.livemodels

import android.app.Activity
import android.content.Intent
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.nordador.watchlib.models.responses.AddToFavoriteResponse
import com.nordador.watchlib.models.responses.ResponseFailedModel
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.models.watchsells.WatchSellModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.InAppPurchaseActivity
import com.nordador.watchmaker.activities.InAppSubsVipActivity
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.utils.DialogUtil

class PremiumWatchDetailViewModel : BaseViewModel() {
    var watchSellModelLiveData: MutableLiveData<WatchSellModel> = MutableLiveData()
    var watchModelLiveData: MutableLiveData<WatchModel> = MutableLiveData()
    var addToFavoriteLiveData: MutableLiveData<AddToFavoriteResponse> = MutableLiveData()
    var purchaseLiveData: MutableLiveData<Any> = MutableLiveData()

    fun requestWatchSellModel(activity: Activity, watchSellId: String, errorUnit: () -> Unit) {
        val api: MrTimeAPIController = MrTimeAPIController.getInstance()
        // The success branch assigns LiveData.value directly, which LiveData allows only on the
        // main thread.
        api.requestPremiumWatchDetail(watchSellId).subscribe({ watchesSellModel ->
            watchSellModelLiveData.value = watchesSellModel
        }, { error ->
            onErrorHandle(activity, error, errorUnit)
        })
    }

    fun requestWatchFace(activity: Activity, watchSellId: String, errorUnit: () -> Unit) {
        val api: MrTimeAPIController = MrTimeAPIController.getInstance()
        api.requestWatch(watchSellId).subscribe({ watchesModel ->
            watchModelLiveData.value = watchesModel
        }, { error ->
            onErrorHandle(activity, error, errorUnit)
        })
    }

    fun requestAddToFavorite(activity: Activity, watchSellId: String, errorUnit: () -> Unit) {
        val api: MrTimeAPIController = MrTimeAPIController.getInstance()
        api.requestAddToFavorite(watchSellId).subscribe({ response ->
            addToFavoriteLiveData.value = response
        }, {
            // Add-to-favorite errors are decoded here first, so that 403 and other statuses get
            // favourite-specific handling. If decoding fails, the generic onErrorHandle runs, and
            // it decodes the error again.
            api.onCommonError(it).subscribe({ failedStatus: ResponseFailedModel ->
                failedAddToFavorite(activity, failedStatus.statusCode, errorUnit)
            }, { error ->
                onErrorHandle(activity, error, errorUnit)
            })
        })
    }

    private fun failedAddToFavorite(activity: Activity, statusCode: Int, errorUnit: () -> Unit) {
        // errorUnit runs for every decoded failure, before either the 403 handler or the toast.
        errorUnit()
        if (statusCode == 403) {
            commonError403(activity)
        } else {
            Toast.makeText(activity, R.string.msg_fail_to_add, Toast.LENGTH_SHORT).show()
        }
    }

    fun requestPurchaseWatch(activity: Activity, watchSellId: String) {
        val api: MrTimeAPIController = MrTimeAPIController.getInstance()
        // The purchase response is stored as Any. This method takes no error callback, so
        // onErrorHandle receives null below.
        api.requestPurchasePremiumWatch(watchSellId).subscribe({
            purchaseLiveData.value = it
        }, {
            api.onCommonError(it).subscribe({ failedStatus: ResponseFailedModel ->
                failedPurchasedWatch(activity, failedStatus.statusCode, failedStatus.message)
            }, { error ->
                onErrorHandle(activity, error, null)
            })
        })
    }

    /**
     * Shared fallback for request errors. Traced cases: 404 shows a not-existed toast and closes
     * the screen; 503 shows the maintenance toast; 500 and 401 show the network toast, because the
     * check is strictly greater than 500.
     */
    override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
        MrTimeAPIController.getInstance().onCommonError(error).subscribe({ failedStatus ->
            if (onError != null) {
                onError()
            }
            if (failedStatus.statusCode == 404) {
                Toast.makeText(
                    activity,
                    R.string.error_not_existed_watch,
                    Toast.LENGTH_SHORT
                ).show()
                // A missing watch leaves nothing to display, so the detail activity is closed.
                activity.finish()
            } else {
                Toast.makeText(
                    activity,
                    if (failedStatus.statusCode > 500) R.string.error_server_is_maintained else R.string.error_network,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }, {
            // If the error cannot be decoded, only the network toast is shown, and onError is not
            // called.
            it.printStackTrace()
            Toast.makeText(activity, R.string.error_network, Toast.LENGTH_SHORT).show()
        })
    }

    private fun failedPurchasedWatch(activity: Activity, statusCode: Int, errorMessage: String?) {
        // Status codes other than these four show nothing. Under 400 and 422, messages not matched
        // below also show nothing.
        when (statusCode) {
            404 -> {
                DialogUtil.getInstance().showMessageDialog(
                    activity,
                    null,
                    activity.getString(R.string.error_purchase_msg_can_not_buy_watch)
                )
            }
            403 -> {
                commonError403(activity)
            }
            400 -> {
                if ("userAmount.total" == errorMessage) {
                    //재화 부족
                    DialogUtil.getInstance().showNotEnoughPointsMessageDialog(activity, {
                        val intent = Intent(activity, InAppPurchaseActivity::class.java)
                        // If an InAppPurchaseActivity is already in the task, CLEAR_TOP closes the
                        // activities above it instead of stacking a second instance.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        activity.startActivity(intent)

                        FBSendEvent.getInstance().sendEvent("premium_watch_detail_enter_point")
                    }, {
                        val intent = Intent(activity, InAppSubsVipActivity::class.java)
                        activity.startActivity(intent)

                        FBSendEvent.getInstance()
                            .sendEvent("premium_watch_detail_enter_vip")
                    })
                } else if ("already-purchased" == errorMessage) {
                    // 이미 구매함
                    DialogUtil.getInstance().showMessageDialog(
                        activity,
                        null,
                        activity.getString(R.string.error_purchase_msg_already_purchased)
                    )
                }
            }
            422 -> {
                // Both of these messages lead to the same generic purchase-failure dialog.
                if ("userPurchase" == errorMessage || "userAmount" == errorMessage) {
                    //구매 실패
                    DialogUtil.getInstance().showMessageDialog(
                        activity,
                        null,
                        activity.getString(R.string.error_purchase_msg_fail_to_purchase)
                    )
                }
            }
        }
    }

}
