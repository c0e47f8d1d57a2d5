package com.nordador.watchmaker.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.nordador.watchlib.models.preset.PresetModel
import com.nordador.watchlib.models.watches.WatchModel

/** Draws a watch face's preview onto a preset picture (the point store's popular carousel). */
class PresetUtil private constructor() {
    companion object {
        private val INSTANCE by lazy { PresetUtil() }

        @JvmStatic
        fun getInstance(): PresetUtil = INSTANCE
    }

    /**
     * Shows [presetModel]'s picture in [imageView] with the watch's preview drawn on it: the preview
     * is hourScale pixels wide, centred at (minuteScale, secondScale) of the picture, and turned
     * hourValue, minuteValue and secondValue degrees about the x, y and z axes.
     */
    fun drawWatchWithRotate(imageView: ImageView?, requestManager: RequestManager, presetModel: PresetModel, watch: WatchModel) {
        imageView ?: return
        val options = BitmapFactory.Options().apply { inScaled = false }
        val preset = BitmapFactory.decodeResource(imageView.resources, presetModel.presetResId, options) ?: return
        imageView.setImageBitmap(preset)
        val preview = watch.images.preview ?: return
        requestManager.asBitmap().load(preview).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val result = preset.copy(Bitmap.Config.ARGB_8888, true)
                val scale = presetModel.hourScale / resource.width
                val camera = Camera().apply {
                    rotateX(presetModel.hourValue)
                    rotateY(presetModel.minuteValue)
                    rotateZ(presetModel.secondValue)
                }
                val matrix = Matrix()
                camera.getMatrix(matrix)
                matrix.preScale(scale, scale)
                matrix.preTranslate(-resource.width / 2f, -resource.height / 2f)
                matrix.postTranslate(presetModel.minuteScale, presetModel.secondScale)
                Canvas(result).drawBitmap(resource, matrix, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
                imageView.setImageBitmap(result)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
