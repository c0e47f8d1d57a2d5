/*
 * Shows one bundle pack fetched by id through the watch-list repository, in a two-column grid
 * backed by RenewalWatchListAdapter. Each load, whether the first or one started by
 * pull-to-refresh, empties and refills the adapter, sets the toolbar title and the empty view, and
 * stops the refresh spinner on success or failure. All requests are held in one
 * CompositeDisposable that onDestroy clears.
 */
package com.nordador.watchmaker.renewal.feature.list

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.databinding.ActivityWatchList2columnBinding
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable

/** A bundle pack (extra "bundleBoxId", from the deep link): its title and the faces it holds, two in a row. */
class BundlePackActivity : BaseActivity() {

    private val binding by lazy { ActivityWatchList2columnBinding.inflate(layoutInflater) }
    /**
     * A plain BaseViewModel is enough here, since only its watchListRepository is used.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[BaseViewModel::class.java]
    }
    private val adapter = RenewalWatchListAdapter()
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarTop)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.watchList.layoutManager = GridLayoutManager(this, 2)
        binding.watchList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { requestBundle() }
        requestBundle()
    }

    /**
     * The id is read again on each refresh, and a missing or empty id closes the screen before any
     * request is sent.
     */
    private fun requestBundle() {
        val bundleBoxId = intent.getStringExtra("bundleBoxId")
        if (bundleBoxId.isNullOrEmpty()) {
            finish()
            return
        }
        // On success the list is cleared first because putItems appends; without that, each
        // refresh would show the faces twice.
        disposables.add(viewModel.watchListRepository.requestBundleBox(bundleBoxId).subscribe({ response ->
            adapter.clearAdapter()
            binding.toolbarTitle.text = response.bundleBox?.title
            // Each sale carries its face; the face keeps its sale so the list marks it premium.
            adapter.putItems(response.bundleBox?.watchSells.orEmpty().mapNotNull { sell -> sell.watch?.also { it.watchSell = sell } })
            // This is checked after putItems, so a pack with no sales, or whose sales all lack a
            // face (dropped by mapNotNull), shows the empty view.
            binding.emptyContent.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            binding.refreshLayout.isRefreshing = false
        }, {
            binding.refreshLayout.isRefreshing = false
            Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show()
        }))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Clearing drops pending requests so their callbacks no longer touch the views of a destroyed
     * screen.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
