/*
 * Listens for a broadcast, reads the default time zone, gives it to each of the three drawing
 * utilities, then invalidates the engine.
 */
package com.nordador.mrtimemaker.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.nordador.watchlib.utils.draw.v1.WFDrawV1Util
import com.nordador.watchlib.utils.draw.v2.WFDrawV2Util
import com.nordador.watchlib.utils.draw.v3.WFDrawV3Util
import java.util.TimeZone

class MyWatchFaceEngineMTimeZoneReceiverClosure internal constructor(
    private val engine: MyWatchFace.Engine
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val timeZone = TimeZone.getDefault()

        WFDrawV1Util.getInstance().run {
            setTimeZone(timeZone)
        }

        WFDrawV2Util.getInstance().run {
            setTimeZone(timeZone)
        }

        WFDrawV3Util.getInstance().run {
            setTimeZone(timeZone)
        }

        // This runs last, so the redraw it requests sees all three utilities already using the new
        // zone.
        engine.invalidate()
    }
}
