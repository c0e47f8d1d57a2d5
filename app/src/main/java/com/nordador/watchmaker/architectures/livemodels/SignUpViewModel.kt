/*
 * Runs the sign-up screen's network calls: sign-up, email sign-in and the EULA-agreement lookup
 * each go through MrTimeAPIController, and each success is pushed into the matching LiveData for
 * observers. On failure each request first converts the raw Throwable with onCommonError, then
 * shows a message and calls the caller's errorUnit. If that conversion fails as well, only
 * errorUnit runs.
 */
package com.nordador.watchmaker.architectures.livemodels

import android.app.Activity
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.nordador.watchlib.models.responses.GetEULAAgreedResponse
import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject

class SignUpViewModel : BaseViewModel() {

    var signUpLiveData: MutableLiveData<Any> = MutableLiveData()
    var signInLiveData: MutableLiveData<JsonObject> = MutableLiveData()
    var eulaLiveData: MutableLiveData<GetEULAAgreedResponse> = MutableLiveData()

    fun requestSignUp(activity: Activity, thumbnail:String?, email:String, nickname:String, password:String, passwordConfirmation:String, errorUnit:(() -> Unit)) {
        val api = MrTimeAPIController.getInstance().requestSignUp(thumbnail, email, nickname, password, passwordConfirmation)
        // The success value goes straight into signUpLiveData through setValue, while errors
        // branch to failedSignUp, which always ends by calling errorUnit.
        api.subscribe(signUpLiveData::setValue, {error ->
            MrTimeAPIController.getInstance().onCommonError(error).subscribe({ errorModel ->
                failedSignUp(activity, errorModel.statusCode, errorUnit)
            },{
                // Reached when the error itself cannot be converted into a model, so no message is
                // shown and only the callback runs.
                errorUnit.invoke()
            })
        })
    }

    fun requestSignIn(activity: Activity, email:String, password:String, errorUnit:(() -> Unit)) {
        val api = MrTimeAPIController.getInstance().requestSignInWithEmail(email, password)
        api.subscribe(signInLiveData::setValue, {error ->
            MrTimeAPIController.getInstance().onCommonError(error).subscribe({ errorModel ->
                failedSignIn(activity, errorModel.statusCode, errorModel.message, errorUnit)
            },{
                errorUnit.invoke()
            })
        })
    }

    fun requestGetEULAAgreed(activity: Activity, email: String, errorUnit:(() -> Unit)) {
        val api = MrTimeAPIController.getInstance().requestGetEULAAgreed(email)
        api.subscribe(eulaLiveData::setValue, {error ->
            MrTimeAPIController.getInstance().onCommonError(error).subscribe({ errorModel ->
                // 사용자 권한 요청 실패 시 파베 이벤트 전송 (signin_failed_signup)
                FBSendEvent.getInstance().sendError("signin_failed_signup",
                        "errorMsg : ${errorModel.message}" +
                                "errorCode : ${errorModel.statusCode}")
                // Unlike sign-up and sign-in, the EULA failure path logs and toasts inline for
                // every status code instead of using a helper.
                Toast.makeText(activity, R.string.error_fail_to_get_eula, Toast.LENGTH_SHORT).show()
                errorUnit.invoke()
            },{
                errorUnit.invoke()
            })
        })
    }

    private fun failedSignUp(activity: Activity, errorCode:Int, errorCallback:(() -> Unit)){
        // Only 422 is treated as an already-registered email, and every other code, such as 500 or
        // 401, falls back to the generic network message.
        when (errorCode) {
            422 -> {
                val message = activity.getString(R.string.error_email_already_exists)
                // The Snackbar is anchored on SignUpActivity_root_layout and shown for 1000 ms, so
                // the activity passed in must hold that view.
                Snackbar.make(activity.findViewById(R.id.SignUpActivity_root_layout), message, 1000).show()
            }
            else -> {
                val message = activity.getString(R.string.error_network)
                Snackbar.make(activity.findViewById(R.id.SignUpActivity_root_layout), message, 1000).show()
            }
        }
        errorCallback.invoke()
    }

    private fun failedSignIn(activity: Activity, errorCode:Int, errorMessage:String?,  errorCallback:(() -> Unit)){
        // This is logged under the same event name as the EULA failure, so the two can be told
        // apart only by their message text.
        FBSendEvent.getInstance().sendError("signin_failed_signup",
                "errorMsg : ${errorMessage}" +
                        "errorCode : ${errorCode}")
        when (errorCode) {
            // For example, 404 with message "forbidden" shows the server-error toast, 403 with any
            // other non-empty message shows the sign-in-failed toast, and 403 with a null or empty
            // message shows the network toast, as does any other code such as 500.
            403, 404 -> {
                when {
                    !TextUtils.isEmpty(errorMessage ) -> {
                        when (errorMessage) {
                            "forbidden" -> {
                                Toast.makeText(activity, R.string.error_server, Toast.LENGTH_SHORT).show()
                            }
                            else -> {
                                Toast.makeText(activity, R.string.error_msg_sign_in_fail, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                    else -> {
                        Toast.makeText(activity, R.string.error_network, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> {
                Toast.makeText(activity, R.string.error_network, Toast.LENGTH_SHORT).show()
            }
        }
        // This runs after the chosen toast in every branch.
        errorCallback.invoke()
    }

    // Errors are handled by each request's own failure path.
    override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {
    }
}
