/*
 * Writes the optional mock-up bitmap as wallpaper_mock_up_<millis>.png and sets mockUpUrl to the
 * path the write reports, or to an empty string when there is none. It then runs the cover step. A
 * null bitmap skips straight to that step.
 */
package com.nordador.watchmaker.wallpapers.views

import android.graphics.Bitmap
import com.nordador.watchlib.utils.FileUtil
import com.nordador.watchmaker.models.WallpaperSettingModel
import java.util.Calendar

internal class WallpaperSettingViewGetWallpaperSettingClosure3(
    private val mockUpBitmap: Bitmap?,
    private val dirPath: String,
    private val clone: WallpaperSettingModel,
    private val convertCoverBitmapToFile: WallpaperSettingViewGetWallpaperSettingClosure2,
) : () -> Unit {

    override fun invoke() {
        mockUpBitmap?.let {
            val timestamp = Calendar.getInstance().timeInMillis

            FileUtil.writeBitmapToFile(
                absolutePath = dirPath,
                fileName = "wallpaper_mock_up_$timestamp.png",
                bitmap = it
            ) { url ->
                clone.mockUpUrl = url.orEmpty()
                // Calling the next step from the callback keeps the writes in sequence, so every
                // later step reads a clone whose mockUpUrl is already set.
                convertCoverBitmapToFile.invoke()
            }
        } ?: run {
            convertCoverBitmapToFile.invoke()
        }
    }
}
