/*
 * Shows one my page tab as a three-column grid of face previews; the tab type is fixed by the
 * argument the factory methods set. onCreateView wires the grid to the view model's
 * watchListLiveData and then requests the list. Each emission replaces watches, redraws the grid
 * and switches between the empty layout and the list. Tapping a face opens its renewal detail.
 */
package com.nordador.watchmaker.renewal.feature.user

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.databinding.FragmentMypageWatchListBinding
import com.nordador.watchmaker.databinding.ListItemMypageWatchBinding
import com.nordador.watchmaker.renewal.feature.user.MyPageViewModel.Companion.TYPE_LIKE
import com.nordador.watchmaker.renewal.feature.user.MyPageViewModel.Companion.TYPE_MY_DESIGN
import com.nordador.watchmaker.renewal.feature.user.MyPageViewModel.Companion.TYPE_NFT
import com.nordador.watchmaker.renewal.feature.user.MyPageViewModel.Companion.TYPE_PURCHASED
import com.nordador.watchmaker.renewal.feature.user.MyPageViewModel.Companion.TYPE_RECENT
import com.nordador.watchmaker.renewal.feature.user.MyPageViewModel.Companion.TYPE_TICKET_HISTORY
import com.nordador.watchmaker.renewal.feature.watches.RenewalWatchDetailActivity

/** One tab of the my page: the user's liked, designed, recently sent, bought, ticket or NFT faces. */
class MypageWatchListFragment : Fragment() {

    companion object {
        private const val TYPE = "type"

        /**
         * The factories differ only in the type argument. A fragment created without one behaves
         * as the like tab.
         */
        private fun of(type: String) = MypageWatchListFragment().apply { arguments = bundleOf(TYPE to type) }
        fun newLikeWatchFragment() = of(TYPE_LIKE)
        fun newMyDesignWatchFragment() = of(TYPE_MY_DESIGN)
        fun newRecentWatchFragment() = of(TYPE_RECENT)
        fun newPurchasedWatchFragment() = of(TYPE_PURCHASED)
        fun newTicketHistoryWatchFragment() = of(TYPE_TICKET_HISTORY)
        fun newNftWatchFragment() = of(TYPE_NFT)
    }

    private var binding: FragmentMypageWatchListBinding? = null
    private val type: String get() = arguments?.getString(TYPE) ?: TYPE_LIKE
    /**
     * Scoped to this fragment, so each tab has its own view model and LiveData, and tabs never
     * overwrite each other's lists.
     */
    private val viewModel: MyPageViewModel by lazy { ViewModelProvider(this)[MyPageViewModel::class.java] }
    /**
     * The adapter's data, replaced whole on each emission rather than edited in place.
     */
    private var watches: List<WatchModel> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Kept in a field so onDestroyView can drop it, while the observer below uses the local
        // copy.
        val binding = FragmentMypageWatchListBinding.inflate(inflater, container, false).also { binding = it }
        binding.btnMore.visibility = View.GONE
        binding.recyclerWatch.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerWatch.adapter = WatchAdapter()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. An empty
        // list, which the view model also sends when a request fails, shows the empty layout.
        viewModel.watchListLiveData.observe(viewLifecycleOwner) { list ->
            watches = list
            binding.recyclerWatch.adapter?.notifyDataSetChanged()
            binding.layoutWatchEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            binding.layoutNotEmpty.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        }
        getWatchList()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Loads the tab's faces again. */
    fun getWatchList() {
        // Skipped while detached, since the view model's request needs a context. It is public so
        // the hosting page can refresh the tab.
        if (context != null) viewModel.getWatchList(type)
    }

    private inner class WatchAdapter : RecyclerView.Adapter<WatchAdapter.Holder>() {
        inner class Holder(val item: ListItemMypageWatchBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ListItemMypageWatchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val watch = watches[position]
            Glide.with(holder.item.imgWatch).load(watch.images?.preview)
                .placeholder(R.drawable.ic_watch_loading).error(R.drawable.ic_watch_loading)
                .into(holder.item.imgWatch)
            holder.item.iconMotionWatch.visibility = if (watch.isPhotoWatch) View.VISIBLE else View.GONE
            holder.item.imgLock.visibility = if (watch.isPrivate) View.VISIBLE else View.GONE
            /**
             * The ticket mark depends on the tab, not the face, so every face in the
             * ticket-history tab shows it.
             */
            holder.item.imgTicket.visibility = if (type == TYPE_TICKET_HISTORY) View.VISIBLE else View.GONE
            holder.item.imgBadgeEvent.visibility = if (watch.watchSell?.onlyEvent == true) View.VISIBLE else View.GONE
            holder.item.imgBadgeVip.visibility = if (watch.watchSell?.onlySubscription == true) View.VISIBLE else View.GONE
            holder.item.root.setOnClickListener {
                // The detail screen is opened with the face's appId as the "watchId" extra.
                startActivity(Intent(context, RenewalWatchDetailActivity::class.java).putExtra("watchId", watch.appId))
            }
        }

        override fun getItemCount() = watches.size
    }
}
