/*
 * Loads the in-app purchase offers for one category and publishes each successful result to
 * observers through inAppLiveData, sending failures to onErrorHandle. Call setTypeCategory before
 * getAvailableInAppList, because the request sends whatever category is stored at that moment.
 */
package com.nordador.watchmaker.architectures.livemodels

import android.app.Activity
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.nordador.watchlib.models.responses.AvailableInAppResponse
import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController

class InAppPurchaseSubsViewModel : BaseViewModel() {
    private var typeCategory = ""
    val inAppLiveData = MutableLiveData<AvailableInAppResponse>()

    fun setTypeCategory(typeCategory: String) {
        this.typeCategory = typeCategory
    }

    fun getAvailableInAppList(activity: Activity) {
        MrTimeAPIController.getInstance()
            .requestAvailableInAppList(activity, typeCategory)
            .subscribe({ model ->
                inAppLiveData.value = model
            }, { error ->
                onErrorHandle(activity, error)
            })
    }

    override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
        // onCommonError turns the throwable into a model with a statusCode. A 403 goes to
        // commonError403, and a code above 500 (503, say) shows the maintenance message. Any other
        // code, including exactly 500, shows the network error.
        MrTimeAPIController.getInstance().onCommonError(error).subscribe({ model ->
            if (model.statusCode == 403)
                commonError403(activity)
            else
                Toast.makeText(
                    activity,
                    if (model.statusCode > 500) R.string.error_server_is_maintained else R.string.error_network,
                    Toast.LENGTH_SHORT
                ).show()
        }, { error2 ->
            error2.printStackTrace()
            // If the error cannot be mapped to a status code, the user still gets the generic
            // network message.
            Toast.makeText(activity, R.string.error_network, Toast.LENGTH_SHORT).show()
        })
    }
}
