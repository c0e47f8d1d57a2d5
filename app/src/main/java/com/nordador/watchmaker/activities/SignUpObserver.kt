/*
 * On every change of the observed value, signs in through signUpViewModel with the current email
 * and password field texts, passing finishNetwork as the callback.
 */
package com.nordador.watchmaker.activities

import androidx.lifecycle.Observer
import com.nordador.watchmaker.R
import com.google.android.material.textfield.TextInputEditText

class SignUpObserver(private val activity: SignUpActivity) : Observer<Any?> {
    override fun onChanged(any: Any?) {
        activity.signUpViewModel.requestSignIn(
            activity,
            activity.findViewById<TextInputEditText>(R.id.edit_email).text.toString(),
            activity.findViewById<TextInputEditText>(R.id.edit_password).text.toString()
        ) { activity.finishNetwork() }
    }

}
