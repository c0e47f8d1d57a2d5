/*
 * Stand-in for co.ab180.airbridge.Airbridge, the attribution SDK's entry point: the Airbridge SDK
 * (co.ab180:airbridge) is served only from its vendor's repository, which is not reachable here,
 * and it reports to Airbridge's servers. Tracked events go nowhere; a deep link is the data URI of
 * the intent that opened the app.
 */
package co.ab180.airbridge

import android.content.Intent
import android.net.Uri

object Airbridge {

    @JvmStatic
    @JvmOverloads
    fun trackEvent(category: String, action: String? = null, label: String? = null, value: Number? = null) {
    }

    /** Hands the intent's data URI to onSuccess, or a failure when it has none; then onComplete. */
    @JvmStatic
    fun getDeeplink(intent: Intent, callback: AirbridgeCallback<Uri>) {
        val deeplink = intent.data
        if (deeplink != null) {
            callback.onSuccess(deeplink)
        } else {
            callback.onFailure(IllegalArgumentException("The intent carries no deep link"))
        }
        callback.onComplete()
    }

    /** No user is ever set through this stand-in, so there is no user data to drop. */
    @JvmStatic
    fun expireUser() {
    }
}
