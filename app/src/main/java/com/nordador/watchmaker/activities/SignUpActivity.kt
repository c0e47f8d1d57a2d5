/*
 * Runs the e-mail sign-up screen: it collects e-mail, name, password and its confirmation, plus an
 * optional square-cropped profile picture, and submits them through SignUpViewModel. onCreate
 * calls onNewIntent, so the profile click, password masking, the Done key and the LiveData
 * observers are all wired there. A submit from the confirm menu or the Done key goes through
 * requestSignUp, which validates the fields, sets isLoading and shows progress until finishNetwork
 * is called back. Picking a picture runs album pick, then a 100 ms delay, then UCrop, then a
 * profile view update, all routed through onActivityResult by request code.
 */
package com.nordador.watchmaker.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.nordador.watchlib.models.accounts.AccountModel
import com.nordador.watchlib.utils.ImageChooserUtil
import com.nordador.watchlib.utils.systems.SystemUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.SignUpViewModel
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.utils.DialogUtil
import com.nordador.watchmaker.utils.SmartLockUtil
import com.nordador.watchmaker.utils.notifications.LocalNotificationUtil
import com.nordador.watchmaker.views.UserProfileView
import com.yalantis.ucrop.UCrop

import java.io.File

import kotlinx.android.synthetic.main.activity_sign_up.*

class SignUpActivity : BaseActivity() {

    companion object {
        /**
         * Request code for the gallery pick, matched again in onActivityResult.
         */
        const val PICK_FROM_ALBUM = 10009
    }

    // True from a validated submit until finishNetwork runs, so repeated taps send no second
    // request.
    var isLoading = false
    var menuConfirm: MenuItem? = null
    lateinit var signUpViewModel: SignUpViewModel
    // Read from the launching intent; nextStep returns RESULT_OK to the caller when true, and
    // otherwise opens HomeActivity.
    private var isForResultType = false
    internal var thumbnail : String? = null
    var isProfileExist = false
    // Keeps the e-mail field in lowercase while typing
    private var textWatcher = object : TextWatcher{
        override fun afterTextChanged(editable: Editable?) {
            // setText below fires this watcher again, but the second pass sees lowercase text and
            // stops. For example, "Ab" becomes "ab", and the next call leaves it as is.
            if(editable.toString() != editable.toString().lowercase()){
                edit_email.setText(editable.toString().lowercase())
                // setText moves the cursor back to the start, so it is put back at the end of the
                // new text.
                edit_email.setSelection(edit_email.text.toString().length)
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
    }
    private var passwordTextWatcher = PasswordTextWatcher(this)
    var accountModel: AccountModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        // Runs the shared setup on first creation too. Any later intent repeats it and re-reads
        // isForResultType.
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        if(intent != null){
            isForResultType = intent.getBooleanExtra("isForResultType", false)
        }
        layout_profile.setOnClickListener(ProfileClickListener(this))

        edit_password.transformationMethod = PasswordTransformationMethod()
        edit_re_password.transformationMethod = PasswordTransformationMethod()
        edit_re_password.setOnEditorActionListener {_, id, _ ->
            if(id == EditorInfo.IME_ACTION_DONE){
                requestSignUp()
            }
            // Returning false leaves the IME action to its default handling after the submit
            // attempt.
            false
        }
        signUpViewModel = ViewModelProviders.of(this).get(SignUpViewModel::class.java)
        signUpViewModel.signUpLiveData.observe(this, SignUpObserver(this))
        signUpViewModel.signInLiveData.observe(this, SignInObserver(this))
        signUpViewModel.eulaLiveData.observe(this, EulaObserver(this))
        ImageChooserUtil.clearCacheDir(this)
    }

    fun nextStep() {
        if (isForResultType) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            val newIntent = Intent(applicationContext, HomeActivity::class.java)
            // With CLEAR_TOP, an existing HomeActivity in the task has the activities above it
            // removed instead of a new copy being stacked.
            newIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(newIntent)
        }
        // Falls back to an empty nickname when accountModel is null, so the format still fills its
        // placeholder.
        Toast.makeText(applicationContext, String.format(getString(R.string.msg_welcome), accountModel?.nickname ?: ""),Toast.LENGTH_SHORT).show()
        FBSendEvent.getInstance().sendEvent("signin_success_signup")
        FBSendEvent.getInstance().loginSetUserPropertySignInEmail(this)
        LocalNotificationUtil.getInstance().showNotificationFirstLogin(applicationContext)
    }

    override fun onResume() {
        super.onResume()
        // Watchers are attached only while the screen is in the foreground and are removed in
        // onPause, so they are never added twice.
        edit_email.addTextChangedListener(textWatcher)
        edit_re_password.addTextChangedListener(passwordTextWatcher)
    }

    override fun onPause() {
        super.onPause()
        edit_email.removeTextChangedListener(textWatcher)
        edit_re_password.removeTextChangedListener(passwordTextWatcher)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_sign_up, menu)
        menuConfirm = menu?.findItem(R.id.action_confirm)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_confirm -> {
                requestSignUp()
            }
            android.R.id.home -> {
                // Leaves at once only when all four fields are empty. Any typed text triggers the
                // close-confirmation dialog instead.
                if (TextUtils.isEmpty(edit_email.getText())
                    && TextUtils.isEmpty(edit_name.text)
                    && TextUtils.isEmpty(edit_password.getText())
                    && TextUtils.isEmpty(edit_re_password.getText())) {
                    finish()
                }
                else {
                    DialogUtil.getInstance().showCloseSignUpPage(this)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results with no data are ignored for every request code.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // A RESULT_OK for the Smart Lock save request goes straight to nextStep.
            if (requestCode == SmartLockUtil.REQUEST_CODE_SAVE) {
                nextStep()
            }
            else if(requestCode == UCrop.REQUEST_CROP){
                val resultUri = UCrop.getOutput(data)
                if (null != resultUri) {
                    val imgProfile = findViewById<View>(R.id.img_profile) as UserProfileView
                    // The profile update is posted to the view's queue, so it runs on the UI
                    // thread after this callback returns.
                    imgProfile.post(ProfileImageUpdater(imgProfile, resultUri, this))
                }
            }
            else if(requestCode == PICK_FROM_ALBUM){
                // Handler() binds to the current thread's looper. Because onActivityResult runs on
                // the main thread, the crop launches there 100 ms later.
                val handler = Handler()
                handler.postDelayed(Runnable {
                    data.data?.let { uri ->
                        val fileName = ImageChooserUtil.MD5(System.currentTimeMillis().toString())
                        val options = UCrop.Options()
                        val color = ContextCompat.getColor(applicationContext, R.color.black)
                        options.setToolbarColor(color)
                        options.setStatusBarColor(color)
                        UCrop.of(
                            uri, Uri.fromFile(
                                File(
                                    cacheDir, fileName
                                )
                            )
                        ).withOptions(options)
                            .withAspectRatio(1f, 1f)
                            .start(this)
                    }
                }, 100)
            }
        }
    }

    fun startImageChooser() {
        menuConfirm?.isVisible = true
        val photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(photoPickerIntent, PICK_FROM_ALBUM)
    }

    private fun requestSignUp() {
        SystemUtil.hideKeyboard(applicationContext, edit_re_password)
        // Clears every earlier error first. The when then stops at the first failed check, so only
        // one field shows an error at a time. For example, password "12345" has length 5, which is
        // below 6, so it gets the short-password error and the confirmation is not checked.
        fun validateInput(): Boolean {
            input_layout_email.isErrorEnabled = false
            input_layout_name.isErrorEnabled = false
            input_layout_password.isErrorEnabled = false
            input_layout_password_re.isErrorEnabled = false
            // Treats null field text as empty, so the isEmpty checks below never meet null.
            val email = edit_email.text ?: ""
            val name = edit_name.text ?: ""
            val password = edit_password.text ?: ""
            val rePassword = edit_re_password.text ?: ""
            var result = false
            when{
                email.isEmpty() -> input_layout_email.error = getString(R.string.error_empty_email)
                !SystemUtil.isEmailValid(email) -> input_layout_email.error = getString(R.string.error_not_valid_email)
                name.isEmpty() -> input_layout_name.error = getString(R.string.error_empty_name)
                password.isEmpty() -> input_layout_password.error = getString(R.string.error_empty_password)
                password.length < 6 -> input_layout_password.error = getString(R.string.error_msg_short_password)
                rePassword.isEmpty() -> input_layout_password_re.error = getString(R.string.error_empty_password)
                // Compares the password against the confirmation field's current text.
                password.toString() != edit_re_password.text.toString() -> input_layout_password_re.error = getString(R.string.error_not_maching_password)
                else ->{
                    result = true
                }
            }
            return result
        }

        // Checked after the keyboard is hidden but before validation, so a pending request also
        // skips the error refresh.
        if (isLoading) {
            return
        }
        if(validateInput()){
            isLoading = true
            progress.visibility = View.VISIBLE
            // thumbnail is passed as it is and may be null. The trailing lambda is how the view
            // model hands control back to clear the loading state.
            signUpViewModel.requestSignUp(this, thumbnail
                , edit_email.text.toString()
                , edit_name.text.toString()
                , edit_password.text.toString()
                , edit_re_password.text.toString(), { finishNetwork()})
        }
    }

    // Resets the state set in requestSignUp, which allows the next submit and hides the progress
    // bar.
    fun finishNetwork(){
        isLoading = false
        progress.visibility = View.GONE
    }
}
