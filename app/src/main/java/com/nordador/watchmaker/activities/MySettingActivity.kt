/*
 * Hides the reused sign-up layout's password inputs and fills email and nickname from the stored
 * account. Tapping the profile area opens a content picker, and the chosen image is kept in
 * thumbnail as a base64 PNG. Confirm validates the fields and sends at most one request at a time.
 * On success the stored account takes the sent values, plus any thumbnail string the response
 * returns.
 */
package com.nordador.watchmaker.activities

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.nordador.watchlib.utils.systems.SystemUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.utils.PreferenceUtil
import io.reactivex.disposables.Disposable
import retrofit2.HttpException
import java.io.ByteArrayOutputStream

/**
 * Edits the signed-in user's profile (`PUT /api/users/me`): email, nickname and picture, on the
 * sign-up form without its password fields. Confirm saves them, updates the stored account and
 * returns RESULT_OK.
 */
class MySettingActivity : BaseActivity() {
    /**
     * Stays null until a picture is picked, and is set back to null when a picked image can't be
     * decoded.
     */
    private var thumbnail: String? = null
    /**
     * While this reports not disposed, requestEditProfile returns at once; onDestroy disposes it.
     */
    private var request: Disposable? = null

    /**
     * Looked up on every access rather than cached.
     */
    private val editEmail get() = findViewById<TextInputEditText>(R.id.edit_email)
    private val editName get() = findViewById<TextInputEditText>(R.id.edit_name)

    /**
     * Registered as a field initializer so it exists before the activity starts; a cancelled pick
     * gives a null uri and leaves thumbnail unchanged.
     */
    private val pickPicture = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { thumbnail = toBase64Png(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        listOf(R.id.edit_password, R.id.edit_re_password, R.id.input_layout_password, R.id.input_layout_password_re)
            .forEach { findViewById<View>(it).visibility = View.GONE }

        // Without a stored account both fields start empty.
        PreferenceUtil.instance(this).getAccount()?.let {
            editEmail.setText(it.email)
            editName.setText(it.nickname)
        }
        findViewById<View>(R.id.layout_profile).setOnClickListener { pickPicture.launch("image/*") }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_sign_up, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_confirm -> {
                requestEditProfile()
                return true
            }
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

    private fun requestEditProfile() {
        if (request?.isDisposed == false) return
        val email = editEmail.text?.toString() ?: ""
        val nickname = editName.text?.toString() ?: ""
        val emailLayout = findViewById<TextInputLayout>(R.id.input_layout_email)
        val nameLayout = findViewById<TextInputLayout>(R.id.input_layout_name)
        // Clears errors from an earlier attempt so only the current failure is shown.
        emailLayout.isErrorEnabled = false
        nameLayout.isErrorEnabled = false
        // Checks stop at the first failure, so an empty email never reaches the format check and
        // the nickname is checked only after the email passes.
        when {
            email.isEmpty() -> emailLayout.error = getString(R.string.error_empty_email)
            !SystemUtil.isEmailValid(email) -> emailLayout.error = getString(R.string.error_not_valid_email)
            nickname.isEmpty() -> nameLayout.error = getString(R.string.error_empty_name)
            else -> {
                // thumbnail is still null here when no picture was picked.
                request = MrTimeAPIController.instance.requestEditProfile(false, thumbnail, email, nickname)
                    .subscribe({ response ->
                        val prefs = PreferenceUtil.instance(applicationContext)
                        // The stored account changes only on success; a non-map response or a
                        // missing thumbnail string keeps the stored thumbnail.
                        prefs.getAccount()?.let { account ->
                            account.email = email
                            account.nickname = nickname
                            ((response as? Map<*, *>)?.get("thumbnail") as? String)?.let { account.thumbnail = it }
                            prefs.setAccount(account)
                        }
                        setResult(Activity.RESULT_OK)
                        finish()
                    }, {
                        it.printStackTrace()
                        // 422: another account holds the email (as sign-up tells it)
                        if ((it as? HttpException)?.code() == 422) emailLayout.error = getString(R.string.error_email_already_exists)
                        else Toast.makeText(this, R.string.error_network, Toast.LENGTH_SHORT).show()
                    })
            }
        }
    }

    /** The picture as a base64 PNG of at most [MAX_SIZE] pixels a side, as the profile upload takes it. */
    private fun toBase64Png(uri: Uri): String? {
        val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
        // Only shrinks: 2048×1024 gives scale 512/2048 = 0.25 and 512×256, while 300×200 keeps
        // scale 1.
        val scale = minOf(1f, MAX_SIZE.toFloat() / maxOf(bitmap.width, bitmap.height))
        // maxOf(1, …) keeps thin images from getting a zero side; 2048×2 at 0.25 would otherwise
        // be 512×0.
        val scaled = Bitmap.createScaledBitmap(
            bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true
        )
        val out = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect.
        scaled.compress(Bitmap.CompressFormat.PNG, 100, out)
        // NO_WRAP gives one string with no line breaks.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    companion object {
        private const val MAX_SIZE = 512
    }
}
