/*
 * Shows three popular-watch lists in a ViewPager whose pages are built in code. Each page is a
 * three-column RecyclerView with its own adapter, and building the page fires the request for that
 * tab's period. The page listener only records the selected position in tabType for others to
 * read. disposables collects every tab's request so onDestroy can cancel them.
 */
package com.nordador.watchmaker.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.adapters.recyclerview.SearchNormalWatchAdapter
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.databinding.ActivityPopularWatchBinding
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * The most popular free watch faces in three tabs: the last 24 hours, the week and the month.
 * Each tab loads its list once, when its page is first made.
 */
class PopularWatchActivity : BaseActivity() {

    private val binding by lazy { ActivityPopularWatchBinding.inflate(layoutInflater) }
    private val disposables = CompositeDisposable()

    /** The tab shown: 0 the last 24 hours, 1 the week, 2 the month (the values FBSendEvent.popularClickWatch reads). */
    var tabType = 0
        /**
         * Written only by the page listener; it starts at 0 to match the first page shown.
         */
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val titles = intArrayOf(R.string.popular_watch_tab_hours, R.string.popular_watch_tab_week, R.string.popular_watch_tab_month)
        binding.viewpager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = titles.size

            // instantiateItem returns the page view itself as the key, so an identity comparison
            // is enough.
            override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

            override fun getPageTitle(position: Int): CharSequence = getString(titles[position])

            // Runs each time the pager builds this position, including when it rebuilds a page it
            // dropped, and each run starts a fresh adapter and a fresh request.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val adapter = SearchNormalWatchAdapter()
                val page = RecyclerView(container.context).apply {
                    layoutManager = GridLayoutManager(context, 3)
                    this.adapter = adapter
                }
                container.addView(page)
                requestPopularWatchList(position, adapter)
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                // The key is the view returned by instantiateItem, so it can be cast and removed
                // directly.
                container.removeView(obj as View)
            }
        }
        binding.tablayout.setupWithViewPager(binding.viewpager)
        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabType = position
            }
        })
    }

    private fun requestPopularWatchList(tab: Int, adapter: SearchNormalWatchAdapter) {
        val api = MrTimeAPIController.getInstance()
        // Position 1 maps to weekly and 2 to monthly; 0, or any other value, falls back to daily.
        val request: Observable<ArrayList<WatchModel>> = when (tab) {
            1 -> api.requestWeeklyPopularWatchList()
            2 -> api.requestMonthlyPopularWatchList()
            else -> api.requestDailyPopularWatchList()
        }
        // The result goes to the adapter of the page that asked, so the tabs can't fill each
        // other's lists.
        disposables.add(request.subscribe({ adapter.putItems(it) }, {
            Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show()
        }))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
