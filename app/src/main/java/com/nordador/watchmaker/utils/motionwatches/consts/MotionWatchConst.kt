package com.nordador.watchmaker.utils.motionwatches.consts

import android.content.Context

// The motion watch being made: its model, period and photo slot count, held until sign-out clears them.
class MotionWatchConst private constructor() {
    var modelName: String? = null
    var modelVariation: String? = null
    var periodPosition: Int = 0
    var myPhotoSlotCount: Int = 0
        @JvmName("myPhotoSlotCountValue") set

    /** Sign-out resets the count with this call. */
    fun setMyPhotoSlotCount(count: Int) {
        myPhotoSlotCount = count
    }

    /** The frame period chosen by [periodPosition], in seconds. */
    fun getPeriodString(context: Context): String = "${PERIODS[periodPosition.coerceIn(PERIODS.indices)]}s"

    fun clear() {
        modelName = null
        modelVariation = null
        periodPosition = 0
        myPhotoSlotCount = 0
    }

    companion object {
        // assumed period choices (seconds per frame); the code holds no other table
        private val PERIODS = floatArrayOf(0.1f, 0.2f, 0.5f, 1f)

        @get:JvmName("sharedInstance")
        val instance: MotionWatchConst by lazy { MotionWatchConst() }

        @JvmStatic
        fun getInstance(): MotionWatchConst = instance
    }
}
