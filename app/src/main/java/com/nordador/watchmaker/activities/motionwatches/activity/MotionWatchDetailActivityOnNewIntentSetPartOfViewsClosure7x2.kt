/*
 * Applies a watch model's playback settings to a motion watch preview view and then loads a
 * template model into it one second later. The period, random, opacity and first-frame-on-resume
 * values come from the given watch model. The template is a separate model passed in.
 */
package com.nordador.watchmaker.activities.motionwatches.activity

import android.text.TextUtils
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchmaker.views.previewwatch.PreviewMotionWatchView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MotionWatchDetailActivityOnNewIntentSetPartOfViewsClosure7x2(
    private val view: PreviewMotionWatchView,
    private val watchModel: WatchModel,
    private val modelName: String?,
    private val modelVariation: String?,
    private val activity: MotionWatchDetailActivity,
    private val templateModel: WatchModel
) : () -> Unit {

    override fun invoke() {
        view.setPeriod(watchModel.period)
        view.setRandom(watchModel.isRandom)
        view.setOpacity(watchModel.opacity)
        view.setIsFirstFrameOnResume(watchModel.isFirstFrameOnResume)
        // Device type from the watch model is set only when the captured model name or variation
        // is null or empty. Otherwise the view's device type is left as it is.
        if (TextUtils.isEmpty(modelName) || TextUtils.isEmpty(modelVariation)) {
            view.setDeviceType(
                activity.applicationContext,
                watchModel.device.modelName,
                watchModel.device.modelVariation
            )
        }

        // Runs on the main dispatcher after a one-second delay. Because it is launched in
        // GlobalScope, it is not cancelled along with the activity.
        GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
            view.setModel(templateModel)
        }
    }
}
