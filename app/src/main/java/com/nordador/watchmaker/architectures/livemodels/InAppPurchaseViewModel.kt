/*
 * Each request publishes its result to a LiveData, except configurations, where only succeed runs
 * and the returned data is ignored. Every failure goes through a single onErrorHandle, which shows
 * toasts and can raise needRefreshLiveData.
 */
package com.nordador.watchmaker.architectures.livemodels

import android.app.Activity
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.nordador.watchlib.models.responses.AvailableInAppResponse
import com.nordador.watchlib.models.watchsells.WatchSellModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController

/** The old point store's data: the point products, the popular premium faces and a server configuration. */
class InAppPurchaseViewModel : BaseViewModel() {
    val inAppLiveData = MutableLiveData<AvailableInAppResponse?>()
    val popularWatchListLiveData = MutableLiveData<ArrayList<WatchSellModel>>()

    /** True when the server says the store's products no longer match the app's (HTTP 409). */
    val needRefreshLiveData = MutableLiveData<Boolean>()

    fun getAvailableInAppList(activity: Activity) {
        MrTimeAPIController.getInstance().requestAvailableInAppList(activity)
            .subscribe({ inAppLiveData.value = it }, { onErrorHandle(activity, it) })
    }

    fun getPopularPremiumWatchList(activity: Activity) {
        // Asks for the first 10 popular faces, starting at offset 0.
        MrTimeAPIController.getInstance().requestPopularPremiumWatchList(0, 10)
            .subscribe({ popularWatchListLiveData.value = it.watchSells }, { onErrorHandle(activity, it) })
    }

    fun getConfigurations(activity: Activity, key: String, succeed: () -> Unit) {
        MrTimeAPIController.getInstance().requestConfigurations(key)
            .subscribe({ succeed() }, { onErrorHandle(activity, it) })
    }

    override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
        MrTimeAPIController.getInstance().onCommonError(error).subscribe({ model ->
            when {
                model.statusCode == 403 -> commonError403(activity)
                model.statusCode == 409 -> needRefreshLiveData.value = true
                else -> Toast.makeText(
                    activity,
                    if (model.statusCode > 500) R.string.error_server_is_maintained else R.string.error_network,
                    Toast.LENGTH_SHORT
                ).show()
            }
            // onError runs for every status, including 403 and 409. When the status can't be read,
            // only the network toast is shown.
            onError?.invoke()
        }, { error2 ->
            error2.printStackTrace()
            Toast.makeText(activity, R.string.error_network, Toast.LENGTH_SHORT).show()
        })
    }
}
