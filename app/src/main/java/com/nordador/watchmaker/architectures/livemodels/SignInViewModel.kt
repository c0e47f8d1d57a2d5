/*
 * Runs the sign-in screen's network requests through the shared MrTimeAPIController and publishes
 * each successful result into its own LiveData for an observer. Every request subscribes with two
 * consumers: on success it writes the matching LiveData, and on failure it passes the throwable to
 * onCommonError, which yields a ResponseFailedModel. The private failure helpers turn that model
 * into field errors, toasts or snackbars, and each one ends by calling the caller's errorUnit. If
 * onCommonError itself fails, errorUnit is called and no message is shown.
 */
package com.nordador.watchmaker.architectures.livemodels

import android.app.Activity
import android.text.TextUtils
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.nordador.watchlib.models.responses.GetEULAAgreedResponse
import com.nordador.watchlib.models.responses.ResponseFailedModel
import com.nordador.watchlib.models.responses.WatchSettingResponse
import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.bases.BaseViewModel
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject

import io.reactivex.functions.Consumer

class SignInViewModel: BaseViewModel() {
    /**
     * Left empty: each request below handles its own errors through onCommonError instead of this
     * hook.
     */
    override fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)?) {

    }

    /**
     * Receives the raw JsonObject from both email and Facebook sign-in, so an observer cannot tell
     * which path produced it.
     */
    val signInLiveData = MutableLiveData<JsonObject>()
    val watchSettingLiveData = MutableLiveData<WatchSettingResponse>()
    val eulaLiveData = MutableLiveData<GetEULAAgreedResponse>()

    /**
     * editEmail and editPassword are used only by failedSignIn, to set the error text for a 403 or
     * 404 status.
     */
    fun requestSignInByEmail(activity: Activity, email: String, password: String, editEmail: TextInputLayout, editPassword: TextInputLayout, errorUnit: () -> Unit) {
        MrTimeAPIController.instance.requestSignInWithEmail(email, password)
            .subscribe(Consumer<JsonObject> {
                signInLiveData.value = it
            },
                Consumer<Throwable> { error ->
                    MrTimeAPIController.instance.onCommonError(error).subscribe(
                        Consumer<ResponseFailedModel> {
                            // Maps the status code to a field error or a snackbar, then calls
                            // errorUnit.
                            failedSignIn(activity, it, editEmail, editPassword, errorUnit)
                        },
                        Consumer<Throwable> { error ->
                            error.printStackTrace()
                            // Reached only when onCommonError cannot produce a
                            // ResponseFailedModel, so the user sees no message.
                            errorUnit()
                        }
                    )
                }
            )
    }

    fun requestSignInByFacebook(activity: Activity, accessToken: String, errorUnit: () -> Unit) {
        MrTimeAPIController.instance.requestSignInWithFacebook(accessToken)
            .subscribe(Consumer<JsonObject> {
                signInLiveData.value = it
            },
                Consumer<Throwable> { error ->
                    MrTimeAPIController.instance.onCommonError(error).subscribe(
                        Consumer<ResponseFailedModel> {

                            // Only 403 and 404 are examined further. Any other status is logged
                            // and shows the network error toast.
                            if (it.statusCode == 403 || it.statusCode == 404) {
                                if (!TextUtils.isEmpty(it.message)) {
                                    FBSendEvent.instance.sendError("signin_failed_facebook", "localServer: ${it.message}")
                                    // Of the non-empty messages, only "forbidden" shows a toast.
                                    // Any other message is logged without telling the user.
                                    if (it.message == "forbidden") {
                                        Toast.makeText(activity, R.string.error_server, Toast.LENGTH_SHORT)
                                                .show()
                                    }
                                } else {
                                    FBSendEvent.instance.sendError("signin_failed_facebook", "localServer: !errorResponse.has(\"error\")")
                                    Toast.makeText(activity, R.string.error_network, Toast.LENGTH_SHORT)
                                            .show()
                                }
                            } else {
                                FBSendEvent.instance.sendError("signin_failed_facebook", "localServer: !statusCode == 403 || !statusCode == 404")
                                Toast.makeText(activity, R.string.error_network, Toast.LENGTH_SHORT)
                                        .show()
                            }

                            // Runs after every branch above, whether or not a toast was shown.
                            errorUnit()
                        },
                        Consumer<Throwable> { error ->
                            error.printStackTrace()
                            errorUnit()
                        }
                    )
                }
            )
    }

    fun requestWatchSetting(activity: Activity, errorUnit: () -> Unit) {
        MrTimeAPIController.instance.requestWatchSetting()
            .subscribe(Consumer<WatchSettingResponse> {
                watchSettingLiveData.value = it
            },
                Consumer<Throwable> { error ->
                    MrTimeAPIController.instance.onCommonError(error).subscribe(
                        Consumer<ResponseFailedModel> {
                            // A watch-setting failure reuses the EULA handler, so it logs
                            // "signin_failed" and shows the EULA error snackbar.
                            failedGetEULAAgreed(activity, it, errorUnit)
                        },
                        Consumer<Throwable> { error ->
                            error.printStackTrace()
                            errorUnit()
                        }
                    )
                }
            )
    }

    fun requestGetEULAAgreed(activity: Activity, email: String, errorUnit: () -> Unit) {
        MrTimeAPIController.instance.requestGetEULAAgreed(email)
            .subscribe(Consumer<GetEULAAgreedResponse> {
                eulaLiveData.value = it
            },
                Consumer<Throwable> { error ->
                    MrTimeAPIController.instance.onCommonError(error).subscribe(
                        Consumer<ResponseFailedModel> {
                            failedGetEULAAgreed(activity, it, errorUnit)
                        },
                        Consumer<Throwable> {
                            // Unlike the other requests, this path does not print the stack trace
                            // before calling errorUnit.
                            errorUnit()
                        }
                    )
                }
            )
    }

    private fun failedGetEULAAgreed(activity: Activity, responseFailedModel: ResponseFailedModel, errorUnit: () -> Unit) {

        // The message and code are joined with no separator, for example "errorMsg :
        // forbiddenerrorCode : 403".
        FBSendEvent.instance.sendError("signin_failed", "errorMsg : ${responseFailedModel.message}" + "errorCode : ${responseFailedModel.statusCode}")
        // Needs a view with id layout_root in the activity. 1000 is passed as a custom duration in
        // milliseconds.
        Snackbar.make(activity.findViewById(R.id.layout_root), activity.getString(R.string.error_fail_to_get_eula), 1000)
                .show()

        errorUnit()
    }

    private fun failedSignIn(activity: Activity, responseFailedModel: ResponseFailedModel, editEmail: TextInputLayout, editPassword: TextInputLayout, errorUnit: () -> Unit) {

        // Worked cases: 403 marks the password field, and 404 marks the email field. A 400 with
        // "bad-request" shows the sign-in failure snackbar. Any other 400, and any other code,
        // shows the network error snackbar.
        when (responseFailedModel.statusCode) {
            403 -> {
                editPassword.error = activity.getString(R.string.error_not_maching_password)
            }
            400 -> {
                if ("bad-request" == responseFailedModel.message) {
                    Snackbar.make(activity.findViewById(R.id.layout_root), activity.getString(R.string.error_msg_sign_in_fail), 1000)
                            .show()
                } else {
                    Snackbar.make(activity.findViewById(R.id.layout_root), activity.getString(R.string.error_network), 1000)
                            .show()
                }
            }
            404 -> {
                // EMAIL NOT FOUND
                editEmail.error = activity.getString(R.string.error_msg_sign_in_fail)
            }
            else -> {
                Snackbar.make(activity.findViewById(R.id.layout_root), activity.getString(R.string.error_network), 1000)
                        .show()
            }
        }

        // Called after every branch, including those that only set a field error, so the caller
        // can reset its loading state either way.
        errorUnit()
    }



}
