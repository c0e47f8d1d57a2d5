/*
 * Writes the optional wallpaper bitmap as wallpaper_theme_<millis>.png into dirPath and records
 * the path in wallpaperUrl. It then runs the preset step. This step is reached after the motion
 * watch JSON has been handled.
 */
package com.nordador.watchmaker.wallpapers.views

import android.graphics.Bitmap
import com.nordador.watchlib.utils.FileUtil
import com.nordador.watchmaker.models.WallpaperSettingModel
import java.util.Calendar

internal class WallpaperSettingViewGetWallpaperSettingClosure5(
    private val wallpaperBitmap: Bitmap?,
    private val dirPath: String,
    private val clone: WallpaperSettingModel,
    private val convertPresetBitmapToFile: WallpaperSettingViewGetWallpaperSettingClosure4,
) : () -> Unit {

    override fun invoke() {
        wallpaperBitmap?.let {
            val timestamp = Calendar.getInstance().timeInMillis

            FileUtil.writeBitmapToFile(
                absolutePath = dirPath,
                fileName = "wallpaper_theme_$timestamp.png",
                bitmap = it
            ) { url ->
                clone.wallpaperUrl = url.orEmpty()
                // All the steps share one clone and one dirPath, so each step fills only its own
                // URL field before moving on.
                convertPresetBitmapToFile.invoke()
            }
        } ?: run {
            convertPresetBitmapToFile.invoke()
        }
    }
}
