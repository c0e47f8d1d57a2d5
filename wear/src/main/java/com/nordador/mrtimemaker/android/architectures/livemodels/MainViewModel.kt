package com.nordador.mrtimemaker.android.architectures.livemodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.nordador.mrtimemaker.android.architectures.livemodels.bases.BaseViewModel
import com.nordador.mrtimemaker.android.controllers.retrofit.MrTimeAPIController
import com.nordador.watchlib.models.home.HomeDeviceHashtagModel

class MainViewModel : BaseViewModel() {

    val hashTagLiveData = MutableLiveData<HomeDeviceHashtagModel>()

    private var hashtagDisposer: (() -> Unit)? = null

    fun requestHashtag(
        activity: Activity,
        errorUnit : () -> Unit
    ){
        hashtagDisposer?.invoke()
        val request = MrTimeAPIController.instance.requestHashtag().subscribe(
            {
                hashTagLiveData.value = it
            }, {
                onErrorHandle(activity = activity, it, errorUnit = errorUnit)
            }
        )
        hashtagDisposer = { request.dispose() }
    }

    override fun onCleared() {
        hashtagDisposer?.invoke()
        hashtagDisposer = null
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
