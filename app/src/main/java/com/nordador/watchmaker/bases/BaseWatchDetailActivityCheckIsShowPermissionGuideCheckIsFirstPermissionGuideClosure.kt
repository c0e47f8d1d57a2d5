/*
 * Callback that clears the first-permission-guide preference flag and then starts the activity's
 * location permission check.
 */
package com.nordador.watchmaker.bases

import com.nordador.watchmaker.utils.PreferenceUtil

internal class BaseWatchDetailActivityCheckIsShowPermissionGuideCheckIsFirstPermissionGuideClosure(private val activity: BaseWatchDetailActivity): () -> Unit {

    override fun invoke() {
        // The check runs inside apply, after the flag-setting call has returned.
        PreferenceUtil.instance(activity.applicationContext).setFirstPermissionGuide(false).apply {
            activity.checkToLocationPermission(activity)
        }
    }
}
