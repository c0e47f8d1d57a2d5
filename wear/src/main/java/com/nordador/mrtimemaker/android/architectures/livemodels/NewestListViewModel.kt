/*
 * Fetches the newest watch list for the given orderThen value and publishes each response through
 * watchListLiveData, replacing the previous one. Failures are classified by onCommonError, which
 * sends status 403 to commonError403. The caller's errorUnit runs for every failure.
 */
package com.nordador.mrtimemaker.android.architectures.livemodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.nordador.mrtimemaker.android.architectures.livemodels.bases.BaseViewModel
import com.nordador.mrtimemaker.android.controllers.retrofit.MrTimeAPIController
import com.nordador.watchlib.models.responses.ParseWatchesResponse

class NewestListViewModel : BaseViewModel() {

    val watchListLiveData = MutableLiveData<ParseWatchesResponse>()

    fun getNewestWatchList(
        activity: Activity,
        orderThen: Long,
        errorUnit: () -> Unit
    ){
        MrTimeAPIController.instance.requestWatchList(orderThen).subscribe(
            {
                watchListLiveData.value = it
            }, {
                onErrorHandle(activity = activity, it, errorUnit = errorUnit)
            }
        )
    }

    override fun onErrorHandle(activity: Activity, error: Throwable, errorUnit: (() -> Unit)?) {
        MrTimeAPIController.instance.onCommonError(error).subscribe(
            {
                if(it.statusCode == 403){
                    commonError403(activity = activity)
                }
            }, {
                it.printStackTrace()
            }
        )
        // errorUnit runs after subscribing rather than in a callback, so it fires whether or not
        // the status turns out to be 403.
        errorUnit?.invoke()
    }
}
