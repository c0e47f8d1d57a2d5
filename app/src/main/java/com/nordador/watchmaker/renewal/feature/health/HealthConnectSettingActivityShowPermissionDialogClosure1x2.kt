/*
 * Logs the step_data_reject_dialog_click_close analytics event each time it is invoked, and
 * ignores its argument.
 */
package com.nordador.watchmaker.renewal.feature.health

import com.nordador.watchmaker.controllers.firebase.FBSendEvent

internal object HealthConnectSettingActivityShowPermissionDialogClosure1x2 : (Any?) -> Unit
{
    override fun invoke(p1: Any?)
    {
        FBSendEvent.getInstance().sendEvent("step_data_reject_dialog_click_close")
    }
}
