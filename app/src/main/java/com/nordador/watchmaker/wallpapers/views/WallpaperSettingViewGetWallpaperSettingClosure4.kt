/*
 * Saves the optional preset bitmap as wallpaper_preset_<millis>.png and puts the reported path
 * into presetUrl. It then hands over to the mock-up step. It also calls that step directly when
 * there is no preset bitmap.
 */
package com.nordador.watchmaker.wallpapers.views

import android.graphics.Bitmap
import com.nordador.watchlib.utils.FileUtil
import com.nordador.watchmaker.models.WallpaperSettingModel
import java.util.Calendar

internal class WallpaperSettingViewGetWallpaperSettingClosure4(
    private val presetBitmap: Bitmap?,
    private val dirPath: String,
    private val clone: WallpaperSettingModel,
    private val convertMockUpBitmapToFile: WallpaperSettingViewGetWallpaperSettingClosure3,
) : () -> Unit {

    override fun invoke() {
        presetBitmap?.let {
            val timestamp = Calendar.getInstance().timeInMillis

            FileUtil.writeBitmapToFile(
                absolutePath = dirPath,
                fileName = "wallpaper_preset_$timestamp.png",
                bitmap = it
            ) { url ->
                clone.presetUrl = url.orEmpty()
                convertMockUpBitmapToFile.invoke()
            }
        } ?: run {
            // With no preset bitmap, presetUrl keeps whatever value the clone already had.
            convertMockUpBitmapToFile.invoke()
        }
    }
}
