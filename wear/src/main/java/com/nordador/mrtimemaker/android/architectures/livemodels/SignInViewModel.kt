/*
 * Signs in with a watch passcode and publishes the server's JSON reply through otpLiveData on
 * success. On failure the API controller parses the error, requestFailed writes a matching message
 * into the given TextView, and then errorUnit is called. The inherited onErrorHandle is left empty
 * because this path handles its own errors.
 */
package com.nordador.mrtimemaker.android.architectures.livemodels

import android.app.Activity
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.architectures.livemodels.bases.BaseViewModel
import com.nordador.mrtimemaker.android.controllers.retrofit.MrTimeAPIController
import com.google.gson.JsonObject

class SignInViewModel : BaseViewModel() {

    val otpLiveData = MutableLiveData<JsonObject>()

    fun requestSignInWithWatchPassword(activity: Activity, passcode: String, textView: TextView, errorUnit: () -> Unit) {
        MrTimeAPIController.getInstance().requestSignInWithWatchPassword(passcode)
                .subscribe(
                        {
                            otpLiveData.value = it
                        },
                        {
                            // Inside this block, it is the parsed error carrying statusCode and
                            // message, which shadows the outer Throwable.
                            MrTimeAPIController.getInstance().onCommonError(it)
                                    .subscribe(
                                            {
                                                requestFailed(activity, it.statusCode, it.message, textView)
                                            },
                                            {
                                                it.printStackTrace()
                                            }
                                    )
                            // Called for every failure, right after the parse subscription is
                            // made, regardless of which status the server sent.
                            errorUnit.invoke()
                        }
                )
    }

    override fun onErrorHandle(activity: Activity, error: Throwable, errorUnit: (() -> Unit)?) {
        // Sign-in errors are handled in requestSignInWithWatchPassword
    }

    /**
     * Colours the text coral before checking the status, so a 403, a 500 or an unhandled status
     * leaves the TextView recoloured without new text.
     */
    private fun requestFailed(activity: Activity, statusCode: Int, error: String?, textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(activity, R.color.coral_pink))
        when (statusCode) {
            400 -> {
                // A 400 whose message is neither "bad-request" nor "isInactive" changes only the
                // colour; for example, a 404 instead shows the incorrect-password string.
                if (error == "bad-request") {
                    textView.text = activity.getString(R.string.error_login_not_header)
                } else if (error == "isInactive") {
                    textView.text = activity.getString(R.string.error_login_account_Inactive)
                }
            }
            404 -> {
                textView.text = activity.getString(R.string.error_login_password_incorrect)
            }
            403 -> commonError403(activity)
            500 -> Toast.makeText(activity, R.string.error_server_is_maintained, Toast.LENGTH_LONG).show()
            else -> {}
        }
    }
}
