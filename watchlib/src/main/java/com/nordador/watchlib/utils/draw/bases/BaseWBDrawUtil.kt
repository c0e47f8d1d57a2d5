package com.nordador.watchlib.utils.draw.bases

import android.content.Context
import android.graphics.Canvas
import com.nordador.watchlib.models.watches.WatchFaceModel
import java.util.TimeZone

/** What the watch face asks of the renderer of each model version. */
abstract class BaseWBDrawUtil {
    abstract fun setTimeZone(timeZone: TimeZone)

    /** Draws the face at [timeStamp] (now when null); [mAmbient] draws the ambient look. */
    abstract fun onDraw(
        context: Context,
        canvas: Canvas,
        mAmbient: Boolean,
        isColorAOD: Boolean,
        watchFaceModel: WatchFaceModel,
        timeStamp: Long? = null
    )

    /** Draws the ambient look once onto [canvas], then calls [onComplete]. */
    abstract fun onOPRDraw(context: Context, canvas: Canvas, watchFaceModel: WatchFaceModel, onComplete: () -> Unit)
}
