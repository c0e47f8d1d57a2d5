/*
 * Handles the positive action of an in-app message: if the message has a link, it logs a click
 * event carrying the URL and opens that link through a view intent.
 */
package com.nordador.watchmaker.bases

import android.content.Intent
import android.net.Uri
import com.nordador.watchlib.renewal.data.inappmessage.InAppMessageResponse
import com.nordador.watchmaker.controllers.firebase.FBSendEvent

class BaseActivityShowInAppMessageClosure1x2(
    private val inAppMessage: InAppMessageResponse,
    private val activity: BaseActivity,
) : (Any?) -> Unit {
    /**
     * The argument is ignored; a null link means no event is logged and no navigation happens.
     */
    override fun invoke(it: Any?) {
        inAppMessage.link?.let { link ->
            // 팝업 링크 클릭 이벤트 전송
            FBSendEvent.getInstance().sendEvent(
                "in_app_message_click_positive",
                hashMapOf(
                    "url" to link
                )
            )

            // startActivity throws ActivityNotFoundException when no installed app can handle the
            // parsed URI.
            activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(link)
            })
        }
    }
}
