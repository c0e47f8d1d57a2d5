/*
 * Prepares watch-face models for drawing and for sending to the watch. It reads a photo watch's
 * slideshow options, decodes base64 images into bitmaps sized to the face, frees them again,
 * rescales the model's geometry to a screen, and re-encodes or downloads images. prepareResource
 * hands versions other than 1 to 3 to WatchFaceV4Util, and rescaledModel does the same for models
 * whose model is not null. Every method changes the given model in place, and the bitmaps and
 * paints that prepareResource fills are the ones recycleBitmap later frees and nulls.
 */
package com.nordador.watchlib.utils.draw

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.nordador.watchlib.Base64ConverterUtil
import com.nordador.watchlib.DrawUtils
import com.nordador.watchlib.models.watches.WatchFaceModel
import com.nordador.watchlib.models.watches.v2.elements.WFAction
import com.nordador.watchlib.models.watches.v2.elements.style.WFBackground
import com.nordador.watchlib.models.watches.v3.elements.WFColorV3
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchlib.utils.WFTypeFaceUtil
import com.nordador.watchlib.utils.draw.v4.WatchFaceV4Util
import java.io.ByteArrayOutputStream
import java.net.URL
import kotlin.concurrent.thread

class WatchFaceUtil {
    /**
     * Holder builds the one instance; both instance and instanceOf, the Java name of getInstance,
     * return it.
     */
    private object Holder {
        val INSTANCE = WatchFaceUtil()
    }

    companion object {
        val instance: WatchFaceUtil by lazy { Holder.INSTANCE }

        @JvmName("instanceOf")
        fun getInstance() = instance
    }

    /**
     * The slideshow settings live on the first element of the first component. The result is null
     * when either list is empty, so each option getter below falls back to its default.
     */
    private fun getMotionWatchAction(watchFaceModel: WatchFaceModel): WFAction? {
        if (watchFaceModel.components.isNotEmpty()) {
            val component = watchFaceModel.components[0]
            if (component.elements.isNotEmpty()) {
                return component.elements[0].action
            }
        }
        return null
    }

    /**
     * Non-photo watches and photo watches without an action get a new empty list. Otherwise the
     * action's own list is returned, so changing it changes the model.
     */
    fun getBackgroundList(watchFaceModel: WatchFaceModel) = if (watchFaceModel.isPhotoWatch) {
        getMotionWatchAction(watchFaceModel)?.backgrounds ?: arrayListOf()
    } else arrayListOf()

    /**
     * options[0] is the period. The result is -1 when the face isn't a photo watch, has no action
     * or has no options, and a non-numeric entry makes toFloat throw NumberFormatException.
     */
    fun getPeriod(watchFaceModel: WatchFaceModel) = if (watchFaceModel.isPhotoWatch) {
        getMotionWatchAction(watchFaceModel)?.run {
            if (options.size > 0) {
                options[0].toFloat()
            } else {
                -1f
            }
        } ?: -1f
    } else -1f

    /**
     * True only when a second option exists and equals "random" exactly, case included.
     */
    fun isRandom(watchFaceModel: WatchFaceModel) = if (watchFaceModel.isPhotoWatch) {
        getMotionWatchAction(watchFaceModel)?.run {
            if (options.size > 1) {
                "random" == options[1]
            } else {
                false
            }
        } ?: false
    } else false

    /**
     * The defaults differ by case: 0.5 when the action has fewer than three options, but -1 when
     * there is no action or the face isn't a photo watch.
     */
    fun getOpacity(watchFaceModel: WatchFaceModel) = if (watchFaceModel.isPhotoWatch) {
        getMotionWatchAction(watchFaceModel)?.run {
            if (options.size > 2) {
                options[2].toFloat()
            } else {
                0.5f
            }
        } ?: -1f
    } else -1f

    /**
     * As an integer, options[3] means true only for 1, so "2" gives false. Text that isn't an
     * integer falls back to toBoolean, which is true only for "true" in any case. Fewer than four
     * options gives true, and no action gives false.
     */
    fun isFirstFrameOnResume(watchFaceModel: WatchFaceModel) = if (watchFaceModel.isPhotoWatch) {
        getMotionWatchAction(watchFaceModel)?.run {
            if (options.size > 3) {
                try {
                    options[3].toInt() == 1
                } catch (e: Exception) {
                    options[3].toBoolean()
                }
            } else {
                true
            }
        } ?: false
    } else false

    /**
     * Decodes the model's base64 images into bitmaps fitted to the model's geometry and builds
     * the paints, for every model version, then calls [onSuccess]. The watch ([isWear]) and the
     * phone's preview need the same resources.
     */
    fun prepareResource(watchFaceModel: WatchFaceModel, onSuccess: () -> Unit, isWear: Boolean) {
        // Only versions 1, 2 and 3 are handled here; any other value, including 0, goes to
        // WatchFaceV4Util.
        when (watchFaceModel.version) {
            1 -> {
                val images = watchFaceModel.images
                val bg = images.bg?.let { Base64ConverterUtil.getBitmapFromBase64String(it) }
                // v1 images are drawn full face: the background's width sets the scale
                val scale = bg?.let { watchFaceModel.resolution.width / it.width } ?: 1f
                watchFaceModel.imageBitmaps.bg = bg?.let { scaled(it, scale) }
                // The hand images get the background's factor rather than being fitted to a box of
                // their own.
                watchFaceModel.imageBitmaps.hh = images.hh?.let { Base64ConverterUtil.getBitmap(it, scale) }
                watchFaceModel.imageBitmaps.mm = images.mm?.let { Base64ConverterUtil.getBitmap(it, scale) }
                watchFaceModel.imageBitmaps.ss = images.ss?.let { Base64ConverterUtil.getBitmap(it, scale) }
                // Each sub-dial converts its own images with the same factor.
                watchFaceModel.subDials.forEach { it.converBitmap(scale) }
            }
            2 -> watchFaceModel.components.forEach { component ->
                component.elements.forEach { element ->
                    val style = element.style
                    // Each v2 background is fitted to its element's box: cover when size is
                    // WFBackground.COVER, contain otherwise. An element without an image ends with
                    // a null imageBitmap.
                    style.background?.let { background ->
                        background.imageBitmap = background.image?.let { Base64ConverterUtil.getBitmapFromBase64String(it) }
                            ?.let { fit(it, style.dimension.width, style.dimension.height, background.size == WFBackground.COVER) }
                    }
                }
            }
            3 -> watchFaceModel.elements.forEach { element ->
                preparePaint(element.background.color, Paint.Style.FILL)
                preparePaint(element.border.color, Paint.Style.STROKE)
                // The arc paint strokes only for type "stroke"; any other type fills.
                preparePaint(element.arc.color, if (element.arc.type == "stroke") Paint.Style.STROKE else Paint.Style.FILL)
                preparePaint(element.text.color, Paint.Style.FILL)
                element.text.color.paint.typeface = WFTypeFaceUtil.instance.getTypeface(element.text.fontFamily)
                val image = element.image
                if (image.isUsed) {
                    image.imageBitmap = image.resource?.let { Base64ConverterUtil.getBitmapFromBase64String(it) }
                        ?.let { fit(it, image.dimension.width, image.dimension.height, image.size == "cover") }
                }
                val multipleImage = element.multipleImage
                if (multipleImage.isUsed) {
                    // Cleared first so a second call doesn't append duplicates. Resources that
                    // fail to decode are skipped, so the list can end up shorter than resourceList
                    // and its indices then no longer match.
                    multipleImage.imageBitmapList.clear()
                    multipleImage.resourceList.forEach { resource ->
                        Base64ConverterUtil.getBitmapFromBase64String(resource)?.let {
                            multipleImage.imageBitmapList.add(
                                fit(it, multipleImage.dimension.width, multipleImage.dimension.height, multipleImage.size == "cover")
                            )
                        }
                    }
                }
            }
            else -> WatchFaceV4Util.instance.prepareResource(watchFaceModel)
        }
        // Runs synchronously on the caller's thread after all decoding. Images that failed to
        // decode are left null or skipped without any signal.
        onSuccess()
    }

    private fun preparePaint(color: WFColorV3, paintStyle: Paint.Style) {
        color.paint = Paint().apply {
            isAntiAlias = true
            style = paintStyle
        }
    }

    /**
     * Returns the same bitmap at scale 1, otherwise a new filtered copy with each side rounded and
     * at least 1 px; 401 px at 0.5 gives 201. The source bitmap is not recycled here.
     */
    private fun scaled(bitmap: Bitmap, scale: Float): Bitmap =
        if (scale == 1f) bitmap
        else Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.width * scale)), Math.max(1, Math.round(bitmap.height * scale)), true)

    /** Fits the bitmap inside width x height (contain) or over it (cover), keeping its aspect. */
    private fun fit(bitmap: Bitmap, width: Float, height: Float, cover: Boolean): Bitmap {
        // A non-positive box width or height leaves the bitmap as it is.
        if (width <= 0f || height <= 0f) return bitmap
        val scaleX = width / bitmap.width
        val scaleY = height / bitmap.height
        // For example, 800x400 into 200x200 gives scaleX 0.25 and scaleY 0.5. Cover takes 0.5,
        // giving 400x200 that overflows the width, while contain takes 0.25, giving 200x100.
        return scaled(bitmap, if (cover) Math.max(scaleX, scaleY) else Math.min(scaleX, scaleY))
    }

    /**
     * Frees the bitmaps of all versions whatever the model's version number. Each reference is
     * nulled after recycling, so a later draw finds null rather than a recycled bitmap.
     */
    fun recycleBitmap(watchFaceModel: WatchFaceModel) {
        watchFaceModel.imageBitmaps.run {
            listOf(hh, mm, ss, bg, preview).forEach { it?.recycle() }
            hh = null; mm = null; ss = null; bg = null; preview = null
        }
        watchFaceModel.subDials.forEach { it.recycleBitmap() }
        watchFaceModel.components.forEach { component ->
            component.elements.forEach { element ->
                element.style.background?.let { it.imageBitmap?.recycle(); it.imageBitmap = null }
            }
        }
        watchFaceModel.elements.forEach { element ->
            element.image.imageBitmap?.recycle()
            element.image.imageBitmap = null
            element.multipleImage.imageBitmapList.forEach { it.recycle() }
            element.multipleImage.imageBitmapList.clear()
        }
        // v4 bitmaps sit under model.builder.watchface and are freed by WatchFaceV4Util; without
        // that chain nothing more happens.
        watchFaceModel.model?.builder?.watchface?.let { WatchFaceV4Util.instance.recycleBitmap(it) }
    }

    /**
     * Fits the model's coordinates to a device screen: the scale is the device width over the
     * model's width; afterwards the resolution is the device's (square unless the device shape is 2).
     */
    fun rescaledModel(watchFaceModel: WatchFaceModel, deviceWidth: Float, deviceHeight: Float, onComplete: (WatchFaceModel) -> Unit) {
        // A model carrying a v4 model is rescaled entirely by WatchFaceV4Util and skips everything
        // below.
        if (watchFaceModel.model != null) {
            WatchFaceV4Util.instance.rescaledModel(watchFaceModel, deviceWidth, deviceHeight)
            onComplete(watchFaceModel)
            return
        }
        // For example, a 360-wide face on a 454-wide screen gives about 1.261, and every length
        // below is multiplied by it in place.
        val scale = deviceWidth / watchFaceModel.resolution.width
        watchFaceModel.subDials.forEach {
            it.position.x *= scale
            it.position.y *= scale
        }
        watchFaceModel.components.forEach { component ->
            component.elements.forEach { element ->
                val style = element.style
                style.position.left *= scale
                style.position.top *= scale
                style.dimension.width *= scale
                style.dimension.height *= scale
                style.border?.let { it.width *= scale; it.radius *= scale }
                style.textStyle?.let { it.size *= scale }
            }
        }
        // v3 lengths are expression strings, so they are wrapped rather than multiplied: "w-10" at
        // scale 1.5 becomes "(w-10)*1.5".
        fun scaled(expression: String) = "(${expression})*${scale}"
        watchFaceModel.elements.forEach { element ->
            element.position.left = scaled(element.position.left)
            element.position.top = scaled(element.position.top)
            element.dimension.width = scaled(element.dimension.width)
            element.dimension.height = scaled(element.dimension.height)
            element.arc.radius = scaled(element.arc.radius)
            element.arc.strokeWidth = scaled(element.arc.strokeWidth)
            element.border.width = scaled(element.border.width)
            element.border.radius = scaled(element.border.radius)
            element.text.size = scaled(element.text.size)
            element.text.shadowBlur = scaled(element.text.shadowBlur)
            element.text.shadowOffsetX = scaled(element.text.shadowOffsetX)
            element.text.shadowOffsetY = scaled(element.text.shadowOffsetY)
            // Image boxes are plain numbers even in v3, so they are multiplied directly.
            listOf(element.image.dimension, element.multipleImage.dimension).forEach {
                it.width *= scale
                it.height *= scale
            }
        }
        // The resolution becomes the device width, so a second call with the same screen yields
        // scale 1 and leaves numbers unchanged. v3 expressions still gain another "*1.0" wrapper
        // on that call.
        watchFaceModel.resolution.width = deviceWidth
        // Only device shape 2 keeps the device height; any other shape gets a square of
        // deviceWidth by deviceWidth.
        watchFaceModel.resolution.height = if (watchFaceModel.device.shape == 2) deviceHeight else deviceWidth
        onComplete(watchFaceModel)
    }

    /**
     * Re-encodes the full-face images of a v1 model at the watch's screen width, so that less
     * is sent and decoded on the watch, then calls [onComplete]. Positions stay in the face's
     * coordinates; prepareResource fits the images to the face again.
     */
    fun rescalingBase64Image(watchFaceModel: WatchFaceModel, onComplete: () -> Unit) {
        val deviceWidth = DrawUtils.instance.deviceScreenSize.x
        val images = watchFaceModel.images
        val bg = images.bg?.let { Base64ConverterUtil.getBitmapFromBase64String(it) }
        // Nothing changes unless the background decodes and its width differs from the screen
        // width. For example, 720 px on a 360 px screen gives 0.5 for the hands and every sub-dial
        // image.
        if (bg != null && bg.width.toFloat() != deviceWidth) {
            val scale = deviceWidth / bg.width
            images.bg = rescaledBase64(images.bg, scale)
            images.hh = rescaledBase64(images.hh, scale)
            images.mm = rescaledBase64(images.mm, scale)
            images.ss = rescaledBase64(images.ss, scale)
            watchFaceModel.subDials.forEach { subDial ->
                subDial.images.run {
                    this.bg = rescaledBase64(this.bg, scale)
                    date = rescaledBase64(date, scale)
                    month = rescaledBase64(month, scale)
                    chrono = rescaledBase64(chrono, scale)
                    moonphase = rescaledBase64(moonphase, scale)
                }
            }
        }
        onComplete()
    }

    /**
     * A null or undecodable string is returned unchanged. Otherwise the scaled bitmap is
     * re-encoded as PNG at quality 100 and as base64 without line breaks.
     */
    private fun rescaledBase64(base64: String?, scale: Float): String? {
        val bitmap = base64?.let { Base64ConverterUtil.getBitmap(it, scale) } ?: return base64
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /** Re-encodes a motion watch's background photos to cover the watch screen, as JPEG. */
    fun rescalingMotionWatchBase64Image(watchModel: WatchFaceModel, onComplete: () -> Unit) {
        val width = DrawUtils.instance.deviceScreenSize.x
        val height = DrawUtils.instance.deviceScreenSize.y
        // Each decodable background is cover-fitted to the screen and replaced in place in the
        // action's list; one that fails to decode keeps its original string.
        getMotionWatchAction(watchModel)?.backgrounds?.let { backgrounds ->
            for (index in backgrounds.indices) {
                val bitmap = Base64ConverterUtil.getBitmapFromBase64String(backgrounds[index]) ?: continue
                backgrounds[index] = Base64ConverterUtil.getBase64JPEGStringFromBitmap(fit(bitmap, width, height, true))
            }
        }
        onComplete()
    }

    /**
     * Replaces the motion watch's background paths by the images' base64, loaded from the
     * content server. Runs off the main thread; the callbacks run on the main thread.
     */
    fun convertUrlToBase64(context: Context, watchFaceModel: WatchFaceModel, onSuccess: () -> Unit, onFail: () -> Unit) {
        val backgrounds = getMotionWatchAction(watchFaceModel)?.backgrounds
        val handler = Handler(Looper.getMainLooper())
        // With no backgrounds, onSuccess runs at once on the caller's thread instead of being
        // posted.
        if (backgrounds.isNullOrEmpty()) {
            onSuccess()
            return
        }
        thread {
            try {
                for (index in backgrounds.indices) {
                    // Each entry is taken as a path on the current base URL, with a leading slash
                    // stripped to avoid a double slash: "/img/a.jpg" is fetched from BASE_URL +
                    // "img/a.jpg".
                    val bytes = URL(APIConsts.BASE_URL + backgrounds[index].trimStart('/')).readBytes()
                    backgrounds[index] = Base64.encodeToString(bytes, Base64.NO_WRAP)
                }
                handler.post(onSuccess)
            } catch (e: Exception) {
                e.printStackTrace()
                handler.post(onFail)
            }
        }
    }
}
