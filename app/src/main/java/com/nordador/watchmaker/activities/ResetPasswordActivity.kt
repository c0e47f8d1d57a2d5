/*
 * Shows a form that takes an email address, checks it, and asks the server to send a
 * password-reset mail. onCreate fills the field in advance from an "email" intent extra. The
 * toolbar confirm action calls checkEmail and then requestResetPassword, and isLoading blocks
 * repeat requests. On success the activity closes with RESULT_OK; on failure onCommonError maps
 * the error to a status code that picks a snackbar message.
 */
package com.nordador.watchmaker.activities

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import com.nordador.watchlib.utils.systems.SystemUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.activity_reset_password.*

class ResetPasswordActivity : BaseActivity() {

    // Set before the reset request and cleared in the success and error handlers, so taps on
    // confirm do nothing while that flag is set.
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_reset_password)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(true)
        }

        // The field is filled only when the caller passed the extra; otherwise it starts empty.
        if (intent.hasExtra("email"))
            email.setText(intent.getStringExtra("email"))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> finish()
            R.id.action_confirm -> {
                // Validation and the network call run only when no request is pending.
                if (!isLoading)
                    if (checkEmail()) {
                        isLoading = true

                        MrTimeAPIController.instance.requestResetPassword(email.text.toString())
                                .subscribe({
                                    // Hides the keyboard before finish so it does not stay open
                                    // over the previous screen.
                                    SystemUtil.hideKeyboard(this, email)
                                    isLoading = false
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                }, {
                                    isLoading = false
                                    // Errors are passed to onCommonError, whose result carries a
                                    // statusCode that chooses the message below.
                                    MrTimeAPIController.instance.onCommonError(it)
                                            .subscribe({
                                                // Status 404 and 500 both show the same snackbar for
                                                // 2000 ms; any other status shows nothing.
                                                when (it.statusCode) {
                                                    404 -> {
                                                        Snackbar.make(
                                                                window.decorView.rootView,
                                                                getString(R.string.activity_reset_password_error_msg_fail_to_send_mail),
                                                                2000
                                                        ).show()
                                                    }
                                                    500 -> {
                                                        Snackbar.make(
                                                                window.decorView.rootView,
                                                                getString(R.string.activity_reset_password_error_msg_fail_to_send_mail),
                                                                2000
                                                        ).show()
                                                    }
                                                }
                                            }, {
                                                // A failure while mapping the error is only printed.
                                                it.printStackTrace()
                                            })
                                })
                    }
            }
        }
        // Home and confirm both fall through to the superclass result after their own handling.
        return super.onOptionsItemSelected(item)
    }

    private fun checkEmail(): Boolean {
        // Clears the previous error first, so a corrected entry does not keep an old message.
        input_layout_email.isErrorEnabled = false

        // Null or empty text becomes "", so both cases reach the empty-email branch below.
        val email = email.text?.let {
            if (it.isNotEmpty()) this.email.text.toString()
            else ""
        } ?: ""

        if (TextUtils.isEmpty(email)) {
            input_layout_email.error = getString(R.string.activity_reset_password_error_msg_empty_email)
            return false
        } else if (!SystemUtil.isEmailValid(email)) {
            input_layout_email.error = getString(R.string.error_not_valid_email)
            return false
        }
        return true
    }

    companion object {
        const val RESET_OK = 0xBF24
    }
}
