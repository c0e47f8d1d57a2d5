package com.nordador.watchmaker.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.nordador.watchmaker.utils.CustomUrlUtils

/**
 * The app's web view. Links into the service's own pages (users, watch faces) and
 * "intent://...scheme=http" links open the matching screen or browser instead of loading here.
 */
class MrTimeWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /** For shouldOverrideUrlLoading: true when a screen took the link, false to load it here. */
    fun setBaseUrl(url: String, view: WebView): Boolean =
        CustomUrlUtils.getInstance().startCustomUrl(view.context, url)

    /** The http address inside an intent:// link opens in the browser. */
    fun setUrlScheme(url: String): Boolean =
        CustomUrlUtils.getInstance().startCustomUrl(context, url)
}
