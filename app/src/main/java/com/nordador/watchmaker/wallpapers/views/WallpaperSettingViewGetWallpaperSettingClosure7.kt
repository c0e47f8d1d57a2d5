/*
 * When a watch model is present, serializes it to JSON (only @Expose fields) as watchModel.json in
 * dirPath, stores the returned URL on clone, then runs the motion-drawing conversion; otherwise it
 * converts at once, so conversion runs in both branches.
 */
package com.nordador.watchmaker.wallpapers.views

import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.utils.FileUtil
import com.nordador.watchmaker.models.WallpaperSettingModel
import com.google.gson.GsonBuilder

internal class WallpaperSettingViewGetWallpaperSettingClosure7(
    private val watchModel: WatchModel?,
    private val dirPath: String,
    private val clone: WallpaperSettingModel,
    private val convertMotionWatchDrawingModelToFile: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The local copy allows a smart cast to non-null.
        val model = watchModel
        if (model != null) {
            val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
            FileUtil.writeFile(
                dirPath,
                "watchModel.json",
                gson.toJson(model)
            ) { url: String? ->
                clone.watchFileUrl = url ?: ""
                convertMotionWatchDrawingModelToFile()
            }
        } else {
            convertMotionWatchDrawingModelToFile()
        }
    }
}
