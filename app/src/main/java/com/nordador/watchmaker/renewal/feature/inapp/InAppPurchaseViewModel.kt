/*
 * Fetches the in-app product list and the user's payment count through billingRepository and
 * publishes each successful response on its own LiveData. A failure goes only to the optional
 * callback and leaves the LiveData unchanged.
 */
package com.nordador.watchmaker.renewal.feature.inapp

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.nordador.watchlib.models.responses.AvailableInAppResponse
import com.nordador.watchlib.renewal.data.billing.UserPaymentsResponse
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel

import retrofit2.Response

class InAppPurchaseViewModel(application: Application) : BaseViewModel(application) {

    private val inAppLiveData = MutableLiveData<Response<AvailableInAppResponse>>()

    fun getInAppLiveData() = inAppLiveData

    private val inAppCountLiveData = MutableLiveData<Response<UserPaymentsResponse>>()

    fun getInAppCountLiveData() = inAppCountLiveData

    /**
     * The whole Retrofit Response is published, so an HTTP error status still reaches observers as
     * a value and they must check it. Only a thrown error goes to onError, and a null onError
     * drops it.
     */
    fun getAvailableInAppList(store: String, firstPayment: Boolean, onError: ((Throwable) -> Unit)?) {
        billingRepository.getAvailableInAppList(store, firstPayment).subscribe({
            inAppLiveData.value = it
        }, {
            onError?.invoke(it)
        })
    }

    fun getUserPaymentsCount(onError: ((Throwable) -> Unit)?) {
        billingRepository.getUserPaymentsCount().subscribe({
            inAppCountLiveData.value = it
        }, {
            onError?.invoke(it)
        })
    }
}
