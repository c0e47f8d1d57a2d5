/*
 * Logs the step_data_cancel_setup_dialog_continue analytics event each time it is invoked, and
 * ignores its argument.
 */
package com.nordador.watchmaker.renewal.feature.health

import com.nordador.watchmaker.controllers.firebase.FBSendEvent

internal object HealthConnectSettingActivityClickBackClosure1x3 : (Any?) -> Unit
{
    override fun invoke(p1: Any?)
    {
        FBSendEvent.getInstance().sendEvent("step_data_cancel_setup_dialog_continue")
    }
}
