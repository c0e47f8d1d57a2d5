/*
 * The renewal home: a bottom navigation over the tabs whose fragments exist (the web-app home page,
 * the ranking, the premium label list and my page). Fragments are added once and then shown or hidden, which is
 * why NavPremiumFragmentNew reloads in onHiddenChanged. The "key_nav" extra picks the first tab; the
 * other extras (userId, activeTab, ...) go to the tab fragment as its arguments. The tab with no
 * fragment here ("nav_designer_market") opens the home tab. Tapping the
 * selected tab again calls the listener its fragment registered (scroll back to the top).
 * The tab fragments are named the way a navigation graph names its destinations and made by the
 * fragment factory, so this screen (which BaseActivity itself refers to) does not depend on them.
 */
package com.nordador.watchmaker.renewal.feature.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.SchemeLandingActivity
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.databinding.ActivityHomeNewBinding
import com.nordador.watchmaker.renewal.feature.main.home.HomeCoachMarkFragment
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
        // Selecting the item that is already selected (the first one) counts as a reselection.
        val startId = navIdOf(intent.getStringExtra(KEY_NAV))
        if (binding.bottomNavView.selectedItemId == startId) showTab(startId) else binding.bottomNavView.selectedItemId = startId

        // a deep link handed on by the splash goes back to the router, as the WFF main screen does
        intent.getParcelableExtra<Uri>(SchemeLandingActivity.LANDING_URI)?.let { uri ->
            startActivity(Intent(this, SchemeLandingActivity::class.java).putExtra(SchemeLandingActivity.LANDING_URI, uri))
            intent.removeExtra(SchemeLandingActivity.LANDING_URI)
        }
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

    private fun newTabFragment(navId: Int): Fragment {
        val (name, args) = when (navId) {
            R.id.nav_premium -> "$PACKAGE.main.premium.NavPremiumFragmentNew" to null
            R.id.nav_my -> "$PACKAGE.user.MyPageFragment" to intent.extras
            R.id.nav_ranking -> "$PACKAGE.main.ranking.RankingPremiumFreeFragment" to intent.extras
            // BaseWebViewFragment's URL and IS_WEB_APP_PAGE arguments: the web app's home page
            else -> "$PACKAGE.common.BaseWebViewFragment" to bundleOf("url" to APIConsts.BASE_URL_WEBVIEW, "is_web_app_page" to true)
        }
        return supportFragmentManager.fragmentFactory.instantiate(classLoader, name).apply { arguments = args }
    }

    private fun navIdOf(keyNav: String?): Int = when (keyNav) {
        "nav_premium" -> R.id.nav_premium
        "nav_my" -> R.id.nav_my
        "nav_ranking" -> R.id.nav_ranking
        else -> R.id.nav_home
    }

    private companion object {
        const val KEY_NAV = "key_nav"
        const val PACKAGE = "com.nordador.watchmaker.renewal.feature"
    }
}
