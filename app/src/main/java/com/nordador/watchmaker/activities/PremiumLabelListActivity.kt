/*
 * Lists the premium label sections held by PremiumLabelListViewModel. The activity asks the view
 * model to load, and the observed liveData hands each response to HomeListAdapter together with
 * the remove-ad preference. The refresh spinner turns on when a load starts and turns off either
 * in the observer or in the callback handed to getPremiumLabelList.
 */
package com.nordador.watchmaker.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordador.watchmaker.adapters.home.HomeListAdapter
import com.nordador.watchmaker.architectures.livemodels.PremiumLabelListViewModel
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.databinding.ActivityPremiumLabelListBinding
import com.nordador.watchmaker.utils.PreferenceUtil

/** The premium label shop: its sections (/api/premium-section-v2) one under another; pull to reload. */
class PremiumLabelListActivity : BaseActivity() {

    private val binding by lazy { ActivityPremiumLabelListBinding.inflate(layoutInflater) }
    private val adapter by lazy { HomeListAdapter(this) }
    private lateinit var viewModel: PremiumLabelListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { requestPremiumLabelList() }

        // Getting the model from ViewModelProvider ties it to this activity, so it outlives
        // configuration changes.
        viewModel = ViewModelProvider(this).get(PremiumLabelListViewModel::class.java)
        viewModel.liveData.observe(this) { response ->
            binding.refreshLayout.isRefreshing = false
            // A null response only stops the spinner, and the list keeps what it had.
            response?.let { adapter.putItems(it.list, PreferenceUtil.instance(this).isRemoveAd()) }
        }
        requestPremiumLabelList()
    }

    private fun requestPremiumLabelList() {
        binding.refreshLayout.isRefreshing = true
        viewModel.getPremiumLabelList(this) { binding.refreshLayout.isRefreshing = false }
    }

    override fun onResume() {
        super.onResume()
        // The adapter's banner auto-scroll runs only while the screen is resumed, paired with the
        // pause in onPause.
        adapter.resumeAutoScrollMultiBanner()
    }

    override fun onPause() {
        adapter.pauseAutoScrollMultiBanner()
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
