package com.nordador.watchmaker.utils.motionwatches.utils.media

import android.content.Context
import java.io.File

// Where an imported GIF's frames are written while a motion watch is made, and their removal.
class CommonConvertUtil private constructor() {

    fun getPath(context: Context): File = File(context.cacheDir, "converted_frames")

    /** Deletes the converted frames (after they were copied into the motion watch's photos). */
    fun removePath(context: Context) {
        getPath(context).deleteRecursively()
    }

    companion object {
        val instance: CommonConvertUtil by lazy { CommonConvertUtil() }
    }
}
