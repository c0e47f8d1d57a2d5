package com.nordador.watchmaker.renewal.feature.config

import android.content.Context
import com.nordador.watchmaker.databinding.BottomSheetAdbConnectBinding
import com.nordador.watchmaker.utils.PreferenceUtil

/**
 * Saves the entered address and port, then asks adb to connect to the watch. adb answers
 * "connected to host:port" (or "already connected to ...") on success: the sheet then reports the
 * connection and closes; any other answer shows the connection error.
 */
internal suspend fun connectAdb(
    fragment: AdbConnectBottomSheetFragment,
    binding: BottomSheetAdbConnectBinding,
    context: Context
) {
    val ipAddress = binding.etIpAddress.text.toString().trim()
    val ipPort = binding.etIpPort.text.toString().trim()
    PreferenceUtil.instance(context).adbIpAddress = ipAddress
    PreferenceUtil.instance(context).adbIpPort = ipPort
    val result = AdbRunManager.adb(context, listOf("connect", "$ipAddress:$ipPort"))
    if (result.contains("connected to")) {
        fragment.onConnected?.invoke()
        fragment.dismiss()
    } else {
        fragment.showDialogConnectFailed()
    }
}
