/*
 * Hosts a BaseWebViewFragment in the activity_webview container, pointed at the editors-pick path
 * under APIConsts.BASE_URL_WEBVIEW. Key presses go to the fragment first.
 */
package com.nordador.watchmaker.activities.navigations.editorspick

import android.os.Bundle
import android.view.KeyEvent
import androidx.core.os.bundleOf
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.renewal.feature.common.BaseWebViewFragment

/** The editors' pick page of the content server's web pages, in the common web view (deep link "editors_pick"). */
class EditorsPickWebViewActivity : BaseActivity() {

    private lateinit var webViewFragment: BaseWebViewFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)

        webViewFragment = BaseWebViewFragment.newInstance(bundleOf("url" to APIConsts.BASE_URL_WEBVIEW + "editors-pick"))
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, webViewFragment)
            .commit()
    }

    /**
     * onKeyDownBack returns null when the fragment does not take the key, and only then does the
     * activity's own handling run. This lets back first navigate back inside the web page.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean =
        webViewFragment.onKeyDownBack(keyCode) ?: super.onKeyDown(keyCode, event)
}
