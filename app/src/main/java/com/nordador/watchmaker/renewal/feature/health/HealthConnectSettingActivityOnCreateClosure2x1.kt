/*
 * A coroutine body that ignores its scope and makes the held activity refresh its permission
 * state.
 */
package com.nordador.watchmaker.renewal.feature.health

import kotlinx.coroutines.CoroutineScope

internal class HealthConnectSettingActivityOnCreateClosure2x1(
    private val activity: HealthConnectSettingActivity
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        activity.updatePermissionState()
    }
}
