/*
 * Loads the brands of one designer-market section and shows them in a three-column grid, with the
 * section title from the response as the action bar title. The first load runs in onCreate, and
 * each pull-to-refresh repeats it. A success replaces the adapter's items wholesale. A failure
 * only stops the spinner and shows a toast, so whatever was already shown stays. The one
 * subscription per request is kept in a CompositeDisposable that is cleared in onDestroy.
 */
package com.nordador.watchmaker.renewal.feature.main.designermarket

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.databinding.ActivityDesignerMarketBrandListBinding
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel
import com.bumptech.glide.Glide
import io.reactivex.disposables.CompositeDisposable

/** All brands of a designer-market section (extra "sectionId"), under the section's title; a brand opens its faces. */
class DesignerMarketBrandListActivity : BaseActivity() {

    private val binding by lazy { ActivityDesignerMarketBrandListBinding.inflate(layoutInflater) }
    /**
     * The view model is used here only for its designerMarketRepository.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[BaseViewModel::class.java]
    }
    private val adapter by lazy { DesignerMarketBrandListAdapter(Glide.with(this)) }
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarTop)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.listBrand.layoutManager = GridLayoutManager(this, 3)
        binding.listBrand.adapter = adapter
        // A refresh reissues the same request, because the section comes from the unchanged
        // intent.
        binding.layoutRefresh.setOnRefreshListener { requestBrandList() }
        requestBrandList()
    }

    private fun requestBrandList() {
        val params = mutableMapOf<String, Any>()
        // Without the extra, the request is sent with an empty map.
        intent.getStringExtra("sectionId")?.let { params["sectionId"] = it }
        disposables.add(viewModel.designerMarketRepository.requestDesignerMarketBrandList(params).subscribe({ response ->
            adapter.clearAdapter()
            supportActionBar?.title = response.data?.sectionTitle
            // A null data or list gives an empty grid, and the refresh still ends normally.
            adapter.putItems(response.data?.list.orEmpty())
            binding.layoutRefresh.isRefreshing = false
        }, {
            binding.layoutRefresh.isRefreshing = false
            Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show()
        }))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Clearing drops requests that are still running, so their callbacks no longer reach this
     * activity's views.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
