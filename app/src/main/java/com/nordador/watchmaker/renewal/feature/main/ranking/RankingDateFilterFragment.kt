/*
 * Builds one ranking list from its arguments. newInstance stores the premium flag and the
 * interval, and onViewCreated picks either the free or the premium adapter with its matching
 * paging source. show connects them to a Paging 3 Pager with a page size of 20. Each paging source
 * gets a callback that writes dbItemCount on its adapter. Collection runs in the view's lifecycle
 * scope and so ends with the view, and the binding reference is dropped in onDestroyView.
 */
package com.nordador.watchmaker.renewal.feature.main.ranking

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingDataAdapter
import androidx.paging.PagingSource
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordador.watchmaker.activities.PremiumWatchDetailActivity
import com.nordador.watchmaker.databinding.FragmentRankingDateFilterBinding
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel
import com.nordador.watchmaker.renewal.feature.watches.RenewalWatchDetailActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** One interval's ranking, free or premium, a page of 20 at a time; pulling it down loads it again. */
class RankingDateFilterFragment : Fragment() {

    companion object {
        private const val IS_PREMIUM = "isPremium"
        private const val INTERVAL = "interval"

        fun newInstance(isPremium: Boolean, interval: String) =
            RankingDateFilterFragment().apply { arguments = bundleOf(IS_PREMIUM to isPremium, INTERVAL to interval) }
    }

    /**
     * The binding is nullable so that the view hierarchy is not held after onDestroyView.
     */
    private var binding: FragmentRankingDateFilterBinding? = null
    /**
     * This view model is scoped to this fragment, so each interval's fragment gets its own.
     */
    private val viewModel: BaseViewModel by lazy { ViewModelProvider(this)[BaseViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRankingDateFilterBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing interval falls back to "daily", and a missing premium flag makes getBoolean
        // return false, which gives the free list.
        val interval = arguments?.getString(INTERVAL) ?: "daily"
        val repository = viewModel.rankingRepository
        if (arguments?.getBoolean(IS_PREMIUM) == true) {
            // The click lambda's second parameter is ignored, and only the sell's watchSellId is
            // passed on.
            val adapter = RankingPremiumListAdapter { sell, _ ->
                startActivity(Intent(context, PremiumWatchDetailActivity::class.java).putExtra("watchSellId", sell.watchSellId))
            }
            // Pager calls this factory for every new PagingSource, for example after a refresh, so
            // each source is built fresh with the same interval.
            show(adapter) { RankingPremiumListPagingSource(repository, interval) { adapter.dbItemCount = it } }
        } else {
            val adapter = RankingFreeListAdapter { watch, _ ->
                startActivity(Intent(context, RenewalWatchDetailActivity::class.java).putExtra("watchId", watch.appId))
            }
            // Free watches open the renewal detail screen, using appId as the "watchId" extra.
            show(adapter) { RankingFreeListPagingSource(repository, interval) { adapter.dbItemCount = it } }
        }
    }

    private fun <T : Any> show(adapter: PagingDataAdapter<T, *>, source: () -> PagingSource<Int, T>) {
        // This returns without wiring anything if the view has already been destroyed.
        val binding = binding ?: return
        binding.rvRanking.layoutManager = LinearLayoutManager(context)
        binding.rvRanking.adapter = adapter
        // With the library's defaults, the first load asks for three times pageSize, which is 60
        // rows, and later loads ask for 20.
        val pager = Pager(PagingConfig(pageSize = 20), pagingSourceFactory = source)
        // collectLatest drops work on an older PagingData as soon as a newer one is emitted.
        viewLifecycleOwner.lifecycleScope.launch { pager.flow.collectLatest { adapter.submitData(it) } }
        binding.swipeRefreshLayout.setOnRefreshListener {
            adapter.refresh()
            // The spinner is hidden right away, not when the reload finishes.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
