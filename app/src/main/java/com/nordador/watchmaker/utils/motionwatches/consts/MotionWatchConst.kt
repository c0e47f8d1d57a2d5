package com.nordador.watchmaker.utils.motionwatches.consts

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

    fun clear() {
        modelName = null
        modelVariation = null
        periodPosition = 0
        myPhotoSlotCount = 0
    }

    companion object {
        @get:JvmName("sharedInstance")
        val instance: MotionWatchConst by lazy { MotionWatchConst() }

        @JvmStatic
        fun getInstance(): MotionWatchConst = instance
    }
}
