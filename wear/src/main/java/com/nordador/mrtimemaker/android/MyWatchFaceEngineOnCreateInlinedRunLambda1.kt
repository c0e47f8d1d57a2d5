/*
 * Runs the engine's setup in a chain: weather data, then watch settings, then watch start-up, with
 * each step started from the previous step's callback.
 */
package com.nordador.mrtimemaker.android

import com.nordador.mrtimemaker.android.controllers.watch.WatchFaceController
import com.nordador.mrtimemaker.android.managers.GoogleWearApiManager
import com.nordador.watchlib.utils.draw.DrawingResourceUtil
import com.nordador.watchlib.wear.bases.BaseGoogleWearApiManager

internal class MyWatchFaceEngineOnCreateInlinedRunLambda1 (
    private val util : DrawingResourceUtil,
    private val engine : MyWatchFace.Engine
) : () -> Unit {
    override fun invoke() {
        // With no weather model cached, weather is loaded over the data layer first, and settings
        // start only in its callback; otherwise settings start at once, so initWatch runs only
        // from initWatchSetting's callback in both branches.
        if(util.currentWeatherModel == null)
            util.initWeatherByDataLayer(engine.applicationContext, GoogleWearApiManager.getInstance() as BaseGoogleWearApiManager, {
                util.initWatchSetting(engine.applicationContext, {
                    WatchFaceController.getInstance().initWatch(engine.applicationContext)
                })
            })
        else {
            util.initWatchSetting(engine.applicationContext, {
                WatchFaceController.getInstance().initWatch(engine.applicationContext)
            })
        }
    }
}
