/*
 * Loads weather and then the watch setting for the view's context, marks the view as initialized
 * and calls onCompletedInit. Each step starts from the previous step's callback, so the order is
 * fixed; when initWeather leaves no current weather model, weather is loaded over the wearable
 * data layer first.
 */
package com.nordador.watchmaker.wallpapers.views

import com.nordador.watchlib.utils.draw.DrawingResourceUtil
import com.nordador.watchlib.wear.bases.BaseGoogleWearApiManager
import com.nordador.watchmaker.wear.core.android.GoogleWearApiManager

internal class WallpaperSettingViewSetWatchFaceClosure(
    private val view: WallpaperSettingView,
    private val onCompletedInit: () -> Unit
) : () -> Unit {
    override fun invoke() {
        DrawingResourceUtil.instance.run {
            initWeather(view.context) {
                // Without cached weather, fetch it from the wearable data layer before the watch setting
                if (currentWeatherModel == null) {
                    initWeatherByDataLayer(
                        view.context,
                        GoogleWearApiManager.instance as BaseGoogleWearApiManager
                    ) {
                        initWatchSetting(view.context) {
                            // The flag is set before onCompletedInit, so that callback sees the
                            // watch as initialized.
                            view.isInitWatch = true
                            onCompletedInit()
                        }
                    }
                } else {
                    initWatchSetting(view.context) {
                        view.isInitWatch = true
                        onCompletedInit()
                    }
                }
            }
        }
    }
}
