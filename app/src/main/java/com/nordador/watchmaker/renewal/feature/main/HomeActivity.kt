/*
 * The renewal home: a bottom navigation over the tabs whose fragments exist (the web-app home page,
 * the premium label list and my page). Fragments are added once and then shown or hidden, which is
 * why NavPremiumFragmentNew reloads in onHiddenChanged. The "key_nav" extra picks the first tab; the
 * other extras (userId, activeTab, ...) go to the tab fragment as its arguments. Tabs with no
 * fragment here ("nav_ranking", "nav_designer_market") open the home tab. Tapping the
 * selected tab again calls the listener its fragment registered (scroll back to the top).
 */
package com.nordador.watchmaker.renewal.feature.main

import android.os.Bundle
import android.view.KeyEvent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.databinding.ActivityHomeNewBinding
import com.nordador.watchmaker.renewal.feature.common.BaseWebViewFragment
import com.nordador.watchmaker.renewal.feature.main.home.HomeCoachMarkFragment
import com.nordador.watchmaker.renewal.feature.main.premium.NavPremiumFragmentNew
import com.nordador.watchmaker.renewal.feature.user.MyPageFragment
import com.nordador.watchmaker.utils.PreferenceUtil

class HomeActivity : BaseActivity() {

    private lateinit var binding: ActivityHomeNewBinding

    private var onReselectedNavPremium: ((Fragment) -> Unit)? = null
    private var onReselectedNavMyPage: ((Fragment) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.bottomNavView.inflateMenu(R.menu.menu_home_bottom_nav)
        binding.bottomNavView.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            true
        }
        binding.bottomNavView.setOnItemReselectedListener { item ->
            val fragment = supportFragmentManager.findFragmentByTag(item.itemId.toString()) ?: return@setOnItemReselectedListener
            when (item.itemId) {
                R.id.nav_premium -> onReselectedNavPremium?.invoke(fragment)
                R.id.nav_my -> onReselectedNavMyPage?.invoke(fragment)
            }
        }
        binding.bottomNavView.selectedItemId = navIdOf(intent.getStringExtra(KEY_NAV))

        if (!PreferenceUtil.instance(this).isShowCoachMark()) {
            HomeCoachMarkFragment().show(supportFragmentManager, HomeCoachMarkFragment::class.java.simpleName)
        }
    }

    fun setOnReselectedNavPremium(listener: (Fragment) -> Unit) {
        onReselectedNavPremium = listener
    }

    fun setOnReselectedNavMyPage(listener: (Fragment) -> Unit) {
        onReselectedNavMyPage = listener
    }

    /** The web tab handles back itself (page history, the web app's own back handler). */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val web = supportFragmentManager.findFragmentByTag(R.id.nav_home.toString()) as? BaseWebViewFragment
        if (web != null && web.isVisible) {
            web.onKeyDownBack(keyCode)?.let { return it }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun showTab(navId: Int) {
        val tag = navId.toString()
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments
            .filter { it.id == R.id.nav_host_fragment_main && it.tag != tag && !it.isHidden }
            .forEach { transaction.hide(it) }
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            transaction.add(R.id.nav_host_fragment_main, newTabFragment(navId), tag)
        } else {
            transaction.show(fragment)
        }
        transaction.commitNow()
        invalidateOptionsMenu()
    }

    private fun newTabFragment(navId: Int): Fragment = when (navId) {
        R.id.nav_premium -> NavPremiumFragmentNew()
        R.id.nav_my -> MyPageFragment().apply { arguments = intent.extras }
        else -> BaseWebViewFragment.newInstance(
            bundleOf(BaseWebViewFragment.URL to APIConsts.BASE_URL_WEBVIEW, BaseWebViewFragment.IS_WEB_APP_PAGE to true)
        )
    }

    private fun navIdOf(keyNav: String?): Int = when (keyNav) {
        "nav_premium" -> R.id.nav_premium
        "nav_my" -> R.id.nav_my
        else -> R.id.nav_home
    }

    private companion object {
        const val KEY_NAV = "key_nav"
    }
}
