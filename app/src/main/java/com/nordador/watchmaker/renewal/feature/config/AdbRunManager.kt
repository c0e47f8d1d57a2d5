package com.nordador.watchmaker.renewal.feature.config

import android.content.Context
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AdbRunManager {

    suspend fun adb(context: Context, cmd: List<String>): String {
        // The adb binary ships as a native library so that it can be executed from the app
        val extendCmd = mutableListOf(context.applicationInfo.nativeLibraryDir + "/libadb.so")
        extendCmd.addAll(cmd)
        Log.d("!!!!!", "run adb command : $extendCmd")
        val result = withContext(Dispatchers.IO) {
            val processBuilder = ProcessBuilder(extendCmd).redirectErrorStream(true)
            processBuilder.environment()["HOME"] = context.filesDir.path
            processBuilder.environment()["TMPDIR"] = context.cacheDir.path
            try {
                val process = processBuilder.start()
                val output = process.inputStream.bufferedReader().use { it.readText() }
                process.waitFor()
                output
            } catch (e: java.io.IOException) {
                // No bundled adb (or it cannot run): the answer is the error, which no caller takes for success
                "error: ${e.message}"
            }
        }
        return result
    }
}
