/*
 * Loads a watch, a display-sell item, favorite results and purchases from the server and exposes
 * them as LiveData. Each request method subscribes to a call on the MrTimeAPIController singleton
 * and, on success, sets the matching LiveData for observers. Failures from the fetch and favorite
 * calls go through onErrorHandle, which turns the status code from onCommonError into a 403
 * handler call or a failure ConfirmationOverlay, and also runs the caller's errorUnit. A purchase
 * is sent only after PreferenceUtil's checkSignIn runs its block, and its failures go to
 * failedPurchasedWatch, which reads both the status code and the server message.
 */
package com.nordador.mrtimemaker.android.architectures.livemodels

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.wear.widget.ConfirmationOverlay
import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.activities.NotEnoughPointActivity
import com.nordador.mrtimemaker.android.architectures.livemodels.bases.BaseViewModel
import com.nordador.mrtimemaker.android.controllers.retrofit.MrTimeAPIController
import com.nordador.mrtimemaker.android.utils.PreferenceUtil
import com.nordador.watchlib.models.photowatches.DisplaySellModel
import com.nordador.watchlib.models.responses.AddToFavoriteResponse
import com.nordador.watchlib.models.watches.WatchModel

class WatchDetailViewModel : BaseViewModel() {
    val watchModelLiveData: MutableLiveData<WatchModel> = MutableLiveData()
    val displaySellModelLiveData: MutableLiveData<DisplaySellModel> = MutableLiveData()
    val favoriteResponseLiveData: MutableLiveData<AddToFavoriteResponse> = MutableLiveData()

    /**
     * Carries no data: a successful purchase posts null, so observers must treat any emission as
     * the success signal.
     */
    val purchasedLiveData: MutableLiveData<Any> = MutableLiveData()


    /**
     * The model is set on watchModelLiveData; any failure goes to onErrorHandle, which also runs
     * errorUnit.
     */
    fun getWatchModel(activity: Activity, appId: String, errorUnit: () -> Unit) {
        MrTimeAPIController.getInstance()
                .requestWatchToBase64(appId)
                .subscribe({ model -> watchModelLiveData.value = model }, { error -> onErrorHandle(activity, error, errorUnit) })
    }

    fun getDisplaySellModel(activity: Activity, displaySellId: String, errorUnit: () -> Unit) {
        MrTimeAPIController.getInstance()
                .requestGetDisplayDetailToBase64(displaySellId)
                .subscribe({ model -> displaySellModelLiveData.value = model }, { error -> onErrorHandle(activity, error, errorUnit) })
    }

    fun addToFavorite(activity: Activity, appId: String, errorUnit: () -> Unit) {
        MrTimeAPIController.getInstance().requestAddToFavorite(appId).subscribe({ response ->
            favoriteResponseLiveData.value = response
        }, { error -> onErrorHandle(activity, error, errorUnit) })
    }

    fun purchaseWatch(activity: Activity, watchSellId: String, errorUnit: () -> Unit) {
        // The purchase request is built inside the block handed to checkSignIn, so it is sent only
        // if and when that block runs.
        PreferenceUtil.instance(activity).checkSignIn(activity) {
            MrTimeAPIController.getInstance()
                    .requestPurchasePremiumWatch(watchSellId).subscribe(
                            { purchasedLiveData.value = null },
                            { error ->
                                errorUnit()
                                // errorUnit runs before the error is parsed, so the caller can
                                // reset its UI at once. onCommonError then supplies statusCode and
                                // message for failedPurchasedWatch. If parsing fails, only the
                                // stack trace is printed.
                                MrTimeAPIController.getInstance().onCommonError(error).subscribe(
                                        { failedModel ->
                                            failedPurchasedWatch(activity, failedModel.statusCode, failedModel.message)
                                        },
                                        { it.printStackTrace() }
                                )
                            }
                    )
        }
    }

    /**
     * errorUnit is invoked after subscribing rather than from either callback, so it runs even
     * when onCommonError reports a failure; a null errorUnit is skipped.
     */
    override fun onErrorHandle(activity: Activity, error: Throwable, errorUnit: (() -> Unit)?) {
        MrTimeAPIController.getInstance().onCommonError(error).subscribe(
                { failedModel ->
                    var message = ""
                    // Codes other than 403, 404 and 500 leave message empty, so no overlay
                    // appears. For example, a 401 shows nothing, but errorUnit still runs.
                    when (failedModel.statusCode) {
                        403 -> {
                            // 403 is delegated to commonError403 and leaves message empty, so no
                            // overlay is added.
                            commonError403(activity)
                        }
                        404 -> {
                            message = activity.getString(R.string.error_server_is_maintained)
                        }
                        500 -> {
                            message = activity.getString(R.string.error_login_not_header)
                        }
                    }

                    when {
                        message.isNotEmpty() -> {
                            ConfirmationOverlay().setMessage(message).setType(ConfirmationOverlay.FAILURE_ANIMATION).showOn(activity)
                        }
                    }
                },
                { it.printStackTrace() }
        )

        errorUnit?.invoke()
    }

    /**
     * For example, 400 with "already-purchased" shows the already-purchased overlay. 400 with
     * "userAmount.total" opens NotEnoughPointActivity and shows no overlay. 400 with any other or
     * null message shows nothing.
     */
    private fun failedPurchasedWatch(activity: Activity, statusCode: Int, errorMessage: String?) {
        var message = ""
        when (statusCode) {
            400 -> {
                when (errorMessage) {
                    "userAmount.total" -> {
                        //포인트 부족
                        activity.startActivity(Intent(activity, NotEnoughPointActivity::class.java))
                    }
                    "already-purchased" -> {
                        //이미 구매 완료
                        message = activity.getString(R.string.error_purchase_msg_already_purchased)
                    }
                }
            }
            403 -> {
                commonError403(activity)
            }
            404 -> {
                //구매 불가능
                message = activity.getString(R.string.error_purchase_msg_can_not_buy_watch)
            }
            // Only "userPurchase" or "userAmount" produce the fail-to-purchase message; any other
            // 422 message shows nothing.
            422 -> {
                when (errorMessage) {
                    "userPurchase", "userAmount" -> {
                        //구매 실패
                        message = activity.getString(R.string.error_purchase_msg_fail_to_purchase)
                    }
                }
            }
        }

        when {
            // The overlay is shown only when one of the cases above set a message.
            message.isNotEmpty() -> {
                ConfirmationOverlay().setMessage(message).setType(ConfirmationOverlay.FAILURE_ANIMATION).showOn(activity)
            }
        }
    }
}
