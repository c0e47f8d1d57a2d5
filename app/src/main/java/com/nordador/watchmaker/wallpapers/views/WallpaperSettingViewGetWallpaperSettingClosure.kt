/*
 * Copies the sticker GIF into dirPath under a timestamped name and records its absolute path as
 * stickerUrl on the shared clone. This is a plain path, not a URI. It then passes the clone to the
 * caller's callback.
 */
package com.nordador.watchmaker.wallpapers.views

import com.nordador.watchlib.utils.FileUtil
import com.nordador.watchmaker.models.WallpaperSettingModel
import java.io.File
import java.util.Calendar

/** Last step of the chain: copies the sticker file, if any, and hands out the finished model. */
internal class WallpaperSettingViewGetWallpaperSettingClosure(
    private val stickerOriginalPath: String?,
    private val dirPath: String,
    private val clone: WallpaperSettingModel,
    private val onGetWallpaperSettingModel: (WallpaperSettingModel) -> Unit,
) : () -> Unit {

    override fun invoke() {
        stickerOriginalPath?.let {
            val timestamp = Calendar.getInstance().timeInMillis

            File(dirPath, "wallpaper_sticker_$timestamp.gif")
                .apply {
                    FileUtil.copyFile(File(stickerOriginalPath), this)
                    clone.stickerUrl = this.absolutePath
                    onGetWallpaperSettingModel(clone)
                }
        } ?: run {
            onGetWallpaperSettingModel(clone)
        }
    }
}
