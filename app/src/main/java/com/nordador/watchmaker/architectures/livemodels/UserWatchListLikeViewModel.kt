/*
 * Loads a user's favourite watches page by page through MrTimeAPIController and publishes each
 * response in likeLiveData, which callers reach only through getLikeLiveData. Failures go through
 * onErrorHandle, which converts the error and picks a path by status code.
 */
package com.nordador.watchmaker.architectures.livemodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.nordador.watchlib.models.responses.ParseWatchesResponse
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController

class UserWatchListLikeViewModel : BaseViewModel() {

    private val likeLiveData: MutableLiveData<ParseWatchesResponse> = MutableLiveData()

    fun getLikeLiveData() :MutableLiveData<ParseWatchesResponse>{
        return likeLiveData
    }

    fun requestUserFavoriteListV2(activity: Activity, userId:String, watchType:Int,
                                page:Int, colors:String, shape:Int, errorUnit:(() -> Unit)) {
        val api = MrTimeAPIController.getInstance().requestUserFavoriteListV2(userId, watchType, page, colors, shape)
        // Each successful page replaces the previous LiveData value rather than being appended to
        // it.
        api.subscribe({ response ->
            getLikeLiveData().value = response
        }, {error ->
            onErrorHandle(activity, error, errorUnit)
        })
    }

    override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
        MrTimeAPIController.getInstance().onCommonError(error).subscribe({ errorModel ->
            when (errorModel.statusCode) {
                // A 403 goes to commonError403 without calling onError, while every other code
                // calls onError if one was given. If the conversion itself fails, only the stack
                // trace is printed and onError is never called.
                403 -> {
                    commonError403(activity)
                }
                else -> {
                    onError?.invoke()
                }
            }
        }, { errorError ->
            errorError.printStackTrace()
        })
    }
}
