/*
 * Nests the photo conversion, the JSON write and the next step inside callbacks. The JSON is built
 * only inside the view's conversion callback, and the wallpaper step starts only inside the write
 * callback. With no motion model, both the conversion and the JSON are skipped.
 */
package com.nordador.watchmaker.wallpapers.views

import android.content.Context
import com.nordador.watchlib.models.watches.MotionWatchDrawingModel
import com.nordador.watchlib.utils.FileUtil
import com.nordador.watchmaker.models.WallpaperSettingModel
import com.google.gson.GsonBuilder

/** First step of the chain: stores the motion watch photos and the model as JSON, then continues. */
internal class WallpaperSettingViewGetWallpaperSettingClosure6(
    private val view: WallpaperSettingView,
    private val clonedMotionWatchDrawingModel: MotionWatchDrawingModel?,
    private val context: Context,
    private val dirPath: String,
    private val clone: WallpaperSettingModel,
    private val convertWallpaperBitmapToFile: WallpaperSettingViewGetWallpaperSettingClosure5
) : () -> Unit {

    override fun invoke() {
        clonedMotionWatchDrawingModel?.let {
            view.convertMotionWatchPhotoToFile(context, it, dirPath) {
                // Only fields marked with Gson's @Expose are written, so a new model field stays
                // out of the JSON until it is annotated.
                val jsonString = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(it)

                // The name is fixed rather than timestamped, unlike the image files in the chain.
                // A null path from the write is stored as an empty string.
                FileUtil.writeFile(dirPath, "displayWatchModel.json", jsonString) {
                    clone.motionWatchDrawingModelFileUrl = it.orEmpty()
                    convertWallpaperBitmapToFile.invoke()
                }
            }
        } ?: run {
            // Without a motion model, no JSON is written and motionWatchDrawingModelFileUrl is
            // left unchanged.
            convertWallpaperBitmapToFile.invoke()
        }
    }
}
