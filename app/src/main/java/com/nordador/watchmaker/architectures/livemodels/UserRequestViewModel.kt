/*
 * Loads user requests through MrTimeAPIController in pages of PAGE_SIZE, either everyone's or only
 * the user's own, and uploads or deletes a single request. Both list loads publish into the one
 * liveData, while upload and delete report back through the callbacks passed in. Every failure
 * goes through onErrorHandle.
 */
package com.nordador.watchmaker.architectures.livemodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.nordador.watchlib.models.responses.UserRequestResponse
import com.nordador.watchlib.models.userreqeusts.UserRequestModel
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController

/** The user requests list (everyone's or the user's own), page by page; writing and deleting one. */
class UserRequestViewModel : BaseViewModel() {

    /**
     * Shared by getAllUserRequest and requestMyUserRequest, so an observer sees whichever page
     * arrived last, whichever list it came from.
     */
    val liveData = MutableLiveData<UserRequestResponse>()

    fun getAllUserRequest(activity: Activity, page: Int, errorUnit: () -> Unit) {
        MrTimeAPIController.getInstance().requestAllUserReqeuest(PAGE_SIZE, page).subscribe({
            liveData.value = it
        }, { onErrorHandle(activity, it, errorUnit) })
    }

    fun requestMyUserRequest(activity: Activity, page: Int, errorUnit: () -> Unit) {
        MrTimeAPIController.getInstance().requestMyUserReqeuest(PAGE_SIZE, page).subscribe({
            liveData.value = it
        }, { onErrorHandle(activity, it, errorUnit) })
    }

    /**
     * The created UserRequestModel goes only to onUploaded; liveData is not refreshed here.
     */
    fun requestUploadUserRequest(activity: Activity, comment: String, onUploaded: (UserRequestModel) -> Unit, errorUnit: () -> Unit) {
        MrTimeAPIController.getInstance().requestUploadUserReqeust(comment).subscribe({
            onUploaded(it)
        }, { onErrorHandle(activity, it, errorUnit) })
    }

    fun requestDeleteUserRequest(activity: Activity, id: String, onDeleted: () -> Unit, errorUnit: () -> Unit) {
        MrTimeAPIController.getInstance().requestDeleteUserReqeust(id).subscribe({
            onDeleted()
        }, { onErrorHandle(activity, it, errorUnit) })
    }

    /**
     * A 403 status shows the account-changed dialog instead of calling onError. Any other status,
     * or a failure inside onCommonError itself, ends in onError.
     */
    override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
        MrTimeAPIController.getInstance().onCommonError(error).subscribe({
            if (it.statusCode == 403) commonError403(activity) else onError?.invoke()
        }, {
            it.printStackTrace()
            onError?.invoke()
        })
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
