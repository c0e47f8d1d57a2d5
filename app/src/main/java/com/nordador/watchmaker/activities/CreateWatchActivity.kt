/*
 * Sets up a web view with JavaScript and DOM storage on, builds the editor address from the intent
 * extras, and loads it with the signed-in account's instant token as a header. The WebViewClient
 * checks each navigation: the first one into the face pages ends the screen. Any page that
 * finishes loading hides the spinner.
 */
package com.nordador.watchmaker.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.views.FontableToolbar
import com.nordador.watchmaker.views.MrTimeWebView

/**
 * The watch face editor, a page of the service shown in the app's web view: a new face of the
 * kind "createType" (0 analog, 1 digital, 2 digilog), or the face "editWatchId". When the editor
 * has saved, it opens the face's page (BASE_URL/watches/...): the screen then ends with RESULT_OK
 * and that address as "watchUrl".
 */
class CreateWatchActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any use.
     */
    private lateinit var webView: MrTimeWebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_watch)
        setSupportActionBar(findViewById<FontableToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val progress = findViewById<View>(R.id.progress)
        webView = findViewById(R.id.webview)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // A prefix check: for example BASE_URL + "watches/123" ends the screen, while any
                // other address returns false and loads in the view. The editor itself comes from
                // BASE_URL_WEBVIEW, a separate constant.
                if (url.startsWith(APIConsts.BASE_URL + "watches/")) {
                    setResult(Activity.RESULT_OK, Intent().putExtra("watchUrl", url))
                    finish()
                    return true
                }
                return false
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Hidden after the first finished page and never shown again, so later page loads
                // run without a spinner.
                progress.visibility = View.GONE
            }
        }

        val editWatchId = intent.getStringExtra("editWatchId")
        // editWatchId wins: with it only "watchId" is sent; without it "createType" is sent,
        // defaulting to 0, so no extras give ...create?createType=0.
        val page = Uri.parse(APIConsts.BASE_URL_WEBVIEW + "create").buildUpon().apply {
            if (editWatchId != null) appendQueryParameter("watchId", editWatchId)
            else appendQueryParameter("createType", intent.getIntExtra("createType", 0).toString())
            // The flag is appended only when true; otherwise the parameter is left out.
            if (intent.getBooleanExtra("isWff", false)) appendQueryParameter("isWff", "true")
        }.build().toString()
        val headers = HashMap<String, String>()
        // With no account or no instant token, the page loads with no extra header.
        PreferenceUtil.instance(this).getAccount()?.instantToken?.let { headers["X-Instant-Token"] = it }
        webView.loadUrl(page, headers)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up only finishes, with no setResult, so the caller gets RESULT_CANCELED.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
