/*
 * Sign-in screen that accepts an email and password or a Facebook login, then walks through a
 * chain of view model requests before leaving. A successful sign-in result is saved as the account
 * in PreferenceUtil and triggers a watch setting request. Further observers handle the watch
 * setting and EULA results. runNextStep either returns RESULT_OK to the caller or opens
 * HomeActivity. The isLoading, login-type and token fields describe the request in flight, and
 * requestEnd resets all of them. All listeners and observers are wired in onNewIntent, which
 * onCreate calls, so that call must come before any request.
 */
package com.nordador.watchmaker.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.nordador.watchlib.utils.systems.SystemUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.SignInViewModel
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.utils.DialogUtil
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.utils.SmartLockUtil
import com.facebook.login.LoginManager

import kotlinx.android.synthetic.main.activity_sign_in.*

open class SignInActivity : BaseActivity() {

    // When true, the screen was started for a result: success sets RESULT_OK and finishes instead
    // of opening HomeActivity, and the flag is forwarded to SignUpActivity.
    internal var isForResultType = false

    // Cleared to null by requestEnd along with the other in-flight state.
    internal var accessToken: String? = null
    // Blocks a second email sign-in while one is pending; requestSignIn sets it and requestEnd
    // clears it.
    internal var isLoading = false

    // These two flags choose which analytics event and user property runNextStep sends, and
    // requestEnd resets both.
    internal var isEmailLogin = false
    internal var isFacebookLogin = false

    // Assigned in onNewIntent, so reading it before onCreate has called onNewIntent throws
    // UninitializedPropertyAccessException.
    internal lateinit var signInViewModel: SignInViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Passes the launch intent through onNewIntent, so the first launch and later intents
        // share one setup path: prefilled email, result mode, listeners and observers.
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        intent?.let {
            if(it.hasExtra("email")){
                edit_email.setText(it.getStringExtra("email"))
            }
            // A missing extra yields false, so a normal launch goes on to HomeActivity.
            isForResultType = it.getBooleanExtra("isForResultType", false)
        }
        edit_password.transformationMethod = PasswordTransformationMethod()
        edit_password.setOnEditorActionListener(object: TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning false leaves the keyboard's default Done handling in place after the
                // sign-in attempt starts.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    requestSignIn()
                }
                return false
            }
        })
        btn_forgot_password.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intentRestPW = Intent(applicationContext, ResetPasswordActivity::class.java)
                val email = edit_email.text.toString()
                intentRestPW.putExtra("email", email)
                // Request code 48932 is matched in onActivityResult, which shows the reset
                // password dialog only on RESULT_OK.
                startActivityForResult(intentRestPW, 48932)

                FBSendEvent.getInstance().sendEvent("signin_click_find_pass")
            }
        })
        btn_sign_in.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                requestSignIn()
            }
        })
        btn_facebook_sign_in.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                requestFacebookUserInfo()
            }
        })
        btn_sign_up.paintFlags = btn_sign_up.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        btn_sign_up.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Forwarding result mode makes a finished sign-up come back through
                // onActivityResult under REQUEST_CODE_SIGN_UP.
                if (isForResultType) {
                    val intent = Intent(applicationContext, SignUpActivity::class.java)
                    intent.putExtra("isForResultType", true)
                    startActivityForResult(intent, REQUEST_CODE_SIGN_UP)
                } else {
                    val intent = Intent(applicationContext, SignUpActivity::class.java)
                    startActivity(intent)
                }

                FBSendEvent.getInstance().sendEvent("signin_click_signup")
            }
        })


        signInViewModel = ViewModelProviders.of(this).get(SignInViewModel::class.java)
        // Null emissions are ignored; a non-null result is stored as the account string before the
        // watch setting request starts.
        signInViewModel.signInLiveData.observe(this, Observer {
            it?.let {
                PreferenceUtil.instance(applicationContext).setAccount(it.toString())
                requestWatchSetting()
            }
        })
        signInViewModel.watchSettingLiveData.observe(this, SignInActivityOnNewIntentClosure8(this))
        signInViewModel.eulaLiveData.observe(this, SignInActivityOnNewIntentClosure9(this))
    }

    override fun onResume() {
        super.onResume()
        // The watcher is added here and removed in onPause, so it is attached once per visible
        // period rather than stacking duplicates.
        edit_email.addTextChangedListener(textWatcher)

        FBSendEvent.getInstance().sendEvent("signin_enter")
    }

    override fun onPause() {
        super.onPause()
        edit_email.removeTextChangedListener(textWatcher)

        FBSendEvent.getInstance().sendEvent("signin_exit")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A completed sign-up in result mode passes success straight through to this screen's
        // caller.
        if (requestCode == REQUEST_CODE_SIGN_UP && resultCode == Activity.RESULT_OK) {
            progress.visibility = View.GONE
            setResult(Activity.RESULT_OK)
            finish()
        } else if (requestCode == SmartLockUtil.REQUEST_CODE_SAVE){
            runNextStep()
        } else if (requestCode == 48932 && resultCode == Activity.RESULT_OK) {
            DialogUtil.getInstance().showResetPasswordDialog(this)
        }
    }

    // Final step after a successful login. The welcome toast uses the stored account's nickname,
    // or an empty string when there is no account or nickname.
    fun runNextStep() {
        if (isForResultType) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            val intent = Intent(applicationContext, HomeActivity::class.java)
            // With CLEAR_TOP, an existing HomeActivity in the task has the activities above it
            // removed instead of gaining a second copy.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }

        val message = String.format(getString(R.string.msg_welcome), PreferenceUtil.instance(applicationContext).account?.nickname ?: "")
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()

        if(isEmailLogin){
            FBSendEvent.getInstance().sendEvent("signin_success")
            FBSendEvent.getInstance().loginSetUserPropertySignInEmail(this)
        } else if(isFacebookLogin){
            FBSendEvent.getInstance().sendEvent("signin_success_facebook")
            FBSendEvent.getInstance().loginSetUserPropertySignInFacebook(this)
        }
    }

    private fun requestSignIn() {
        // The keyboard is hidden even when a pending request makes the call return early.
        SystemUtil.hideKeyboard(applicationContext, edit_password)

        if (isLoading) return

        var isPassValid = true

        // Errors from the previous attempt are cleared before validating again.
        input_layout_email.isErrorEnabled = false
        input_layout_password.isErrorEnabled = false

        val emailText = edit_email.text ?: ""
        val passwordText = edit_password.text ?: ""
        // Only the first failing check is reported. For example, an empty email with an empty
        // password shows just the empty-email error.
        if (emailText.isEmpty()) {
            input_layout_email.error = getString(R.string.error_empty_email)
            isPassValid = false
        } else if (!SystemUtil.isEmailValid(emailText)) {
            input_layout_email.error = getString(R.string.error_not_valid_email)
            isPassValid = false
        } else if (passwordText.isEmpty()) {
            input_layout_password.error = getString(R.string.error_empty_password)
            isPassValid = false
        }

        if (isPassValid) {
            isEmailLogin = true

            // The fields are locked and progress is shown until the callback below runs
            // requestEnd.
            isLoading = true
            edit_email.isEnabled = false
            edit_password.isEnabled = false
            progress.visibility = View.VISIBLE

            var email = edit_email.text.toString()
            var password = edit_password.text.toString()
            // When the completion callback runs is up to SignInViewModel; it only calls
            // requestEnd.
            signInViewModel.requestSignInByEmail(this, email, password, input_layout_email, input_layout_password) {
                requestEnd()
            }
        }
    }

    private fun requestFacebookUserInfo() {
        val manager = LoginManager.getInstance()
        // The callback is registered and any current Facebook session is logged out before a fresh
        // login with the listed read permissions is requested.
        manager.registerCallback(getCallbackManager(), SignInActivityRequestFacebookUserInfoInlinedRunLambda1(this))
        manager.logOut()
        val permissions = arrayListOf("email", "basic_info", "public_profile")
        manager.logInWithReadPermissions(this, permissions)
    }

    private fun requestWatchSetting() {
        // The progress indicator stays visible until the view model invokes the requestEnd
        // callback.
        progress.visibility = View.VISIBLE
        signInViewModel.requestWatchSetting(this) {
            requestEnd()
        }
    }

    // If there is no stored account or it has no email, nothing is requested and the progress
    // indicator stays visible.
    fun requestGetEULAAgreed() {
        progress.visibility = View.VISIBLE
        PreferenceUtil.instance(applicationContext).account?.let {
            it.email?.let { email ->
                signInViewModel.requestGetEULAAgreed(this, email) {
                    requestEnd()
                }
            }
        }
    }

    // Also clears the login-type flags, so runNextStep sends a sign-in analytics event only if it
    // runs before this.
    fun requestEnd(){
        isLoading = false
        edit_email.isEnabled = true
        edit_password.isEnabled = true
        progress.visibility = View.GONE
        isEmailLogin = false
        isFacebookLogin = false
        accessToken = null
    }

    // Keeps the e-mail field in lower case while typing
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val text = s.toString()
            if (text != text.lowercase()) {
                edit_email.setText(text.lowercase())
                edit_email.setSelection(edit_email.text.toString().length)
            }
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise a sign-up started in result mode.
         */
        private const val REQUEST_CODE_SIGN_UP = 22023
    }

}
