/*
 * Reads a GIF through the content resolver, decodes it frame by frame with Glide's GIF decoder on
 * the IO dispatcher, and writes each frame as a JPEG into a directory from CommonConvertUtil. Only
 * one conversion runs at a time: a new call, or convertingCancel, cancels the previous job. On
 * success the frame paths are posted to convertingLiveData; unreadable input or an empty result
 * runs onFail instead.
 */
package com.nordador.watchmaker.architectures.livemodels

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.gifdecoder.GifHeaderParser
import com.bumptech.glide.gifdecoder.StandardGifDecoder
import com.bumptech.glide.load.resource.gif.GifBitmapProvider
import com.bumptech.glide.Glide
import com.nordador.watchmaker.utils.motionwatches.utils.media.CommonConvertUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.nio.ByteBuffer

/** Splits an imported GIF into its frames, written as JPEG files, for the motion watch maker. */
class FileImportViewModel : ViewModel() {

    class ConvertingVO(val pathList: List<String>)

    val convertingLiveData = MutableLiveData<ConvertingVO?>()
    private var job: Job? = null

    /** Converts the GIF at [fileUriPath] (a content or file uri); [onFail] runs when it can't be read as a GIF. */
    fun convertingGif(activity: Activity, fileUriPath: String, onFail: () -> Unit) {
        val context = activity.applicationContext
        convertingCancel()
        job = viewModelScope.launch {
            val paths = withContext(Dispatchers.IO) {
                try {
                    val bytes = context.contentResolver.openInputStream(Uri.parse(fileUriPath))?.use { it.readBytes() }
                        ?: return@withContext null
                    // The output directory is emptied on every conversion, so paths from an
                    // earlier result no longer exist afterwards.
                    val dir = CommonConvertUtil.instance.getPath(context).apply { deleteRecursively(); mkdirs() }
                    val header = GifHeaderParser().setData(bytes).parseHeader()
                    if (header.numFrames <= 0) return@withContext null
                    val decoder = StandardGifDecoder(GifBitmapProvider(Glide.get(context).bitmapPool), header, ByteBuffer.wrap(bytes))
                    (0 until decoder.frameCount).mapNotNull { index ->
                        ensureActive()
                        // The decoder starts before the first frame, so advance must come before
                        // each nextFrame.
                        decoder.advance()
                        val frame = decoder.nextFrame ?: return@mapNotNull null
                        // Names are zero-padded to four digits, so frame 12 becomes frame_0012.jpg
                        // and the files sort in frame order.
                        val file = File(dir, "frame_%04d.jpg".format(index))
                        file.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                        file.path
                    }.ifEmpty { null }
                } catch (e: Exception) {
                    // Cancellation is rethrown, so a cancelled conversion ends silently instead of
                    // calling onFail.
                    if (e is kotlinx.coroutines.CancellationException) throw e
                    e.printStackTrace()
                    null
                }
            }
            if (paths == null) {
                onFail()
            } else {
                convertingLiveData.value = ConvertingVO(paths)
            }
        }
    }

    fun convertingCancel() {
        job?.cancel()
        job = null
    }
}
