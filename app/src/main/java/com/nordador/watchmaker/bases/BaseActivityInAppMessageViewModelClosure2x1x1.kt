/*
 * Wraps an in-app message callback so that the message is shown only once the activity's lifecycle
 * reaches the resumed state.
 */
package com.nordador.watchmaker.bases

import androidx.lifecycle.lifecycleScope
import com.nordador.watchlib.renewal.data.inappmessage.InAppMessageResponse

class BaseActivityInAppMessageViewModelClosure2x1x1(private val activity: BaseActivity) : (InAppMessageResponse) -> Unit {
    override fun invoke(response: InAppMessageResponse) {
        // 화면이 재개된 상태일 때만 인앱메시지를 띄움
        activity.lifecycleScope.launchWhenResumed {
            // launchWhenResumed suspends the block while the activity is paused, so a message that
            // arrives in the background shows up on return.
            activity.showInAppMessage(response)
        }
    }
}
