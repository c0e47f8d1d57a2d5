package com.nordador.watchmaker.activities

import android.os.Bundle
import android.view.KeyEvent
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.renewal.feature.common.BaseWebViewFragment

/** Shows the page of the "url" extra in the common web view screen (links, events, deep links). */
class WebViewActivity : BaseActivity() {

    private lateinit var webViewFragment: BaseWebViewFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)

        // No arguments: the fragment reads this screen's intent (its String flags, or a link's query).
        webViewFragment = BaseWebViewFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, webViewFragment)
            .commit()
    }

    /** Back goes back in the page's history first; the fragment closes the screen at its start. */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean =
        webViewFragment.onKeyDownBack(keyCode) ?: super.onKeyDown(keyCode, event)
}
