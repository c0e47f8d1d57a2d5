/*
 * Acts as a Glide target for one motion watch background: a loaded bitmap is saved as a PNG and
 * its file URI is stored at this position. Either outcome asks the view for position + 1, so the
 * entries load one at a time.
 */
package com.nordador.watchmaker.wallpapers.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.nordador.watchlib.models.watches.MotionWatchDrawingModel
import com.nordador.watchlib.utils.FileUtil
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.util.Calendar

/**
 * Saves the loaded background bitmap of one motion watch entry and then continues with the next position,
 * also when loading failed.
 */
class WallpaperSettingViewGetMotionWatchPhotoByBitmapClosure(
    private val view: WallpaperSettingView,
    private val dirPath: String,
    private val position: Int,
    private val motionWatchDrawingModel: MotionWatchDrawingModel,
    private val context: Context,
    private val onComplete: () -> Unit,
): SimpleTarget<Bitmap>() {

    override fun onResourceReady(targetBitmap: Bitmap, transition: Transition<in Bitmap>?) {

        val timestamp = Calendar.getInstance().timeInMillis

        // The position prefix keeps file names apart even when two entries are saved within the
        // same millisecond.
        FileUtil.writeBitmapToFile(
            absolutePath = dirPath,
            fileName = "$position-$timestamp.png",
            bitmap = targetBitmap
        ) {
            val url = it.orEmpty()
            // A missing path stays an empty string instead of becoming a file URI. The position
            // must already be a valid index, because this replaces an entry rather than appending
            // one.
            motionWatchDrawingModel.motionWatchBackgroundUrlList[position] = if (url.isEmpty()) "" else Uri.fromFile(File(url)).toString()
            view.getMotionWatchPhotoByBitmap(context, motionWatchDrawingModel, dirPath, (position + 1), onComplete)
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // On failure the entry keeps its old value, and the chain still moves on.
        view.getMotionWatchPhotoByBitmap(context, motionWatchDrawingModel, dirPath, position + 1, onComplete)
    }
}
