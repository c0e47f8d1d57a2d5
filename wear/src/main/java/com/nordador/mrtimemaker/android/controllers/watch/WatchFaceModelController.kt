/*
 * Keeps one lazily built controller whose mutable model is queried for photo and step-content
 * traits, answering false while unset.
 */
package com.nordador.mrtimemaker.android.controllers.watch

import com.nordador.watchlib.models.watches.WatchFaceModel
import com.nordador.watchlib.models.watches.v3.WFElementV3

class WatchFaceModelController {
    var watchFaceModel: WatchFaceModel? = null

    val isMotionWatch get() = watchFaceModel?.isPhotoWatch ?: false

    /**
     * True once any element's text content holds the marker; elements without content, and an
     * unset model, give false.
     */
    fun isIncludeSteps(): Boolean {
        return watchFaceModel?.elements?.firstOrNull {
            it.text.content?.let { content ->
                content.contains("ZSC") || content.contains("ZSCZ")
            } ?: run { false }
        } != null
    }

    companion object {
        val instance: WatchFaceModelController by lazy { Holder.INSTANCE }
        @JvmName("instanceOf")
        fun getInstance() = instance
    }

    private object Holder {
        val INSTANCE = WatchFaceModelController()
    }
}
