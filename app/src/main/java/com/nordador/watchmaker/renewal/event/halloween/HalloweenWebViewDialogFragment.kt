/*
 * Shows a full-screen dialog containing a WebView that loads the URL stored as pumpkinParameter in
 * HalloweenPreferenceUtil. The WebView never navigates by itself. Links under BASE_URL +
 * "/watches/" open WatchDetailLandingActivity, and any other link goes to an external ACTION_VIEW
 * handler. Page scripts get an "android" bridge whose restore() call requests the reward purchase
 * and shows a success dialog. The progress bar, toolbar title and swipe-to-refresh follow page
 * loading, and the WebView is paused and resumed along with the fragment.
 */
package com.nordador.watchmaker.renewal.event.halloween

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.DialogFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.WatchDetailLandingActivity
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController

class HalloweenWebViewDialogFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has been created, so sizing happens here and both
        // dimensions are set to MATCH_PARENT to fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This layout must contain the toolbar, web_view, progress_bar and swipe_refresh ids that
        // are looked up throughout this class.
        val view = inflater.inflate(R.layout.fragment_band_amazon, container, false)
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.ic_close_black)

            setNavigationOnClickListener {
                dialog?.dismiss()
            }
        }

        super.onCreateView(inflater, container, savedInstanceState)

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<WebView>(R.id.web_view).apply {
            setBackgroundColor(Color.TRANSPARENT)
            // The bridge is added before loadUrl so the first page's scripts can reach it. The
            // cast throws ClassCastException if the host activity is not an AppCompatActivity.
            addJavascriptInterface(AndroidBridge(requireActivity() as AppCompatActivity), "android")

            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            // Compatibility mode lets an HTTPS page load some HTTP subresources.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Page callbacks can arrive after the fragment's view is destroyed. Returning
                    // early avoids the IllegalStateException that requireView would throw.
                    if (this@HalloweenWebViewDialogFragment.view == null) return
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.progress_bar)?.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (this@HalloweenWebViewDialogFragment.view == null) return
                    if (requireView().findViewById<WebView>(R.id.web_view) != null) {
                        // The title is taken only when there is no back history, so the toolbar
                        // shows the landing page's title.
                        if (!requireView().findViewById<WebView>(R.id.web_view).canGoBack()) {
                            requireView().findViewById<Toolbar>(R.id.toolbar)?.title = view?.title
                        }
                    }
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.progress_bar)?.visibility = View.INVISIBLE
                    // Also ends the spinner started by a pull-to-refresh.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isRefreshing = false
                }

                // Watch links open the in-app detail screen; anything else goes to an external app.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val uri = request?.url ?: return super.shouldOverrideUrlLoading(view, request)
                    // Loading is stopped and true is returned on every path below, so the WebView
                    // never loads the clicked URL itself.
                    view?.stopLoading()

                    // Matching is by substring anywhere in the URL. For example, BASE_URL +
                    // "/watches/premium/123" contains "premium", so watchSellId gets "123".
                    // BASE_URL + "/watches/42" passes "42" as watchId.
                    if (uri.toString().indexOf(APIConsts.BASE_URL + "/watches/") >= 0) {
                        if (uri.toString().indexOf("premium") >= 0) {
                            Intent(this@apply.context, WatchDetailLandingActivity::class.java).apply {
                                putExtra("watchSellId", uri.lastPathSegment)
                            }.run {
                                startActivity(this)
                            }
                            return true
                        }
                        Intent(this@apply.context, WatchDetailLandingActivity::class.java).apply {
                            putExtra("watchId", uri.lastPathSegment)
                        }.run {
                            startActivity(this)
                        }
                    } else {
                        try {
                            // The catch covers the case where no installed app can handle the URI.
                            // The error is only printed, and the dialog stays as it is.
                            startActivity(Intent(Intent.ACTION_VIEW, uri))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    return true
                }
            }

            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.progress_bar)?.progress = newProgress
                }
            }

            loadUrl(HalloweenPreferenceUtil.instance(requireContext()).pumpkinParameter)
        }

        // Pull-to-refresh reloads the current page. onPageFinished then clears the refreshing
        // state.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener {
            requireView().findViewById<WebView>(R.id.web_view).reload()
        }
    }

    // Exposed to the page's JavaScript as "android".
    private class AndroidBridge(val activity: AppCompatActivity) {
        @JavascriptInterface
        fun restore() {
            // @JavascriptInterface makes restore callable from page JavaScript, which runs it on
            // the WebView's bridge thread rather than the main thread. The request sends
            // HalloweenManager's reward watch sell id and purchase description.
            MrTimeAPIController.getInstance().requestPurchasePremiumWatch(HalloweenManager.getInstance().rewardWatchSellId, HalloweenManager.getInstance().purchaseDesc)
                .subscribe({
                    // On success the dialog is shown through the activity captured when the bridge
                    // was created, with an empty tag. The error consumer is empty, so a failed
                    // request shows nothing.
                    HalloweenSuccessDialogFragment().show(activity.supportFragmentManager.beginTransaction(), "")
                }, {})
        }
    }

    override fun onResume() {
        super.onResume()

        requireView().findViewById<WebView>(R.id.web_view).onResume()
    }

    override fun onPause() {
        // The WebView is paused before super.onPause. onResume reverses this after super.onResume.
        requireView().findViewById<WebView>(R.id.web_view).onPause()

        super.onPause()
    }
}
