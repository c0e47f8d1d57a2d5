/*
 * Wear OS sign-in screen where the user enters a four-character passcode taken from a web page
 * that is opened on the phone. The screen starts with the sign-in layout shown and the passcode
 * layout hidden. The passcode button asks the phone to open a language-tagged URL and, on success,
 * swaps the two layouts. The sign-in button hands the passcode to SignInViewModel, and an
 * otpLiveData emission then stores the account JSON in preferences, shows a welcome toast and
 * finishes the screen with SIGN_IN_SUCCESS. The text watcher is attached only between onResume and
 * onPause.
 */
package com.nordador.mrtimemaker.android.activities.navigation.mypage

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.wear.widget.ConfirmationOverlay

import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.architectures.livemodels.SignInViewModel
import com.nordador.mrtimemaker.android.bases.BaseActivity
import com.nordador.mrtimemaker.android.utils.PreferenceUtil
import com.nordador.mrtimemaker.android.utils.TextUtils
import com.nordador.watchlib.retrofit.api.APIConsts
import com.google.gson.JsonObject

import java.util.Locale

class SignInActivity : BaseActivity() {

    companion object {
        /**
         * Passed to setResult when an account arrives, so the calling activity can tell a
         * completed sign-in apart from other results.
         */
        const val SIGN_IN_SUCCESS = 10001
    }

    /**
     * Assigned in onCreate after the observer is registered, and read by the sign-in click
     * listener, so it must be set before any click can happen.
     */
    private lateinit var signInViewModel: SignInViewModel

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s == null) return

            // This uses the same four-character threshold as the sign-in button. For example,
            // "123" shows the ic_check_38_white icon and the white_38 label color, while "1234"
            // switches both to the white variants.
            if (s.length >= 4) {
                findViewById<ImageView>(R.id.img_signin).setBackgroundResource(R.drawable.ic_check_w)
                findViewById<TextView>(R.id.txt_signin).setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
            } else {
                findViewById<ImageView>(R.id.img_signin).setBackgroundResource(R.drawable.ic_check_38_white)
                findViewById<TextView>(R.id.txt_signin).setTextColor(ContextCompat.getColor(applicationContext, R.color.white_38))
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sign_in)

        findViewById<ScrollView>(R.id.layout_signin).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.layout_passcode).visibility = View.GONE

        TextUtils.setTextViewColorPartial(
            this,
            findViewById(R.id.txt_signin_guide),
            getString(R.string.activity_signin_guide),
            getString(R.string.term_passcode),
            R.color.colorAccent
        )

        val model = ViewModelProviders.of(this).get(SignInViewModel::class.java)
        // The progress overlay is hidden for every emission, including null. Only a non-null
        // JsonObject is treated as the signed-in account, saved and followed by closing the
        // screen.
        model.otpLiveData.observe(this, Observer<JsonObject> {
            findViewById<ConstraintLayout>(R.id.progress).visibility = View.GONE
            it?.let { json ->
                val preference = PreferenceUtil.instance(applicationContext)
                preference.setAccount(json.toString())
                // The nickname is read back through getAccount after setAccount, so it reflects
                // how PreferenceUtil parses the stored JSON, not the raw response.
                val message = String.format(getString(R.string.msg_welcome), preference.getAccount()?.nickname)
                Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
                // setResult must come before finish so that the result code reaches the caller.
                setResult(SIGN_IN_SUCCESS)
                finish()
            }
        })
        signInViewModel = model

        findViewById<ConstraintLayout>(R.id.btn_signin).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Exactly four characters starts the request and fewer shows a failure overlay.
                // More than four matches neither branch, so a tap does nothing.
                if (findViewById<EditText>(R.id.edit_passcode).text.toString().length == 4) {
                    findViewById<ConstraintLayout>(R.id.progress).visibility = View.VISIBLE
                    // The progress overlay is shown before the call and hidden again by the
                    // trailing lambda. The passcode text is read fresh from the field at click
                    // time.
                    signInViewModel.requestSignInWithWatchPassword(
                        this@SignInActivity,
                        findViewById<EditText>(R.id.edit_passcode).text.toString(),
                        findViewById<TextView>(R.id.txt_passcode_guide)
                    ) {
                        findViewById<ConstraintLayout>(R.id.progress).visibility = View.GONE
                    }
                } else if (findViewById<EditText>(R.id.edit_passcode).text.toString().length < 4) {
                    ConfirmationOverlay()
                        .setType(ConfirmationOverlay.FAILURE_ANIMATION)
                        .setMessage(getString(R.string.error_login_password_incorrect))
                        .showOn(this@SignInActivity)
                }
            }
        })

        // The URL is built once in onCreate from the default locale at that moment. A language
        // change while the screen is open does not alter it.
        val url = StringBuilder().apply {
            append(APIConsts.BASE_URL + "/watch-password")
            var locale = Locale.getDefault().language
            // Without a country the string is only the language, such as "ko"; with one it becomes
            // "ko_KR". This matches Locale.toString() for the constants compared below.
            if (!android.text.TextUtils.isEmpty(Locale.getDefault().country)) {
                locale = locale + "_" + Locale.getDefault().country
            }

            // Matching is exact. "es_MX" is not "es_ES", and "ja" without a country is not
            // "ja_JP", so both fall through to en.
            if (locale == Locale.KOREAN.toString() || locale == Locale.KOREA.toString()) {
                // 한국
                append("?lang=ko")
            } else if (locale == Locale("es", "ES").toString()) {
                // 스페인
                append("?lang=es")
            } else if (locale == Locale.SIMPLIFIED_CHINESE.toString()) {
                // ZH-CN
                append("?lang=zh-CN")
            } else if (locale == Locale.TRADITIONAL_CHINESE.toString()) {
                // ZH-TW
                append("?lang=zh-TW")
            } else if (locale == Locale.JAPAN.toString()) {
                // JA
                append("?lang=ja")
            } else {
                // Default EN
                append("?lang=en")
            }
        }.toString()

        findViewById<LinearLayout>(R.id.btn_passcode).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findViewById<ConstraintLayout>(R.id.progress).visibility = View.VISIBLE
                // Handler() binds to the looper of the thread running onCreate, so onReceiveResult
                // can update views directly.
                openWebPageOnPhone(url, object : ResultReceiver(Handler()) {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                        findViewById<ConstraintLayout>(R.id.progress).visibility = View.GONE
                        // Only 0 and 1 are handled. Any other result code throws and stops the
                        // activity.
                        when (resultCode) {
                            // Page opened on the phone
                            0 -> {
                                ConfirmationOverlay()
                                    .setType(ConfirmationOverlay.OPEN_ON_PHONE_ANIMATION)
                                    .setFinishedAnimationListener(object : ConfirmationOverlay.OnAnimationFinishedListener {
                                        // The layouts are swapped only after the open-on-phone
                                        // animation finishes, so the passcode layout never appears
                                        // beneath the overlay.
                                        override fun onAnimationFinished() {

                                            findViewById<ScrollView>(R.id.layout_signin).visibility = View.GONE
                                            findViewById<ConstraintLayout>(R.id.layout_passcode).visibility = View.VISIBLE
                                        }
                                    })
                                    .showOn(this@SignInActivity)
                            }
                            // Phone could not be reached
                            1 -> {
                                ConfirmationOverlay()
                                    .setType(ConfirmationOverlay.FAILURE_ANIMATION)
                                    .setMessage(getString(R.string.error_mobile_connected))
                                    .showOn(this@SignInActivity)
                            }
                            else -> throw IllegalStateException("Unexpected result $resultCode")
                        }
                    }
                })
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // This pairs with the removal in onPause, so the watcher is registered once per resume and
        // never added twice.
        findViewById<EditText>(R.id.edit_passcode).addTextChangedListener(textWatcher)
    }

    override fun onPause() {
        super.onPause()
        findViewById<EditText>(R.id.edit_passcode).removeTextChangedListener(textWatcher)
    }
}
