/*
 * Runs when the web view finishes loading. It shows the page title in the toolbar (empty when
 * none) and stops the pull-to-refresh spinner. Under a BaseActivity it also installs the toolbar
 * as the action bar and hides the wait progress. The toolbar's navigation button finishes the
 * activity.
 */
package com.nordador.watchmaker.renewal.feature.common

import android.webkit.WebView
import com.nordador.watchmaker.bases.BaseActivity
import kotlinx.coroutines.CoroutineScope

internal class OnPageFinishedAction(
    private val fragment: BaseWebViewFragment,
    private val view: WebView?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.toolbar.title = view?.title ?: ""
        fragment.binding.swipeRefresh.isRefreshing = false

        (fragment.activity as? BaseActivity)?.let {
            it.setSupportActionBar(fragment.binding.toolbar)
            it.hideWaitProgress()
        }

        fragment.binding.toolbar.setNavigationOnClickListener {
            fragment.activity?.finish()
        }
    }
}
