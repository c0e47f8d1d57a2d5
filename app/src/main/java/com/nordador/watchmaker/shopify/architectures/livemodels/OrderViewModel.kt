/*
 * Fetches one page of strap orders and publishes it through liveData for observers to read. A
 * failure shows a long server-error toast, then runs the caller's callback.
 */
package com.nordador.watchmaker.shopify.architectures.livemodels

import android.app.Activity
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.nordador.watchlib.models.shopify.StrapOrdersModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController

class OrderViewModel : BaseViewModel() {

    var liveData = MutableLiveData<StrapOrdersModel>()

    /**
     * Page and limit are passed unchanged to the request; each result replaces the previous
     * LiveData value.
     */
    fun getStrapOrders(activity: Activity, page: Int, limit: Int, errorUnit: () -> Unit) {
        MrTimeAPIController.getInstance()
            .requestShopifyStrapOrders(page, limit).subscribe(
                liveData::setValue,
                { error -> onErrorHandle(activity, error, errorUnit) }
            )
    }

    override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
        Toast.makeText(activity, R.string.error_server, Toast.LENGTH_LONG).show()
        onError?.invoke()
    }
}
