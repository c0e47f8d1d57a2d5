/*
 * Continues sign-up once the EULA agreement state arrives. An agreed account goes straight to
 * saving the email and password with SmartLockUtil. Otherwise the privacy and terms dialog is
 * shown first, with that same save step as its callback. A null response does nothing.
 */
package com.nordador.watchmaker.activities

import androidx.lifecycle.Observer
import com.nordador.watchlib.models.responses.GetEULAAgreedResponse
import com.nordador.watchmaker.R
import com.nordador.watchmaker.utils.DialogUtil
import com.nordador.watchmaker.utils.SmartLockUtil
import com.google.android.material.textfield.TextInputEditText

class EulaObserver(private val signUpActivity: SignUpActivity) :
    Observer<GetEULAAgreedResponse?> {
    override fun onChanged(response: GetEULAAgreedResponse?) {
        response?.let {
            // Both the logged and canceled outcomes of the credential save call nextStep, so
            // declining to save never stops sign-up.
            val listener: () -> Unit = {
                // 스마트 록 정보 저장
                SmartLockUtil.getInstance()
                    .storeCredentialByEmail(
                        signUpActivity,
                        signUpActivity.findViewById<TextInputEditText>(R.id.edit_email).text.toString(),
                        signUpActivity.findViewById<TextInputEditText>(R.id.edit_password).text.toString(),
                        logged = signUpActivity::nextStep,
                        canceled = signUpActivity::nextStep
                    )
            }
            if (response.isEulaAgreed) {
                listener.invoke()
            } else {
                DialogUtil.getInstance().showPrivacyAndTerms(signUpActivity, listener) {
                    // The dialog's other callback only clears isLoading and does not advance.
                    signUpActivity.isLoading = false
                }
            }
        }
    }
}
