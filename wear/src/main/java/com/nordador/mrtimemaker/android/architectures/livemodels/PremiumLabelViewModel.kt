/*
 * Loads one page of premium watches and publishes the parsed response through
 * premiumLabelLiveData. Failures are routed to onErrorHandle together with the caller's errorUnit
 * callback.
 */
package com.nordador.mrtimemaker.android.architectures.livemodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.nordador.mrtimemaker.android.architectures.livemodels.bases.BaseViewModel
import com.nordador.mrtimemaker.android.controllers.retrofit.MrTimeAPIController
import com.nordador.watchlib.models.responses.ParseWatchSellResponse

class PremiumLabelViewModel : BaseViewModel() {

    val premiumLabelLiveData = MutableLiveData<ParseWatchSellResponse>()

    fun getPremiumWatchList(activity: Activity, page: Int, errorUnit: () -> Unit) {
        // page is passed through as given, while the other two arguments are fixed at 0 and false
        // for every call.
        MrTimeAPIController.getInstance().requestPremiumWatchList(page, 0, false)
            .subscribe(
                {
                    premiumLabelLiveData.value = it
                },
                {
                    onErrorHandle(activity, it, errorUnit)
                }
            )
    }

    override fun onErrorHandle(activity: Activity, error: Throwable, errorUnit: (() -> Unit)?) {
        MrTimeAPIController.getInstance().onCommonError(error)
            .subscribe(
                {
                    if (it.statusCode == 403) {
                        commonError403(activity)
                    }
                },
                {
                    it.printStackTrace()
                }
            )
        // Runs for every error whatever its status, after the parse subscription is set up, so the
        // caller is told of the failure even when the status is 403.
        errorUnit?.invoke()
    }
}
