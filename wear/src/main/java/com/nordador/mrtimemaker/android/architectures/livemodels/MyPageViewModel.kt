/*
 * Loads a user's content counts and exposes them through userContentCountInfoResponseLiveData.
 * Request failures go to onErrorHandle, which classifies the error through onCommonError. Status
 * 403 goes to commonError403, and any other status shows a failure overlay with the user-not-found
 * message.
 */
package com.nordador.mrtimemaker.android.architectures.livemodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.wear.widget.ConfirmationOverlay
import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.architectures.livemodels.bases.BaseViewModel
import com.nordador.mrtimemaker.android.controllers.retrofit.MrTimeAPIController
import com.nordador.watchlib.models.responses.UserContentCountInfoResponse

class MyPageViewModel : BaseViewModel() {
    val userContentCountInfoResponseLiveData = MutableLiveData<UserContentCountInfoResponse>()

    fun getUserContentCountInfo(
        activity: Activity,
        userId: String,
        errorUnit: () -> Unit,
    ){
        MrTimeAPIController.instance.requestUserContentCountInfo(
            userId = userId
        ).subscribe(
            {
                userContentCountInfoResponseLiveData.value = it
            }, {
                onErrorHandle(activity = activity, it, errorUnit)
            }
        )
    }

    override fun onErrorHandle(activity: Activity, error: Throwable, errorUnit: (() -> Unit)?) {
        // errorUnit is invoked after this subscribe call, outside its callbacks, so it runs for
        // every error whatever status code comes back.
        MrTimeAPIController.instance.onCommonError(error).subscribe(
            {
                if(it.statusCode == 403){
                    commonError403(activity = activity)
                }else {
                    ConfirmationOverlay()
                        .setType(ConfirmationOverlay.FAILURE_ANIMATION)
                        .setMessage(activity.getString(R.string.error_msg_not_found_user))
                        .showOn(activity)
                }
            }, {
                // If classifying the error fails, only the stack trace is printed and no overlay
                // is shown.
                it.printStackTrace()
            }
        )
        errorUnit?.invoke()
    }
}
