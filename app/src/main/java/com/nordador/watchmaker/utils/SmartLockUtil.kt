/*
 * Every public method gets a CredentialsClient for the activity and reports through Task
 * listeners, so results arrive later through the lambdas. getCredential, isActiveCredential and
 * deactivateCredential share one request, which accepts password credentials and Facebook
 * accounts. Both store methods go through save. A save that needs the user's consent calls neither
 * logged nor canceled; its outcome comes back to the activity under REQUEST_CODE_SAVE. A
 * successful e-mail sign-in writes the server's account into PreferenceUtil before signedIn runs.
 */
package com.nordador.watchmaker.utils

import android.app.Activity
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.IdentityProviders
import com.google.android.gms.common.api.ResolvableApiException
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController

/**
 * Smart Lock for Passwords: saves the signed-in account's credential in the Google account,
 * signs in again with a saved e-mail credential, and removes or stops auto sign-in.
 */
class SmartLockUtil {

    private fun client(activity: Activity): CredentialsClient = Credentials.getClient(activity)

    private fun request(): CredentialRequest = CredentialRequest.Builder()
        .setPasswordLoginSupported(true)
        .setAccountTypes(IdentityProviders.FACEBOOK)
        .build()

    /** Signs in with the saved e-mail credential; [notFound] when there is none to use, [failed] when the server refuses it. */
    fun getCredential(activity: Activity, signedIn: () -> Unit, notFound: () -> Unit, failed: () -> Unit) {
        client(activity).request(request()).addOnCompleteListener { task ->
            val credential = if (task.isSuccessful) task.result?.credential else null
            val password = credential?.password
            // Only a password credential with no account type is used. A Facebook credential, a
            // failed request or a missing password all end in notFound.
            if (credential == null || credential.accountType != null || password == null) {
                notFound()
                return@addOnCompleteListener
            }
            // The credential id is the e-mail. On success the account's text form is stored as the
            // current account before signedIn is called.
            MrTimeAPIController.instance.requestSignInWithEmail(credential.id, password)
                .subscribe({
                    PreferenceUtil.instance(activity.applicationContext).setAccount(it.toString())
                    signedIn()
                }, { failed() })
        }
    }

    fun storeCredentialByEmail(activity: Activity, email: String, password: String, logged: () -> Unit, canceled: () -> Unit) {
        save(activity, Credential.Builder(email).setPassword(password).build(), logged, canceled)
    }

    fun storeCredentialByFacebook(activity: Activity, accessToken: String, logged: () -> Unit, canceled: () -> Unit) {
        val email = PreferenceUtil.instance(activity.applicationContext).account?.email
        if (email.isNullOrEmpty() || accessToken.isEmpty()) {
            canceled()
            return
        }
        // A Facebook credential is saved without a password; the access token is only checked for
        // being non-empty.
        save(activity, Credential.Builder(email).setAccountType(IdentityProviders.FACEBOOK).build(), logged, canceled)
    }

    /** A save that needs the user's consent opens it; its answer comes back to the activity as request [REQUEST_CODE_SAVE]. */
    private fun save(activity: Activity, credential: Credential, logged: () -> Unit, canceled: () -> Unit) {
        client(activity).save(credential).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                logged()
                return@addOnCompleteListener
            }
            val error = task.exception
            // Any other failure, or a resolution that cannot be started, ends in canceled.
            if (error is ResolvableApiException) {
                try {
                    error.startResolutionForResult(activity, REQUEST_CODE_SAVE)
                    // The consent dialog is now open, so no callback runs here.
                    return@addOnCompleteListener
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            canceled()
        }
    }

    /**
     * Reports true for any credential the shared request returns, Facebook ones included; a failed
     * request gives false.
     */
    fun isActiveCredential(activity: Activity, result: (Boolean) -> Unit) {
        client(activity).request(request()).addOnCompleteListener { task ->
            result(task.isSuccessful && task.result?.credential != null)
        }
    }

    /** Deletes the saved credential. */
    fun deactivateCredential(activity: Activity, deleted: () -> Unit, failed: () -> Unit) {
        val client = client(activity)
        client.request(request()).addOnCompleteListener { task ->
            val credential = if (task.isSuccessful) task.result?.credential else null
            // No credential, or a failed request, gives failed; otherwise only the returned
            // credential is deleted.
            if (credential == null) {
                failed()
                return@addOnCompleteListener
            }
            client.delete(credential).addOnCompleteListener { if (it.isSuccessful) deleted() else failed() }
        }
    }

    fun disableAutoSignIn(activity: Activity) {
        // The returned Task is not observed, so no result reaches the caller.
        client(activity).disableAutoSignIn()
    }

    companion object {
        const val REQUEST_CODE_SAVE = 20002

        @get:JvmName("sharedInstance")
        val instance: SmartLockUtil by lazy { SmartLockUtil() }

        @JvmStatic
        fun getInstance(): SmartLockUtil = instance
    }
}
