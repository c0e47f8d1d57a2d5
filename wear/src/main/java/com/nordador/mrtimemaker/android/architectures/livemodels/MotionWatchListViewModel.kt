/*
 * Fetches the motion watch list, passing orderThen as the olderThan argument, and publishes each
 * response through motionWatchListLiveData. A failed request goes to onErrorHandle, which runs the
 * caller's errorUnit and then classifies the error through onCommonError, reacting only to status
 * 403.
 */
package com.nordador.mrtimemaker.android.architectures.livemodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.nordador.mrtimemaker.android.architectures.livemodels.bases.BaseViewModel
import com.nordador.mrtimemaker.android.controllers.retrofit.MrTimeAPIController
import com.nordador.watchlib.models.responses.ParseWatchesResponse

class MotionWatchListViewModel : BaseViewModel() {

    val motionWatchListLiveData = MutableLiveData<ParseWatchesResponse>()

    fun getMotionWatchList(
        activity: Activity,
        orderThen: Long,
        errorUnit: () -> Unit
    ){
        MrTimeAPIController.instance.requestMotionWatchList(
            olderThan = orderThen
        ).subscribe(
            {
                // Assigning value rather than posting it requires this callback to run on the main
                // thread.
                motionWatchListLiveData.value = it
            }, {
                onErrorHandle(activity = activity, it, errorUnit = errorUnit)
            }
        )
    }

    override fun onErrorHandle(activity: Activity, error: Throwable, errorUnit: (() -> Unit)?) {
        // errorUnit runs before the error is classified, so the caller is notified even if
        // onCommonError itself fails.
        errorUnit?.invoke()
        MrTimeAPIController.instance.onCommonError(error).subscribe(
            {
                if(it.statusCode == 403){
                    commonError403(activity = activity)
                }
            }, {
                it.printStackTrace()
            }
        )
    }
}
