/*
 * Loads one sale group by its id and shows its watch sells in a three-column grid, with the group
 * title in the toolbar. requestPremiumWatchGroup runs at start and on every pull-to-refresh, and
 * it reads the id and the public flag from the intent each time. A success replaces the whole
 * list, and either outcome hides the progress and refresh spinners.
 */
package com.nordador.watchmaker.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.nordador.watchmaker.R
import com.nordador.watchmaker.adapters.recyclerview.PremiumWatch3RowListAdapter
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.databinding.ActivityPremiumWatchGroupBinding
import io.reactivex.disposables.CompositeDisposable

/**
 * The premium watch faces of one sale group (the "watchSellGroupId" extra), three in a row, under the
 * group's title. A group opened from a promotion (with a "promotionResponseCode") is a granted one,
 * asked for as not public.
 */
class PremiumWatchGroupActivity : BaseActivity() {

    private val binding by lazy { ActivityPremiumWatchGroupBinding.inflate(layoutInflater) }
    private val adapter by lazy { PremiumWatch3RowListAdapter() }
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { requestPremiumWatchGroup() }
        requestPremiumWatchGroup()
    }

    private fun requestPremiumWatchGroup() {
        val watchSellGroupId = intent.getStringExtra("watchSellGroupId")
        // Without a group id there is nothing to ask for, so the screen closes at once.
        if (watchSellGroupId.isNullOrEmpty()) {
            finish()
            return
        }
        // Only the extra's presence counts, not its value: any promotionResponseCode makes the
        // request non-public.
        val isPublic = !intent.hasExtra("promotionResponseCode")
        binding.progress.visibility = View.VISIBLE
        disposables.add(
            MrTimeAPIController.getInstance().requestPremiumWatchGroup(watchSellGroupId, isPublic)
                .subscribe({ group ->
                    supportActionBar?.title = group.title
                    // Clearing first makes a refresh replace the list instead of adding a second
                    // copy.
                    adapter.clearAdapter()
                    adapter.putItems(group.watchSells)
                    onRequestFinished()
                }, {
                    Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show()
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
        // Disposing the pending request keeps its callbacks from touching views after the activity
        // is gone.
        disposables.clear()
        super.onDestroy()
    }
}
