/*
 * Two independent requests publish to separate LiveData: the bought premium faces, page by page,
 * and the faces that came with straps. Each failure is reduced to a status, where 403 calls
 * commonError403 and anything else runs errorUnit.
 */
package com.nordador.watchmaker.architectures.livemodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.nordador.watchlib.models.responses.PurchasedWatchListResponse
import com.nordador.watchlib.models.shopify.ProductWatchesModel
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController

/** The user's bought premium faces, page by page, and the faces that came with bought straps. */
class PurchasedWatchListViewModel : BaseViewModel() {

    val purchasedLiveData = MutableLiveData<PurchasedWatchListResponse>()
    val shopifyStrapLiveData = MutableLiveData<ProductWatchesModel>()

    fun getUserPremiumWatchList(activity: Activity, page: Int, errorUnit: () -> Unit) {
        MrTimeAPIController.getInstance().requestUserPremiumWatchList(page).subscribe({
            // Each page replaces the previous value, so observers receive one page at a time.
            purchasedLiveData.value = it
        }, { onErrorHandle(activity, it, errorUnit) })
    }

    fun getShopifyStrapPurchasedWatches(activity: Activity, errorUnit: () -> Unit) {
        MrTimeAPIController.getInstance().requestShopifyStrapPurchasedWatches().subscribe({
            shopifyStrapLiveData.value = it
        }, { onErrorHandle(activity, it, errorUnit) })
    }

    override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
        MrTimeAPIController.getInstance().onCommonError(error).subscribe({
            // If the status can't be read, only the stack trace is printed and errorUnit is not
            // called.
            if (it.statusCode == 403) commonError403(activity) else onError?.invoke()
        }, { it.printStackTrace() })
    }
}
