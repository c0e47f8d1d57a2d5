/*
 * Opens a URL on the paired phone from the watch and reports the outcome with a toast. The intent
 * goes through RemoteActivityHelper using the main executor, and the call suspends until the
 * remote start resolves.
 */
package com.nordador.watchmaker.wff.presentation.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.wear.remote.interactions.RemoteActivityHelper
import java.util.concurrent.Executor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.guava.await

/**
 * 목적 : 링크를 원격 스마트폰에서 열기
 * */
suspend fun Context.remoteIntentDeepLink(
    url: String,
    toastMsgOnSuccess: String? = null,
    toastMsgOnFail: String? = null,
) {
    try {
        val executor: Executor = ContextCompat.getMainExecutor(this)
        val remoteActivityHelper = RemoteActivityHelper(this, executor)
        // RemoteActivityHelper accepts only ACTION_VIEW intents with the BROWSABLE category and a
        // data URI.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            data = Uri.parse(url)
        }
        with(remoteActivityHelper) {
            // Waits for the remote start to complete. A failure is thrown here and goes to the
            // catch, so the success toast appears only after it succeeds.
            startRemoteActivity(intent).await()
            Toast.makeText(this@remoteIntentDeepLink, toastMsgOnSuccess, Toast.LENGTH_SHORT)
                .show()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other exception, including a rejected intent, lands here and shows the failure toast.
        Toast.makeText(this, toastMsgOnFail, Toast.LENGTH_SHORT).show()
        e.printStackTrace()
    }
}
