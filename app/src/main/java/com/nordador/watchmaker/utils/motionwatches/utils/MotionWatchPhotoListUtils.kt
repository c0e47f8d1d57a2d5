package com.nordador.watchmaker.utils.motionwatches.utils

import android.content.Context
import android.net.Uri
import java.io.File

// The photos of the motion watch being made, kept in the app's files dir.
class MotionWatchPhotoListUtils private constructor() {
    fun clearMotionWatch(context: Context) {
        File(context.filesDir, "motion_watch_photos").deleteRecursively()
    }

    /** Copies the photos after the stored ones, then calls [onAdded]. */
    fun addPhotoToPhotoList(context: Context, uris: ArrayList<Uri>, onAdded: () -> Unit) {
        val dir = File(context.filesDir, "motion_watch_photos").apply { mkdirs() }
        val start = dir.list()?.size ?: 0
        uris.forEachIndexed { i, uri ->
            context.contentResolver.openInputStream(uri)?.use { input ->
                File(dir, "${start + i}").outputStream().use { input.copyTo(it) }
            }
        }
        onAdded()
    }

    companion object {
        @get:JvmName("sharedInstance")
        val instance: MotionWatchPhotoListUtils by lazy { MotionWatchPhotoListUtils() }

        @JvmStatic
        fun getInstance(): MotionWatchPhotoListUtils = instance
    }
}
