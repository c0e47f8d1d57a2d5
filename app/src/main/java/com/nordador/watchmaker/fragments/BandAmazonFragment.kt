/*
 * onCreate applies a full-screen style, and onStart stretches the dialog window when there is one.
 * onCreateView wires the close button, the web view's client and pull-to-refresh before loading
 * the page. The binding field is cleared in onDestroyView, and each web view callback goes through
 * it, so page events after the view is gone change nothing.
 */
package com.nordador.watchmaker.fragments

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchmaker.R
import com.nordador.watchmaker.databinding.FragmentBandAmazonBinding

/**
 * The strap (band) store page in a web view, full screen: the "url" argument, else the store's page
 * on the app's web server. Links that leave the page open in an outside app. Shown as a dialog, the
 * close button dismisses it; placed in an activity, it finishes the activity.
 */
class BandAmazonFragment : DialogFragment() {

    private var binding: FragmentBandAmazonBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if called before the dialog is created, hence onCreate rather
        // than onCreateView.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is placed in an activity, so this line then does
        // nothing.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBandAmazonBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_black)
        binding.toolbar.setNavigationOnClickListener {
            if (showsDialog) dismiss() else requireActivity().finish()
        }

        val url = arguments?.getString("url") ?: (APIConsts.BASE_URL_WEBVIEW + "band")
        binding.webView.apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    this@BandAmazonFragment.binding?.progressBar?.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    this@BandAmazonFragment.binding?.let {
                        it.toolbar.title = view?.title
                        it.progressBar.visibility = View.INVISIBLE
                        it.swipeRefresh.isRefreshing = false
                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val uri = request?.url ?: return false
                    // Here url is the start page chosen above, not the link. Only hosts are
                    // compared, so a link to any path on the start host stays in the web view,
                    // while another host, even a subdomain of it, goes outside.
                    if (uri.host == android.net.Uri.parse(url).host) return false
                    try {
                        // If no app handles the link, the exception is caught, yet true is still
                        // returned, so the web view does not open it either.
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
            }
            loadUrl(url)
        }
        binding.swipeRefresh.setOnRefreshListener { binding.webView.reload() }
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
