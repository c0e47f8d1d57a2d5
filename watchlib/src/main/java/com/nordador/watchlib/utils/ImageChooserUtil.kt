/*
 * Lets an activity pick an image from the gallery and hands the result to a callback as a Uri.
 * startImageChooser launches the pick with a private request code. The activity must then pass its
 * onActivityResult arguments to one of the two handle methods, which ignore any other request
 * code. The wallpaper handler reads the image's orientation, decodes and rotates it off the main
 * thread, and writes the result as a PNG into a private directory that clearCacheDir empties. MD5
 * is a standalone helper that hex-encodes a digest of a string.
 */
package com.nordador.watchlib.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ImageChooserUtil {
    /**
     * Both handlers check for this value, so results from launches that used another code are left
     * alone.
     */
    private const val REQUEST_IMAGE_CHOOSE = 20004
    private const val DIR_NAME = "TempImageChooser"
    private const val FILE_EXTENSION = ".png"

    /**
     * Deletes every PNG the wallpaper handler saved, so call it only once those Uris are no longer
     * needed.
     */
    fun clearCacheDir(activity: Activity) {
        val tempCached = FileUtil.getInnerDir(activity,DIR_NAME)
        FileUtil.deleteRecursive(tempCached)
    }

    fun startImageChooser(activity: Activity) {
        val i = Intent(Intent.ACTION_PICK)
        i.setType("image/*")
        val tempCached = FileUtil.getInnerDir(activity,DIR_NAME)
        // The file is only named here, not created, and its name is the current time in
        // milliseconds.
        val tempFilePath = File(tempCached, Calendar.getInstance().timeInMillis.toString())
        i.putExtra(MediaStore.EXTRA_OUTPUT, tempFilePath)
        activity.startActivityForResult(i, REQUEST_IMAGE_CHOOSE)
    }

    /**
     * A data string that starts with neither "content" nor "file" produces no callback, and a
     * missing one is read as empty. A result code other than RESULT_OK also produces no callback.
     */
    fun handleActivityForResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent, onComplete: (uri: Uri) -> Unit) {
        if (requestCode == REQUEST_IMAGE_CHOOSE) {
            if (resultCode == Activity.RESULT_OK) {
                var path = data.dataString ?: ""
                if (path.startsWith("content")) {
                    val outUri = Uri.parse(path)
                    onComplete(outUri)
                } else if (path.startsWith("file")) {
                    val outUri = Uri.parse(path)
                    onComplete(outUri)
                }
            }
        }
    }

    fun handleActivityForWallpaperResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent, onComplete: (uri: Uri) -> Unit, onFail: (() -> Unit)? = null) {
        if (requestCode == REQUEST_IMAGE_CHOOSE && resultCode == Activity.RESULT_OK) {
            val imgUri = data.dataString ?: ""
            if (imgUri.startsWith("content")) {
                val cr = activity.contentResolver
                // Only the orientation column is requested. A null cursor ends the method without
                // calling either callback.
                val cursor = cr.query(
                        Uri.parse(imgUri),
                        arrayOf(MediaStore.Images.ImageColumns.ORIENTATION),
                        null,
                        null,
                        null)
                if (cursor != null) {
                    var degrees = 0f
                    if (cursor.count > 0) {
                        cursor.moveToFirst()
                        val orientation = cursor.getInt(0)
                        // EXIF orientation code to rotation in degrees
                        degrees = when (orientation) {
                            3 -> 180f
                            6 -> 90f
                            8 -> 270f
                            else -> 0f
                        }
                    }
                    cursor.close()

                    // Decoding and rotating run on Default, while the file write and the callbacks
                    // are started from Main. This scope is not tied to the activity's lifecycle.
                    CoroutineScope(Dispatchers.Main).launch {
                        val bitmap = withContext(Dispatchers.Default) {
                            val source = try {
                                cr.openInputStream(Uri.parse(imgUri))?.use { BitmapFactory.decodeStream(it) }
                            } catch (e: IOException) {
                                null
                            } ?: return@withContext null
                            val bitmapWidth = source.width
                            val bitmapHeight = source.height
                            val matrix = Matrix()
                            matrix.postRotate(degrees)
                            // At 90 degrees, a 400x300 source comes out as 300x400. Passing filter
                            // as true smooths the rotated pixels.
                            Bitmap.createBitmap(source, 0, 0, bitmapWidth, bitmapHeight, matrix, true)
                        }
                        if (bitmap == null) {
                            onFail?.invoke()
                            return@launch
                        }

                        // The image is saved as millis.png in the directory that clearCacheDir
                        // removes. onComplete gets a file Uri only when the write reports a path,
                        // and a null path calls neither callback.
                        FileUtil.writeBitmapToFile(FileUtil.getInnerDir(activity, DIR_NAME).path, Calendar.getInstance().timeInMillis.toString() + FILE_EXTENSION, bitmap) {
                            if (it != null) {
                                onComplete(Uri.fromFile(File(it)))
                            }
                        }
                    }
                }
            } else if (imgUri.startsWith("file")) {
                // File Uris are passed on as they are, with no rotation and no copy.
                val outUri = Uri.parse(imgUri)
                onComplete(outUri)
            }
        } else if (requestCode == REQUEST_IMAGE_CHOOSE && onFail != null) {
            onFail.invoke()
        }
    }

    /**
     * Returns the upper-case hex form of the MD5 digest of the string's UTF-8 bytes, always 32
     * characters long.
     */
    fun MD5(text: String): String {
        val md: MessageDigest
        md = MessageDigest.getInstance("MD5")
        val hash = md.digest(text.toByteArray())
        val hexChars = "0123456789ABCDEF"
        val result = StringBuilder(2 * hash.size)
        for (b in hash) {
            // A byte of 0xAB arrives as -85. Shifting right by 4 gives -6, and masking with 0x0f
            // gives 10, so 'A'. Masking -85 with 0x0f gives 11, so 'B'.
            val i = b.toInt()
            result.append(hexChars[i shr 4 and 0x0f])
            result.append(hexChars[i and 0x0f])
        }
        return result.toString()
    }
}
