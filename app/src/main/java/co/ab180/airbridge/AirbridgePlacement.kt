/*
 * Sends impression and click events for a tracking link through the API service, and on a click
 * opens the link the server returns. The suspend click reads the identifiers, posts the event,
 * tries the deep link and then the web URL, and turns API errors into HttpException. The callback
 * form of click and impression run these calls in GlobalScope coroutines, on the main and IO
 * dispatchers. Incognito calls send a null UUID.
 */
package co.ab180.airbridge

import android.content.Context
import android.content.Intent
import android.net.Uri
import co.ab180.airbridge.internal.Tracker2
import co.ab180.airbridge.internal.device.DeviceInfo
import co.ab180.airbridge.internal.device.UuidProvider
import co.ab180.airbridge.internal.network.ApiService
import co.ab180.airbridge.internal.network.model.ClickResponse
import co.ab180.airbridge.internal.util.ApiException
import co.ab180.airbridge.throwable.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AirbridgePlacement internal constructor(
    private val context: Context,
    private val config: AirbridgeConfig,
    private val apiService: ApiService,
    private val deviceInfo: DeviceInfo,
    private val uuidProvider: UuidProvider,
    private val tracker: Tracker2
) {
    /**
     * The return statements leave openUrl itself, because runCatching is inline. A null or empty
     * url gives false, as does any exception from startActivity, such as no activity handling the
     * URI. FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a Context that is not
     * an Activity.
     */
    private fun openUrl(url: String?): Boolean = runCatching {
        if (url.isNullOrEmpty()) {
            return false
        }

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        context.startActivity(intent)

        return true
    }.getOrDefault(false)

    /**
     * Sends the event type "view" and ignores the response; an API failure propagates to the
     * caller.
     */
    suspend fun _impression(trackingLink: String, incognito: Boolean) {
        val uuid = if (incognito) null else uuidProvider.getUuid()
        val deviceToken = deviceInfo.getDeviceToken()

        apiService.trackEvent(
            trackingLink, uuid, deviceToken, "view", false
        )
    }

    /**
     * Call click API and open deeplink or fallback URL
     */
    @Throws(HttpException::class)
    suspend fun click(trackingLink: String, incognito: Boolean): Boolean {
        // Reading the UUID sits outside the try, so a failure there is not turned into
        // HttpException.
        val uuid = if (incognito) null else uuidProvider.getUuid()

        return try {
            val deviceToken = deviceInfo.getDeviceToken()

            val response: ClickResponse = apiService.trackEvent(
                trackingLink, uuid, deviceToken, "server_to_server_click", false
            )
            // The deep link is tried first, and the web URL only if that fails. For example, a
            // null deepLink with a non-empty webUrl returns true when a browser opens it.
            when {
                openUrl(response.deepLink) -> {
                    // The deep link goes to the tracker only if the response's app name equals the
                    // configured name.
                    if (response.appName == config.name && !response.deepLink.isNullOrEmpty()) {
                        tracker.deepLink = response.deepLink
                    }
                    true
                }
                openUrl(response.webUrl) -> true
                else -> false
            }
        } catch (e: ApiException) {
            // Only ApiException is wrapped, keeping its status code and message; other exceptions
            // propagate unchanged.
            throw HttpException(e.statusCode, e.message, e)
        }
    }

    /**
     * Call click API and open deeplink or fallback URL
     */
    fun click(
        trackingLink: String,
        incognito: Boolean,
        callback: AirbridgeCallback<Boolean>? = null
    ): Job = GlobalScope.launch(Dispatchers.Main) {
        try {
            // onComplete runs only after onSuccess; any failure, including one thrown by a
            // callback, goes to onFailure instead.
            callback?.onSuccess(click(trackingLink, incognito))
            callback?.onComplete()
        } catch (e: Throwable) {
            callback?.onFailure(e)
        }
    }


    /**
     * Failures are dropped by runCatching, so neither the caller nor the returned Job sees an
     * error.
     */
    fun impression(trackingLink: String, incognito: Boolean): Job = GlobalScope.launch(Dispatchers.IO) {
        runCatching {
            _impression(trackingLink, incognito)
        }
    }
}
