/*
 * Runs on each text change to clear the error state of the email, name, password and
 * repeat-password layouts. It then re-validates all four fields and swaps the confirm menu icon
 * between the full and the 50-suffixed check drawable. Only the icon changes here; the item's
 * visibility and enabled state are left alone.
 */
package com.nordador.watchmaker.activities

import android.text.Editable
import android.text.TextWatcher
import com.nordador.watchlib.utils.systems.SystemUtil
import com.nordador.watchmaker.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class PasswordTextWatcher(private val activity: SignUpActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.findViewById<TextInputLayout>(R.id.input_layout_email).run {
            isErrorEnabled = false
        }
        activity.findViewById<TextInputLayout>(R.id.input_layout_name).run { isErrorEnabled = false }
        activity.findViewById<TextInputLayout>(R.id.input_layout_password).run { isErrorEnabled = false }
        activity.findViewById<TextInputLayout>(R.id.input_layout_password_re).run { isErrorEnabled = false }
        // Null text falls back to an empty string, so a cleared field counts as empty.
        val password: CharSequence = activity.findViewById<TextInputEditText>(R.id.edit_password).text ?: ""
        // Every check must pass: a valid email, a non-empty name, a password of at least 6
        // characters, and an identical repeat. For example, "abc12" has length 5 and gives the
        // faded icon even when the repeat matches.
        val isChecked = when {
            (activity.findViewById<TextInputEditText>(R.id.edit_email).text ?: "").run {
                isNotEmpty() && SystemUtil.isEmailValid(
                    this
                )
            } && (activity.findViewById<TextInputEditText>(R.id.edit_name).text ?: "").run {
                isNotEmpty()
            } && password.run {
                isNotEmpty() && length >= 6
            } && (activity.findViewById<TextInputEditText>(R.id.edit_re_password).text ?: "").run {
                isNotEmpty()
            }
                    && password.toString() == activity.findViewById<TextInputEditText>(
                R.id.edit_re_password
            ).text.toString() -> {
                true
            }
            else -> {
                false
            }
        }
        if (isChecked) {
            activity.menuConfirm?.setIcon(R.drawable.ic_check_white)
        } else {
            activity.menuConfirm?.setIcon(R.drawable.ic_check_white_50)
        }

    }

    override fun afterTextChanged(s: Editable?) {}
}
