/*
 * Describes one subdial with its type, image strings and position, all marked @Expose, plus
 * decoded bitmaps that are not marked. converBitmap decodes each non-empty image string at the
 * given scale into a new SubDialBitmapModel. recycleBitmap frees those bitmaps and sets each field
 * to null.
 */
package com.nordador.watchlib.models.watches.v1

import android.text.TextUtils
import com.nordador.watchlib.Base64ConverterUtil
import com.google.gson.annotations.Expose

class SubDialModel {
    /**
    * kind of subdial facer.
    * like date, month, chronograph, moonphase
    */
    @Expose
    var type: String? = null

    /**
    * subdial image base64.
    * will convert the facer later as Bitmap obj
    */
    @Expose
    var images: SubDialBase64Model = SubDialBase64Model()

    /**
    * subdial image position.
    * not resized image position.
    */
    @Expose
    var position: SubDialPositionModel = SubDialPositionModel()

    /**
    * bitmaps converted from images.
    */
    var imageBitmaps: SubDialBitmapModel = SubDialBitmapModel()

    /**
     * TextUtils.isEmpty is true for both null and empty strings, so those layers stay null. Each
     * !! is reached only after that check has passed.
     */
    fun converBitmap(scale: Float) {
        imageBitmaps = SubDialBitmapModel()

        if (TextUtils.isEmpty(images.bg).not())
            imageBitmaps.bg = Base64ConverterUtil.getBitmap(images.bg!!, scale)

        if (TextUtils.isEmpty(images.chrono).not())
            imageBitmaps.chrono = Base64ConverterUtil.getBitmap(images.chrono!!, scale)

        if (TextUtils.isEmpty(images.date).not())
            imageBitmaps.date = Base64ConverterUtil.getBitmap(images.date!!, scale)

        if (TextUtils.isEmpty(images.month).not())
            imageBitmaps.month = Base64ConverterUtil.getBitmap(images.month!!, scale)

        if (TextUtils.isEmpty(images.moonphase).not())
            imageBitmaps.moonphase = Base64ConverterUtil.getBitmap(images.moonphase!!, scale)

    }

    /**
     * Each bitmap is recycled and then set to null, so later reads see null rather than a recycled
     * bitmap, and repeated calls do nothing.
     */
    fun recycleBitmap() {
        imageBitmaps.bg?.recycle()
        imageBitmaps.bg = null

        imageBitmaps.chrono?.recycle()
        imageBitmaps.chrono = null

        imageBitmaps.date?.recycle()
        imageBitmaps.date = null

        imageBitmaps.month?.recycle()
        imageBitmaps.month = null

        imageBitmaps.moonphase?.recycle()
        imageBitmaps.moonphase = null
    }
}
