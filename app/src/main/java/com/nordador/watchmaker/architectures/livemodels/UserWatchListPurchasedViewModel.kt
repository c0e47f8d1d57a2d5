/*
 * Loads two kinds of purchased items through the shared API controller: premium watches by page,
 * and Shopify strap purchases. Each request publishes its result to its own LiveData. Errors from
 * either request skip status inspection and just run the caller's callback.
 */
package com.nordador.watchmaker.architectures.livemodels

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.nordador.watchlib.models.responses.PurchasedWatchListResponse
import com.nordador.watchlib.models.shopify.ProductWatchesModel
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController

import io.reactivex.disposables.CompositeDisposable

class UserWatchListPurchasedViewModel : BaseViewModel() {

    fun getUserPremiumWatchList(activity: Activity, page: Int, errorUnit: () -> Unit) {
        // A new container per call holds only this request and is disposed from whichever callback
        // fires, ending the subscription after the first success or error.
        val compositeDisposable = CompositeDisposable()

        compositeDisposable.add(
            MrTimeAPIController.getInstance().requestUserPremiumWatchList(page)
                .subscribe(
                    {
                        purchasedFragmentLiveData.value = it
                        compositeDisposable.dispose()
                    },
                    { throwable ->
                        onErrorHandle(activity, throwable, errorUnit)
                        compositeDisposable.dispose()
                    }
                )
        )
    }

    fun getShopifyStrapPurchasedWatches(activity: Activity, errorUnit: () -> Unit) {
        MrTimeAPIController.getInstance().requestShopifyStrapPurchasedWatches()
            .subscribe(
                {
                    this.shopifyStrapLiveData.value = it
                },
                { throwable ->
                    onErrorHandle(activity, throwable, errorUnit)
                }
            )
    }

    /**
     * A null onError means the error is dropped without any handling.
     */
    override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
        onError?.invoke()
    }

    /**
     * Each page response overwrites the last one.
     */
    val purchasedFragmentLiveData = MutableLiveData<PurchasedWatchListResponse>()

    /**
     * Filled only by getShopifyStrapPurchasedWatches and unaffected by premium-list paging.
     */
    val shopifyStrapLiveData = MutableLiveData<ProductWatchesModel>()

}
