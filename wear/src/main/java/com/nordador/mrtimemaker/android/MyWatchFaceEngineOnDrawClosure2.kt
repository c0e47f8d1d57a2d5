/*
 * A stateless singleton callback that passes the received integer to the drawing utility as the
 * device's total step count.
 */
package com.nordador.mrtimemaker.android

import com.nordador.watchlib.utils.draw.DrawingResourceUtil

internal object MyWatchFaceEngineOnDrawClosure2 : (Int) -> Unit {
    override fun invoke(code: Int) {
        DrawingResourceUtil.getInstance().setDeviceTotalStepCountWithGoogleFit(code)
    }
}
