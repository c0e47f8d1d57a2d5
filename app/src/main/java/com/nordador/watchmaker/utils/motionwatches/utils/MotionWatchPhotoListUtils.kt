package com.nordador.watchmaker.utils.motionwatches.utils

import android.content.Context
import java.io.File

// The photos of the motion watch being made, kept in the app's files dir.
class MotionWatchPhotoListUtils private constructor() {
    fun clearMotionWatch(context: Context) {
        File(context.filesDir, "motion_watch_photos").deleteRecursively()
    }

    companion object {
        @get:JvmName("sharedInstance")
        val instance: MotionWatchPhotoListUtils by lazy { MotionWatchPhotoListUtils() }

        @JvmStatic
        fun getInstance(): MotionWatchPhotoListUtils = instance
    }
}
