package com.nordador.watchmaker.utils.permission

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.nordador.watchmaker.R

/**
 * Runtime permission requests of the phone screens, built up call by call:
 * `getInstance().setMessage(..).setPermissions(..).onGranted {..}.onDenied {..}.checkToPermissions(activity)`.
 * Granted permissions run onGranted at once; otherwise the message explains why and the system
 * asks (request code [REQUEST_CODE]). The activity hands the answer to [deniedPermissionSettings]
 * (BaseActivity.onRequestPermissionsResult), which ends the pending request.
 */
class PermissionUtil private constructor() {

    private var message: String? = null
    private var permissions: Array<out String> = emptyArray()
    private var onGranted: (() -> Unit)? = null
    private var onDenied: (() -> Unit)? = null

    fun setMessage(message: String): PermissionUtil = apply { this.message = message }

    fun setPermissions(vararg permissions: String): PermissionUtil = apply {
        this.permissions = permissions
        onGranted = null
        onDenied = null
    }

    fun onGranted(onGranted: () -> Unit): PermissionUtil = apply { this.onGranted = onGranted }

    fun onDenied(onDenied: () -> Unit): PermissionUtil = apply { this.onDenied = onDenied }

    fun checkToPermissions(activity: Activity) {
        val denied = permissions.filter { isDenied(activity, it) }
        if (denied.isEmpty()) {
            finish(true)
            return
        }
        val request = { ActivityCompat.requestPermissions(activity, denied.toTypedArray(), REQUEST_CODE) }
        val text = message
        if (text.isNullOrEmpty()) {
            request()
            return
        }
        AlertDialog.Builder(activity)
            .setTitle(R.string.app_name)
            .setMessage(text)
            .setCancelable(false)
            .setPositiveButton(R.string.msg_permission_btn) { _, _ -> request() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> finish(false) }
            .show()
    }

    /**
     * The system's answer to a request: all granted runs onGranted; otherwise onDenied runs and, as
     * the system asks no more once turned down, the app's settings page is offered.
     */
    fun deniedPermissionSettings(activity: Activity, permissions: Array<String>) {
        if (permissions.none { isDenied(activity, it) }) {
            finish(true)
            return
        }
        finish(false)
        AlertDialog.Builder(activity)
            .setTitle(R.string.app_name)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun finish(granted: Boolean) {
        val callback = if (granted) onGranted else onDenied
        onGranted = null
        onDenied = null
        callback?.invoke()
    }

    private fun isDenied(activity: Activity, permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED

    companion object {
        const val REQUEST_CODE = 22001

        val instance: PermissionUtil by lazy { PermissionUtil() }

        @JvmName("instanceOf")
        fun getInstance(): PermissionUtil = instance
    }
}
