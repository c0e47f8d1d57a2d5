/*
 * Fetches the home hashtag model from MrTimeAPIController and publishes it through
 * hashTagLiveData, keeping at most one hashtag subscription alive at a time. On failure the
 * caller's errorUnit runs first, then the error is passed to the controller's common-error stream,
 * and a 403 status there leads to commonError403.
 */
package com.nordador.mrtimemaker.android.architectures.livemodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.nordador.mrtimemaker.android.architectures.livemodels.bases.BaseViewModel
import com.nordador.mrtimemaker.android.controllers.retrofit.MrTimeAPIController
import com.nordador.watchlib.models.home.HomeDeviceHashtagModel
import io.reactivex.disposables.Disposable

class MainViewModel : BaseViewModel() {

    val hashTagLiveData = MutableLiveData<HomeDeviceHashtagModel>()

    private var hashtagRequest: Disposable? = null

    fun requestHashtag(
        activity: Activity,
        errorUnit : () -> Unit
    ){
        // Disposing the earlier subscription first means a slow earlier response can no longer
        // overwrite the value from a newer request.
        hashtagRequest?.dispose()
        hashtagRequest = MrTimeAPIController.instance.requestHashtag().subscribe(
            {
                // Setting value directly is allowed because the controller observes results on the
                // main thread.
                hashTagLiveData.value = it
            }, {
                onErrorHandle(activity = activity, it, errorUnit = errorUnit)
            }
        )
    }

    override fun onCleared() {
        hashtagRequest?.dispose()
        hashtagRequest = null
        super.onCleared()
    }


    override fun onErrorHandle(activity: Activity, error: Throwable, errorUnit: (() -> Unit)?) {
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
