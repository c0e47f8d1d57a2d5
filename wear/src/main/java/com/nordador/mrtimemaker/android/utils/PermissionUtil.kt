/*
 * Checks runtime permissions and, when any of a given set is still denied, shows a dialog whose OK
 * opens this app's page in the system settings. The class is a lazily created singleton, reached
 * as instance from Kotlin or instanceOf() from Java.
 */
package com.nordador.mrtimemaker.android.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.nordador.mrtimemaker.android.R

/** Runtime permission checks of the watch app. */
class PermissionUtil private constructor() {

    companion object {
        val instance: PermissionUtil by lazy { PermissionUtil() }

        /**
         * The instance property already compiles to a Java getInstance(), so this function needs
         * another JVM name to avoid a signature clash.
         */
        @JvmName("instanceOf")
        fun getInstance(): PermissionUtil = instance
    }

    /**
     * checkSelfPermission answers only GRANTED or DENIED, so anything other than GRANTED counts as
     * denied.
     */
    fun isDenied(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED

    /** The user turned the permissions down before: explain and offer the app's settings page, where they can be granted. */
    fun deniedPermissionSettings(activity: Activity, permissions: Array<String>) {
        // With no permission denied, or an empty array, no dialog is shown.
        if (permissions.none { isDenied(activity, it) }) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.msg_permission_title)
            .setMessage(R.string.msg_permissions_google_fit_and_location)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
