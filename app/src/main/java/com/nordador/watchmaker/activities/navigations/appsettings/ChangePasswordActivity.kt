/*
 * Confirm in the toolbar calls requestChangePassword. It reads the three fields, checks them in
 * validateInput, and only then calls the API. The Disposable held in `request` keeps it to one
 * send at a time and is disposed in onDestroy. The TextWatcher on the new password only updates
 * the three marks and never blocks sending.
 */
package com.nordador.watchmaker.activities.navigations.appsettings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.databinding.ActivityPasswordChangeBinding
import io.reactivex.disposables.Disposable
import retrofit2.HttpException

/**
 * Changes the signed-in user's password (`PUT /api/users/me/password`): the current password, the
 * new one (at least 6 characters; the letter, digit and symbol marks light up as it is typed) and
 * its repeat. Confirm in the toolbar sends it; a refused current password is shown on its field.
 */
class ChangePasswordActivity : BaseActivity() {
    private lateinit var binding: ActivityPasswordChangeBinding
    /**
     * Null until the first send. While it is not disposed, confirm taps are ignored.
     */
    private var request: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasswordChangeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Hidden until a request starts.
        binding.progress.visibility = View.GONE

        binding.password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                // The marks are set on their own on each edit. "abc12" lights letter and digit but
                // not symbol. Any character that isn't a letter or digit, a space included, lights
                // symbol.
                binding.passwordEng.isSelected = text.any { it.isLetter() }
                binding.passwordNum.isSelected = text.any { it.isDigit() }
                binding.passwordSym.isSelected = text.any { !it.isLetterOrDigit() }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_confirm -> {
                requestChangePassword()
                return true
            }
            // The up arrow closes the screen without sending.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        request?.dispose()
        super.onDestroy()
    }

    /** Shows the first failed check on its field (only one at a time), as sign-up does. */
    private fun validateInput(current: String, password: String, rePassword: String): Boolean {
        // Old messages are cleared first, so a field fixed since the last try shows no error.
        // Setting `error` below turns it on again.
        binding.inputLayoutCurrentPassword.isErrorEnabled = false
        binding.inputLayoutPassword.isErrorEnabled = false
        binding.inputLayoutPasswordRe.isErrorEnabled = false
        // The order sets which single error shows. For current "x", new "abc" and repeat "abc",
        // only the short-password error appears.
        when {
            current.isEmpty() -> binding.inputLayoutCurrentPassword.error = getString(R.string.error_empty_password)
            password.isEmpty() -> binding.inputLayoutPassword.error = getString(R.string.error_empty_password)
            // Counts characters: "12345" fails and "123456" passes.
            password.length < 6 -> binding.inputLayoutPassword.error = getString(R.string.error_msg_short_password)
            rePassword.isEmpty() -> binding.inputLayoutPasswordRe.error = getString(R.string.error_empty_password)
            password != rePassword -> binding.inputLayoutPasswordRe.error = getString(R.string.error_not_maching_password)
            else -> return true
        }
        return false
    }

    private fun requestChangePassword() {
        if (request?.isDisposed == false) return
        // Missing text counts as empty, so validation shows the empty-password error.
        val current = binding.currentPassword.text?.toString() ?: ""
        val password = binding.password.text?.toString() ?: ""
        val rePassword = binding.rePassword.text?.toString() ?: ""
        if (!validateInput(current, password, rePassword)) return

        binding.progress.visibility = View.VISIBLE
        // The repeat is sent as well. doFinally hides the progress on success or error.
        request = MrTimeAPIController.instance.requestChangePassword(current, password, rePassword)
            .doFinally { binding.progress.visibility = View.GONE }
            .subscribe({
                Toast.makeText(this, R.string.password_change_done, Toast.LENGTH_SHORT).show()
                finish()
            }, {
                // Any HTTP 400 to 403 is shown as a wrong current password. Other codes, such as
                // 500, and failures without a response get the network toast instead.
                if (it is HttpException && it.code() in 400..403) {
                    binding.inputLayoutCurrentPassword.error = getString(R.string.password_change_wrong_current)
                } else {
                    Toast.makeText(this, R.string.error_network, Toast.LENGTH_SHORT).show()
                }
            })
    }
}
