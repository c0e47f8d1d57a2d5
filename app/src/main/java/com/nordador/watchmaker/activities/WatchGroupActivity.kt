/*
 * Loads one group of faces into a three-column grid and puts the group's title in the toolbar. The
 * first load and each pull-to-refresh both go through requestWatchGroup, and both its success and
 * failure paths end in onRequestFinished. Pending calls are held in one CompositeDisposable that
 * is cleared on destroy.
 */
package com.nordador.watchmaker.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.nordador.watchmaker.R
import com.nordador.watchmaker.adapters.recyclerview.WatchListInThreeRowAdapter
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.databinding.ActivityWatchGroupBinding
import io.reactivex.disposables.CompositeDisposable

/** The free watch faces of one group (the "watchgroupId" extra), three in a row, under the group's title. */
class WatchGroupActivity : BaseActivity() {

    private val binding by lazy { ActivityWatchGroupBinding.inflate(layoutInflater) }
    private val adapter by lazy { WatchListInThreeRowAdapter(this) }
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { requestWatchGroup() }
        requestWatchGroup()
    }

    private fun requestWatchGroup() {
        val watchgroupId = intent.getStringExtra("watchgroupId")
        // The id is read again on every refresh, so a missing or empty id closes the screen on the
        // first load or on any later refresh.
        if (watchgroupId.isNullOrEmpty()) {
            finish()
            return
        }
        binding.progress.visibility = View.VISIBLE
        disposables.add(
            MrTimeAPIController.getInstance().requestWatchGroup(watchgroupId)
                .subscribe({ group ->
                    supportActionBar?.title = group.title
                    // The list is cleared before the new watches are added, so a refresh replaces
                    // the grid instead of appending a second copy.
                    adapter.clearAdapter()
                    adapter.putItems(group.watches)
                    onRequestFinished()
                }, {
                    Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show()
                    // On failure, the grid keeps whatever it showed before; only the progress view
                    // and the spinner are reset.
                    onRequestFinished()
                })
        )
    }

    private fun onRequestFinished() {
        binding.progress.visibility = View.GONE
        binding.refreshLayout.isRefreshing = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Clearing disposes every pending request, so no result is delivered to views after the
        // screen is gone.
        disposables.clear()
        super.onDestroy()
    }
}
