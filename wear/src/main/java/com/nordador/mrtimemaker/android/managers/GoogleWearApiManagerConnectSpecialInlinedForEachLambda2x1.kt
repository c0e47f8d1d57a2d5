/*
 * A two-argument function that writes the given text, under the given file name, into the
 * "weather" directory resolved from the closure's context.
 */
package com.nordador.mrtimemaker.android.managers

import com.nordador.watchlib.utils.FileUtil

internal class GoogleWearApiManagerConnectSpecialInlinedForEachLambda2x1(internal val closure: GoogleWearApiManagerConnectClosure2) : Function2<String, String, Unit> {
    override fun invoke(fileName: String, data: String) {
        // The directory path is looked up again on every call rather than stored.
        val path = FileUtil.getInnerDir(closure.context, "weather").path
        FileUtil.writeFile(path, fileName, data)
    }
}
