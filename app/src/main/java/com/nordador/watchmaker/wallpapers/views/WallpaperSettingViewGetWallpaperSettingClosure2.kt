/*
 * Writes the optional cover bitmap as wallpaper_cover_<millis>.png and stores the reported path in
 * coverUrl. It then runs the sticker step. Without a cover bitmap it goes straight to the sticker
 * step.
 */
package com.nordador.watchmaker.wallpapers.views

import android.graphics.Bitmap
import com.nordador.watchlib.utils.FileUtil
import com.nordador.watchmaker.models.WallpaperSettingModel
import java.util.Calendar

internal class WallpaperSettingViewGetWallpaperSettingClosure2(
    private val coverBitmap: Bitmap?,
    private val dirPath: String,
    private val clone: WallpaperSettingModel,
    private val convertStickerMovieToFile: WallpaperSettingViewGetWallpaperSettingClosure,
) : () -> Unit {

    override fun invoke() {
        coverBitmap?.let {
            val timestamp = Calendar.getInstance().timeInMillis

            FileUtil.writeBitmapToFile(
                absolutePath = dirPath,
                fileName = "wallpaper_cover_$timestamp.png",
                bitmap = it
            ) { url ->
                clone.coverUrl = url.orEmpty()
                // This runs inside the write callback, so the sticker step sees coverUrl already
                // set. A null path is stored as an empty string.
                convertStickerMovieToFile.invoke()
            }
        } ?: run {
            convertStickerMovieToFile.invoke()
        }
    }
}
