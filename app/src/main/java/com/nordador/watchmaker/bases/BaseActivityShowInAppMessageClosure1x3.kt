/*
 * Handles the negative action of an in-app message by logging a click event only; its argument is
 * ignored and it holds no state.
 */
package com.nordador.watchmaker.bases

import com.nordador.watchmaker.controllers.firebase.FBSendEvent

object BaseActivityShowInAppMessageClosure1x3 : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // 인앱메시지 취소 클릭 이벤트 전송
        FBSendEvent.getInstance().sendEvent(
            "in_app_message_click_negative",
        )
    }
}
