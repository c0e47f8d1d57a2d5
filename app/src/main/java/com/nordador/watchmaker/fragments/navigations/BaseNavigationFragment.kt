/*
 * Shared base for navigation fragments: it fades them in and out, reports each subclass's simple
 * class name as the analytics screen once its activity exists, and starts every options menu empty
 * so subclasses show only their own items.
 */
package com.nordador.watchmaker.fragments.navigations

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.fragment.app.Fragment
import androidx.transition.Fade
import com.nordador.watchlib.analytics.GoogleAnalyticsController

abstract class BaseNavigationFragment
    : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fade = Fade()
        enterTransition = fade
        exitTransition = fade
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without this, onCreateOptionsMenu below is never called, so the menu would not be
        // cleared.
        setHasOptionsMenu(true)
        GoogleAnalyticsController.instance
            .setScreenName(javaClass.simpleName)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // 기존 옵션 메뉴를 모두 지워 줌
        menu.clear()
    }

    abstract fun onBackPressed(): Boolean
}
