package com.nordador.watchlib.utils

import android.content.Context
import android.graphics.Bitmap
import java.io.File

/** Small files in the app's private storage: weather, watch settings, wallpaper parts. */
object FileUtil {
    /** [name] under the app's files directory, created when missing. */
    fun getInnerDir(context: Context, name: String): File =
        File(context.filesDir, name).apply { if (!exists()) mkdirs() }

    /** Writes [content]; [onComplete] gets the written file's path. */
    fun writeFile(absolutePath: String, fileName: String, content: String, onComplete: ((String) -> Unit)? = null) {
        val file = File(absolutePath, fileName)
        file.parentFile?.mkdirs()
        file.writeText(content)
        onComplete?.invoke(file.absolutePath)
    }

    /** The file's text, or null when it doesn't exist. */
    fun readFile(absolutePath: String, fileName: String): String? {
        val file = File(absolutePath, fileName)
        return if (file.exists()) file.readText() else null
    }

    /** Writes [bitmap] as PNG; [onComplete] gets the written file's path. */
    fun writeBitmapToFile(absolutePath: String, fileName: String, bitmap: Bitmap, onComplete: ((String) -> Unit)? = null) {
        val file = File(absolutePath, fileName)
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        onComplete?.invoke(file.absolutePath)
    }

    fun copyFile(source: File, target: File) {
        source.copyTo(target, overwrite = true)
    }

    fun deleteRecursive(file: File) {
        file.deleteRecursively()
    }
}
