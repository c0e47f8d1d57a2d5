/*
 * Callback that asks the activity to register its weather alarm, passing the activity itself.
 */
package com.nordador.watchmaker.bases

internal class BaseWatchDetailActivityCheckIsShowPermissionGuideCheckToLocationPermissionClosure1x1(private val activity: BaseWatchDetailActivity): () -> Unit {

    override fun invoke() {
        activity.registerWeatherAlarm(activity)
    }
}
