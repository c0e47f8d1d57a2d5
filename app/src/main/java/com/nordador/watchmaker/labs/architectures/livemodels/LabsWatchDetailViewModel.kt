/*
 * Fetches one watch face's details by package name from LabsAPIController and posts the model to
 * liveData. Failures go to onErrorHandle, which maps them through MrTimeAPIController rather than
 * the Labs controller, picks a toast by status code and then runs the caller's callback.
 */
package com.nordador.watchmaker.labs.architectures.livemodels

import android.app.Activity
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.labs.controllers.LabsAPIController
import com.nordador.watchmaker.labs.models.watchs.LabsWatchModel

class LabsWatchDetailViewModel : BaseViewModel() {
    var liveData = MutableLiveData<LabsWatchModel>()

    fun requestWatchFaceDetail(activity: Activity, packageName: String, errorUnit: () -> Unit) {
        LabsAPIController.instance
            .requestWatchFaceDetail(packageName)
            .subscribe({
                           // Observers of liveData get the loaded watch model.
                           liveData.value = it
                       }, {
                           onErrorHandle(activity, it, errorUnit)
                       })
    }

    override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
        // Only error mapping goes through MrTimeAPIController; the detail request itself goes
        // through LabsAPIController.
        MrTimeAPIController.instance
            .onCommonError(error)
            .subscribe({
                           Toast.makeText(
                               activity,
                               when {
                                   // 404 is checked first, so a missing watch shows its own
                                   // message; 501 and above show maintenance, and anything else
                                   // shows the network message.
                                   it.statusCode == 404 -> R.string.error_not_existed_watch
                                   it.statusCode > 500 -> R.string.error_server_is_maintained
                                   else -> R.string.error_network
                               },
                               Toast.LENGTH_SHORT,
                           ).show()
                           // The callback runs after the toast, and only when onCommonError
                           // succeeds.
                           onError?.let { it() }
                       }, {
                           it.printStackTrace()
                       })
    }
}
