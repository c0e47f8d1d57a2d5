/*
 * Glide target that receives one decoded bitmap at the given size and appends its Base64 JPEG
 * string to the shared convertedPhotoList. It then hands control back to
 * SendingWatchService.convertMotionWatchPhotoList with position + 1, so photos are converted one
 * step at a time, in index order.
 */
package com.nordador.watchmaker.wear.services

import android.graphics.Bitmap
import com.nordador.watchlib.Base64ConverterUtil
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class SendingWatchServiceConvertMotionWatchPhotoListClosure internal constructor(
    private val width: Int,
    private val height: Int,
    private val convertedPhotoList: ArrayList<String>,
    private val service: SendingWatchService,
    private val selectedPhotoList: ArrayList<String>,
    private val position: Int,
    private val onSuccess: () -> Unit
) : SimpleTarget<Bitmap>(width, height) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        convertedPhotoList.add(Base64ConverterUtil.getBase64JPEGStringFromBitmap(resource))
        // Passes the same lists, size and onSuccess along, so the next step appends to the same
        // convertedPhotoList.
        service.convertMotionWatchPhotoList(
            selectedPhotoList,
            convertedPhotoList,
            position + 1,
            width,
            height,
            onSuccess
        )
    }
}
