/*
 * Takes a result code and stores the current time as the last weather sync time only when the code
 * is 0.
 */
package com.nordador.mrtimemaker.android

import com.nordador.mrtimemaker.android.utils.PreferenceUtil
import java.util.Calendar

internal class MyWatchFaceEngineOnDrawClosure (
    private val engine : MyWatchFace.Engine
) : (Int) -> Unit {
    override fun invoke(code: Int) {
        if(code == 0)
            PreferenceUtil.instance(engine.applicationContext).lastestWeatherSyncTime = Calendar.getInstance().timeInMillis
        // This is cleared for every code, so a nonzero result still ends loading.
        engine.isLoading = false
    }
}
