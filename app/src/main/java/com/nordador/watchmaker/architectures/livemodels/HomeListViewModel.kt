/*
 * Fetches the home list and the event list through MrTimeAPIController and publishes each result
 * to its own LiveData, which the getters hand out as mutable objects. Failures go through
 * onErrorHandle.
 */
package com.nordador.watchmaker.architectures.livemodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.nordador.watchlib.models.responses.EventListResponse
import com.nordador.watchlib.models.responses.HomeListResponse
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController

/** The OLD home feed's sections (/api/home-v3) and the running events whose popups the home shows. */
class HomeListViewModel : BaseViewModel() {

    private val liveData = MutableLiveData<HomeListResponse>()
    private val eventLiveData = MutableLiveData<EventListResponse>()

    fun getLiveData(): MutableLiveData<HomeListResponse> = liveData

    fun getEventLiveData(): MutableLiveData<EventListResponse> = eventLiveData

    fun requestHomeList(activity: Activity, errorUnit: () -> Unit) {
        MrTimeAPIController.getInstance().requestHomeList(activity).subscribe({
            liveData.value = it
        }, { onErrorHandle(activity, it, errorUnit) })
    }

    fun requestEventList(activity: Activity, errorUnit: () -> Unit) {
        MrTimeAPIController.getInstance().requestEventList().subscribe({
            eventLiveData.value = it
        }, { onErrorHandle(activity, it, errorUnit) })
    }

    /**
     * The error is first turned into a status model. A 403 calls commonError403 and any other code
     * runs onError; if the conversion itself fails, only the stack trace is printed.
     */
    override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
        MrTimeAPIController.getInstance().onCommonError(error).subscribe({
            if (it.statusCode == 403) commonError403(activity) else onError?.invoke()
        }, { it.printStackTrace() })
    }
}
