/*
 * Fetches a user's watch list, filtered by type, page, colors and shape, through the shared API
 * controller and publishes each successful response to myDesignLiveData for observers. Failures go
 * to onErrorHandle, which asks the controller to turn the error into a status; a 403 goes to
 * commonError403 and anything else runs the caller's callback.
 */
package com.nordador.watchmaker.architectures.livemodels

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.nordador.watchlib.models.responses.ParseWatchesResponse
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController

class UserWatchListMyDesignViewModel : BaseViewModel() {

    fun requestUserWatchListV2(activity: Activity, userId: String, watchType: Int, page: Int, colors: String, shape: Int, errorUnit: () -> Unit) {
        MrTimeAPIController.getInstance()
            .requestUserWatchListV2(userId, watchType, page, colors, shape)
            .subscribe(
                {
                    // Assigning replaces the previous response, so observers see only the latest
                    // page, not an accumulated list.
                    myDesignLiveData.value = it
                },
                { throwable ->
                    onErrorHandle(activity, throwable, errorUnit)
                }
            )
    }

    override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
        MrTimeAPIController.getInstance()
            .onCommonError(error)
            .subscribe(
                {
                    // Only 403 is special-cased, and then the callback is skipped; if the
                    // common-error stream itself fails, nothing but a stack trace results.
                    if (it.statusCode == 403) {
                        commonError403(activity)
                    } else {
                        onError?.invoke()
                    }
                },
                { throwable ->
                    throwable.printStackTrace()
                }
            )
    }

    val myDesignLiveData = MutableLiveData<ParseWatchesResponse>()

}
