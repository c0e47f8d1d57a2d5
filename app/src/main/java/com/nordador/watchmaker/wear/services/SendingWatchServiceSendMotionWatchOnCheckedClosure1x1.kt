/*
 * Completion callback run after photo conversion. It first copies the converted strings into the
 * motion watch model, then sends the template watch with a flag for state 1. Because of this
 * order, the model's photo list is already filled when the template goes out.
 */
package com.nordador.watchmaker.wear.services

import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchmaker.models.SendingMotionWatchModel
import com.nordador.watchmaker.wear.WearManager

internal class SendingWatchServiceSendMotionWatchOnCheckedClosure1x1(
    private val motionWatchModel: SendingMotionWatchModel,
    private val convertedPhotoList: ArrayList<String>,
    private val state: Int,
    private val templateWatchModel: WatchModel
) : () -> Unit {
    override fun invoke() {
        motionWatchModel.convertedPhotoList.addAll(convertedPhotoList)

        WearManager.getInstance().sendMotionWatchTemplate(
            state == 1,
            templateWatchModel
        )
    }
}
