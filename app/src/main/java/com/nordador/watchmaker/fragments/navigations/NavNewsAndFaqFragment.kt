/*
 * Shows a notice page or an FAQ page in a MrTimeWebView, picked by an int stored in the fragment's
 * arguments. newInstance writes that int. onActivityCreated reads it, sets up the web view and its
 * link handling, and loads the page. A SwipeRefreshLayout spins while each page loads and reloads
 * the current address when pulled.
 */
package com.nordador.watchmaker.fragments.navigations

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchmaker.R
import com.nordador.watchmaker.views.MrTimeWebView

class NavNewsAndFaqFragment : BaseNavigationFragment() {
    private var type = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notice, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val bundle = arguments
        // No arguments, or no "type" key, both fall back to TYPE_NOTICE.
        type = bundle?.getInt("type", TYPE_NOTICE) ?: TYPE_NOTICE

        val webView = requireView().findViewById<MrTimeWebView>(R.id.webview)
        webView.setBackgroundColor(0)
        webView.settings.javaScriptEnabled = true
        webView.settings.useWideViewPort = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning false lets the web view load the link itself; true means the link was
                // handled here. http and https links outside BASE_URL and BASE_URL_OLD load in
                // place, while links under either go to setBaseUrl, whose result decides.
                return if (url.startsWith("http")) {
                    if (url.startsWith(APIConsts.BASE_URL) || url.startsWith(APIConsts.BASE_URL_OLD)) {
                        webView.setBaseUrl(url, view)
                    } else {
                        false
                    }
                } else if (url.startsWith("intent://") && url.contains("scheme=http")) {
                    webView.setUrlScheme(url)
                } else {
                    view.stopLoading()

                    try {
                        startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }

                    true
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                val layout = this@NavNewsAndFaqFragment.view?.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)

                // Set for every page load, not only pulled refreshes, and cleared in
                // onPageFinished. The null-safe lookup does nothing once the fragment's view is
                // gone.
                layout?.isRefreshing = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                val layout = this@NavNewsAndFaqFragment.view?.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)

                layout?.isRefreshing = false
            }
        }

        val param = "mobile=mobile"
        // FAQ and tutorial share the FAQ page; everything else shows notices.
        webView.loadUrl(
                when (type) {
                    // Any type outside the three constants falls to the notice page.
                    TYPE_FAQ, TYPE_TUTORIAL -> "https://blog.vendor.example/category/faq?$param"
                    else -> "https://blog.vendor.example/category/notice?$param"
                }
        )

        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
                .setOnRefreshListener {
                    val webView = requireView().findViewById<MrTimeWebView>(R.id.webview)
                    // Loading the current url again re-fetches the page on screen, which after
                    // in-view navigation may differ from the first one.
                    webView?.loadUrl(webView.url)
                }
    }

    override fun onBackPressed(): Boolean = true

    companion object {
        const val TYPE_NOTICE = 0
        const val TYPE_FAQ = 1
        const val TYPE_TUTORIAL = 2

        fun newInstance(type: Int): NavNewsAndFaqFragment {
            val fragment = NavNewsAndFaqFragment()
            val bundle = Bundle()
            // Kept in arguments, which the fragment manager restores when the fragment is
            // recreated, so the chosen type survives.
            bundle.putInt("type", type)
            fragment.arguments = bundle

            return fragment
        }
    }
}
