/*
 * Callback that asks the activity to unregister its weather alarm, passing the activity itself.
 */
package com.nordador.watchmaker.bases

internal class BaseWatchDetailActivityCheckIsShowPermissionGuideCheckToLocationPermissionClosure1x2(private val activity: BaseWatchDetailActivity): () -> Unit {

    override fun invoke() {
        activity.unregisterWeatherAlarm(activity)
    }
}
