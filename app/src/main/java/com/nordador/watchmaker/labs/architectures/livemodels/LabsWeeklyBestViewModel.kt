package com.nordador.watchmaker.labs.architectures.livemodels

import android.app.Activity
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.labs.controllers.LabsAPIController
import com.nordador.watchmaker.labs.models.LabsPopularWatchFaceListResponse

/** The labs' popular (weekly best) watch faces. */
class LabsWeeklyBestViewModel : BaseViewModel() {
    var liveData = MutableLiveData<LabsPopularWatchFaceListResponse>()

    fun getPopularWatchFaceList(activity: Activity, errorUnit: () -> Unit) {
        LabsAPIController.instance
            .requestPopularWatchFaceList()
            .subscribe({
                           liveData.value = it
                       }, {
                           onErrorHandle(activity, it, errorUnit)
                       })
    }

    override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
        LabsAPIController.instance
            .onCommonError(error)
            .subscribe({
                           Toast.makeText(
                               activity,
                               when {
                                   it.statusCode > 500 -> R.string.error_server_is_maintained
                                   else -> R.string.error_network
                               },
                               Toast.LENGTH_SHORT,
                           ).show()
                           onError?.let { it() }
                       }, {
                           it.printStackTrace()
                       })
    }
}
