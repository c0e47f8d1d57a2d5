/*
 * Builds a web-based banner advert unless the user's stored preference has turned ads off. The
 * outer class checks that flag and, when ads are shown, creates a full-width AdView and calls
 * initAdView on it. initAdView enables JavaScript, registers an "Android" bridge, fetches the
 * advertising ID off the main thread, then loads inline HTML that runs the partner carousel
 * script. When the page finishes, its scroll width and height are sent back through the bridge,
 * which resizes the view to screen width at the content's aspect ratio. Detaching the view cancels
 * its coroutine scope.
 */
package com.nordador.watchmaker.renewal.feature.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.nordador.watchmaker.renewal.feature.util.getScreenWidthPixels
import com.nordador.watchmaker.utils.PreferenceUtil
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommonCoupangPartners(private val context: Context) {

    fun isRemoveAd(): Boolean {
        return PreferenceUtil.instance(context).isRemoveAd()
    }

    /**
     * Returns null when ads are removed, so callers must handle a missing view before adding it to
     * a layout.
     */
    fun initBannerAd(adId: String) : AdView? {
        if (isRemoveAd()) {
            return null
        }
        return AdView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            initAdView(adId)
        }
    }

    class AdView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : WebView(context, attrs) {
        private val job = SupervisorJob()
        /**
         * Main.immediate lets the HTML load run straight away on the main thread once the IO work
         * resumes; the scope lives until the view is detached.
         */
        private val scope = CoroutineScope(job + Dispatchers.Main.immediate)

        fun initAdView(adId: String) {
            settings.javaScriptEnabled = true

            // These two settings make the page lay out at the view's width and scale down to fit,
            // so the measured scroll size matches what is displayed.
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true

            // The bridge is exposed to page scripts as window.Android, the name the onPageFinished
            // script calls.
            addJavascriptInterface(object {
                @JavascriptInterface
                fun onReceiveSize(width: Float , height: Float) {
                    (context as? Activity)?.runOnUiThread {
                        // Bridge calls arrive off the UI thread, so layout changes are posted to
                        // the Activity; with any other Context nothing is resized. Example: screen
                        // 1080 px, content 320x100 gives 1080*100/320 = 337.5, rounded up to 338.
                        this@AdView.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ceil((context.getScreenWidthPixels() * height / width)).toInt()
                        )
                    }
                }
            }, "Android")

            webViewClient = object : WebViewClient() {
                // Every navigation, such as an ad click, is handed to an external app, and
                // returning true keeps the WebView on the ad page.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val intent = Intent(Intent.ACTION_VIEW, request?.url)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    // If no app can open the link, the exception is caught and the click is still
                    // consumed.
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                }

                // Measures the loaded content and reports its size back through the "Android" interface
                override fun onPageFinished(view: WebView, url: String) {
                    // Height is read only after width returns; both results are JSON text that is
                    // inserted as numbers into the bridge call.
                    evaluateJavascript("(function() { return document.documentElement.scrollWidth; })();") { width ->
                        evaluateJavascript("(function() { return document.documentElement.scrollHeight; })();") { height ->
                            loadUrl("javascript:Android.onReceiveSize($width, $height)")
                        }
                    }
                }
            }

            scope.launch {
                // Fetching the advertising ID blocks, so it runs on IO; any failure yields null,
                // which the template then writes as the text null.
                val deviceId = withContext(Dispatchers.IO) {
                    try {
                        AdvertisingIdClient.getAdvertisingIdInfo(context).id
                    } catch (e: Exception) {
                        null
                    }
                }

                val html =
                    """
                        <html>
                            <head>
                                <meta name="viewport" content="width=device-width, initial-scale=1.0">
                                <style>
                                    html, body {
                                        margin: 0;
                                        padding: 0;
                                        width: 100%;
                                        overflow: hidden;
                                    }
                                </style>
                            </head>
                            <body>
                                <div>
                                    <script src='https://ads-partners.coupang.com/g.js'></script>
                                    <script>
                                        new PartnersCoupang.G({
                                            "id": $adId,
                                            "template":"carousel",
                                            "trackingCode":"YOUR_TRACKING_CODE",
                                            "width":"100%",
                                            "deviceId":"$deviceId",
                                            "isApp": true
                                        });
                                    </script>		
                                </div>
                            </body>
                        </html>
                    """

                loadData(html, "text/html", "UTF8")
            }
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            // Cancelling here stops a pending ID fetch from loading HTML into a view that is no
            // longer attached.
            scope.cancel()
            job.cancel()
        }
    }

}
