/*
 * Reads the tag from the intent and closes at once without one. It shows the tag with a leading #
 * and fills a three-column grid from the hashtag request. The first load and each pull-to-refresh
 * run the same request, which replaces the whole list. Every subscription goes into one
 * CompositeDisposable that onDestroy clears.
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
import com.nordador.watchmaker.databinding.ActivityHashtagPremiumWatchBinding
import io.reactivex.disposables.CompositeDisposable

/**
 * The premium watch faces tagged with the "hashtag" extra, three in a row; a "type" extra is
 * passed on to the detail screens, as the other premium lists do.
 */
class HashTagPremiumWatchActivity : BaseActivity() {

    /**
     * Inflated on first access, in setContentView in onCreate.
     */
    private val binding by lazy { ActivityHashtagPremiumWatchBinding.inflate(layoutInflater) }
    private val adapter by lazy { PremiumWatch3RowListAdapter() }
    private val disposables = CompositeDisposable()
    private var hashtag = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Without a tag the screen finishes and returns before any list setup or request.
        hashtag = intent.getStringExtra("hashtag") ?: run {
            finish()
            return
        }
        // For example the tag "watch" shows as "#watch".
        binding.txtHashtag.text = "#$hashtag"
        // Set on the adapter before it is attached, so every row gets it from the start.
        intent.getStringExtra("type")?.let { adapter.setType(it) }

        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { requestWatchList() }
        requestWatchList()
    }

    private fun requestWatchList() {
        binding.progress.visibility = View.VISIBLE
        disposables.add(
            MrTimeAPIController.getInstance().requestHashTagSellingWatch(hashtag)
                .subscribe({ response ->
                    adapter.clearAdapter()
                    // clearAdapter runs just before this, so a refresh replaces the rows instead
                    // of appending duplicates.
                    adapter.putItems(response.watchSells)
                    // The empty message appears only when the response held no watches.
                    binding.viewEmptyMessage.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                    onRequestFinished()
                }, {
                    // On failure the rows already shown stay in place.
                    Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show()
                    onRequestFinished()
                })
        )
    }

    private fun onRequestFinished() {
        // Called on both success and failure, so the spinner and refresh indicator always stop.
        binding.progress.visibility = View.GONE
        binding.refreshLayout.isRefreshing = false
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
