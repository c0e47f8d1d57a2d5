/*
 * Wraps Google Sign-In and the Fitness history client so the watch face can read today's step
 * total. The expected order is sign-in, then the request for the activity-read scope, then step
 * reads. Both requests return through the host activity's onActivityResult into
 * handleActivityResult, matched by the two request codes. isGetData is shared state set by
 * hasPermission and by a granted permission result, and cleared by sign-out.
 */
package com.nordador.watchlib.managers

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.DataType
import com.google.android.gms.fitness.Field
import com.google.android.gms.fitness.Fitness

/**
 * Today's step count from Google Fit for the watch face: the Google sign-in, the permission to read
 * activity data, and the daily step total. [isGetData] turns on once reading is allowed.
 */
class GoogleFitManager {
    /**
     * Keeps its last value when hasPermission finds no account, because that path returns before
     * assigning it.
     */
    var isGetData = false

    companion object {
        const val REQUEST_SIGN_IN = 9001
        const val REQUEST_PERMISSIONS = 9002
        private val SCOPE_ACTIVITY_READ = Scope("https://www.googleapis.com/auth/fitness.activity.read")

        val instance: GoogleFitManager by lazy { GoogleFitManager() }

        @JvmName("instanceOf")
        fun getInstance(): GoogleFitManager = instance
    }

    private fun signInOptions() = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestScopes(SCOPE_ACTIVITY_READ)
        .build()

    fun isSignIn(context: Context): Boolean = GoogleSignIn.getLastSignedInAccount(context) != null

    fun hasPermission(context: Context): Boolean {
        val account = GoogleSignIn.getLastSignedInAccount(context) ?: return false
        // Writes the check's result into isGetData, so each call refreshes the flag.
        return GoogleSignIn.hasPermissions(account, SCOPE_ACTIVITY_READ).also { isGetData = it }
    }

    fun requestSignIn(activity: Activity) {
        activity.startActivityForResult(GoogleSignIn.getClient(activity, signInOptions()).signInIntent, REQUEST_SIGN_IN)
    }

    fun requestPermissions(activity: Activity) {
        // With no signed-in account, this starts sign-in instead of asking for the scope.
        val account = GoogleSignIn.getLastSignedInAccount(activity) ?: return requestSignIn(activity)
        GoogleSignIn.requestPermissions(activity, REQUEST_PERMISSIONS, account, SCOPE_ACTIVITY_READ)
    }

    /** [onSignedIn] after a sign-in, [onPermissionGranted] once activity data may be read. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, onSignedIn: () -> Unit, onPermissionGranted: () -> Unit) {
        when (requestCode) {
            // Only a successful sign-in calls onSignedIn; resultCode is not checked here, and a
            // failed or cancelled sign-in calls nothing.
            REQUEST_SIGN_IN -> GoogleSignIn.getSignedInAccountFromIntent(data).addOnSuccessListener { onSignedIn() }
            REQUEST_PERMISSIONS -> if (resultCode == Activity.RESULT_OK) {
                isGetData = true
                onPermissionGranted()
            }
        }
    }

    fun requestSignOut(context: Context, onComplete: () -> Unit) {
        isGetData = false
        GoogleSignIn.getClient(context, signInOptions()).signOut().addOnCompleteListener { onComplete() }
    }

    /** Today's total steps to [onResult]; nothing when there is no account or Google Fit has no total. */
    fun getTodayTotalStepCounts(context: Context, onResult: (Int) -> Unit) {
        // With no account, onResult is never called, rather than being called with 0.
        val account = GoogleSignIn.getLastSignedInAccount(context) ?: return
        Fitness.getHistoryClient(context, account).readDailyTotal(DataType.TYPE_STEP_COUNT_DELTA)
            .addOnSuccessListener { dataSet ->
                onResult(if (dataSet.isEmpty) 0 else dataSet.dataPoints[0].getValue(Field.FIELD_STEPS).asInt())
            }
    }
}
