/*
 * Base activity for the wear screens that restarts the main screen after a successful sign-in and
 * can open a web page on the paired phone.
 */
package com.nordador.mrtimemaker.android.bases

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.ResultReceiver

import androidx.appcompat.app.AppCompatActivity

import com.nordador.mrtimemaker.android.activities.MTMMainActivity
import com.nordador.mrtimemaker.android.activities.navigation.mypage.SignInActivity
import com.google.android.wearable.intent.RemoteIntent

@SuppressLint("Registered")
open class BaseActivity : AppCompatActivity() {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any request code is accepted; only the SIGN_IN_SUCCESS result code triggers the restart.
        if (resultCode == SignInActivity.SIGN_IN_SUCCESS) {
            val intent = Intent(applicationContext, MTMMainActivity::class.java).apply {
                // NEW_TASK with CLEAR_TASK removes the existing activities in the task, so Back
                // cannot return to the screens from before sign-in.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
            finish()
        }
    }

    fun openWebPageOnPhone(uri: String, resultReceiver: ResultReceiver) {
        val applicationContext = this.applicationContext
        val intentAndroid = Intent(Intent.ACTION_VIEW)
        intentAndroid.addCategory(Intent.CATEGORY_BROWSABLE)
        intentAndroid.data = Uri.parse(uri)
        // The browser intent runs on the connected phone, and the outcome arrives through
        // resultReceiver rather than as a return value.
        RemoteIntent.startRemoteActivity(applicationContext, intentAndroid, resultReceiver)
    }
}
