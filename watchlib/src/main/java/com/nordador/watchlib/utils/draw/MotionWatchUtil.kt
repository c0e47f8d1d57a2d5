package com.nordador.watchlib.utils.draw

import com.nordador.watchlib.models.watches.WatchFaceModel
import com.nordador.watchlib.models.watches.v2.elements.WFAction

class MotionWatchUtil {
    private object Holder {
        val INSTANCE = MotionWatchUtil()
    }

    companion object {
        val instance: MotionWatchUtil by lazy { Holder.INSTANCE }
    }

    private fun getMotionWatchAction(watchFaceModel: WatchFaceModel): WFAction? {
        if (watchFaceModel.components.isNotEmpty()) {
            val component = watchFaceModel.components[0]
            if (component.elements.isNotEmpty()) {
                return component.elements[0].action
            }
        }
        return null
    }

    fun getBackgroundList(watchFaceModel: WatchFaceModel) = if (watchFaceModel.isPhotoWatch) {
        getMotionWatchAction(watchFaceModel)?.backgrounds ?: arrayListOf()
    } else arrayListOf()

    fun getPeriod(watchFaceModel: WatchFaceModel) = if (watchFaceModel.isPhotoWatch) {
        getMotionWatchAction(watchFaceModel)?.run {
            if (options.size > 0) {
                options[0].toFloat()
            } else {
                -1f
            }
        } ?: -1f
    } else -1f

    fun isRandom(watchFaceModel: WatchFaceModel) = if (watchFaceModel.isPhotoWatch) {
        getMotionWatchAction(watchFaceModel)?.run {
            if (options.size > 1) {
                "random" == options[1]
            } else {
                false
            }
        } ?: false
    } else false

    fun getOpacity(watchFaceModel: WatchFaceModel) = if (watchFaceModel.isPhotoWatch) {
        getMotionWatchAction(watchFaceModel)?.run {
            if (options.size > 2) {
                options[2].toFloat()
            } else {
                0.5f
            }
        } ?: -1f
    } else -1f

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

}
