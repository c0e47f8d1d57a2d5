/*
 * Lays out search results as two rows at most: row 0 holds the premium section with headers and
 * see-all buttons, and row 1 holds the free watches. putAllItems loads both lists and the premium
 * total count, and putItems appends only free watches. Each bind builds a new nested
 * SearchPremiumLabelAdapter or SearchNormalWatchAdapter and copies the current list into it, so
 * the nested rows reflect the data at bind time. The see-all buttons call back to the owner
 * through the two constructor lambdas.
 */
package com.nordador.watchmaker.adapters.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.models.watchsells.WatchSellModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.architectures.livemodels.SearchResultWatchListViewModel

/**
 * premiumTitleClick runs on the premium see-all button, and normalTitleClick runs on the free
 * see-all button.
 */
class SearchResultWatchListAdapter(
    private val premiumTitleClick: () -> Unit,
    private val normalTitleClick: () -> Unit
) : RecyclerView.Adapter<SearchResultWatchListAdapter.ViewHolder>() {
    companion object {
        private const val TYPE_PREMIUM = 0
        private const val TYPE_FREE = 1
    }

    /**
     * Server-side total of premium matches, which may exceed watchSellModels.size; it decides
     * whether "see all" is shown.
     */
    private var watchSellAllCount = 0
    val watchSellModels: ArrayList<WatchSellModel> = ArrayList()
    private val watchModels: ArrayList<WatchModel> = ArrayList()

    /**
     * Replaces the count but appends both lists, so a new search should call clearAdapter first.
     */
    fun putAllItems(searchResultModel: SearchResultWatchListViewModel.SearchResultModel) {
        watchSellAllCount = searchResultModel.parseWatchSellResponse.count
        watchSellModels.addAll(searchResultModel.parseWatchSellResponse.watchSells)
        watchModels.addAll(searchResultModel.parseWatchesResponse.watches)

        notifyDataSetChanged()
    }

    /**
     * Adds free watches only, leaving premium data and watchSellAllCount unchanged.
     */
    fun putItems(watchItems: ArrayList<WatchModel>) {
        watchModels.addAll(watchItems)
        notifyDataSetChanged()
    }

    /**
     * watchSellAllCount is left as it is; the next putAllItems overwrites it.
     */
    fun clearAdapter() {
        watchSellModels.clear()
        watchModels.clear()
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Any view type other than TYPE_PREMIUM, which in practice is TYPE_FREE, gets the normal
         * layout.
         */
        val layoutIdRes = when(viewType) {
            TYPE_PREMIUM -> R.layout.list_item_search_result_premium
            else -> R.layout.list_item_search_result_normal
        }

        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutIdRes, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = holder.itemView

        when(getItemViewType(holder.adapterPosition)) {
            TYPE_PREMIUM -> {
                itemView.findViewById<TextView>(R.id.btn_see_all).let {
                    // With a count of 10 the button shows, and with a count of 4 it is hidden,
                    // since only more than four matches warrant it.
                    it.visibility = if(watchSellAllCount > 4) View.VISIBLE else View.GONE
                    it.setOnClickListener {
                        premiumTitleClick()
                    }
                }
                itemView.findViewById<TextView>(R.id.btn_see_all_normal).setOnClickListener {
                    normalTitleClick()
                }
                // The free title is shown here in the premium row, above where row 1 will appear,
                // only if free watches exist.
                itemView.findViewById<TextView>(R.id.txt_title_free).visibility = if(watchModels.size > 0) View.VISIBLE else View.GONE
                // With no premium watches the whole premium block collapses, and only the free
                // title stays in this row.
                if(watchSellModels.isEmpty()) {
                    itemView.findViewById<TextView>(R.id.txt_title_premium).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.btn_see_all).visibility = View.GONE
                    itemView.findViewById<RecyclerView>(R.id.recycler_view_premium).visibility = View.GONE
                } else {
                    itemView.findViewById<TextView>(R.id.txt_title_premium).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.btn_see_all).visibility = if(watchSellAllCount > 4) View.VISIBLE else View.GONE
                    itemView.findViewById<RecyclerView>(R.id.recycler_view_premium).visibility = View.VISIBLE
                    // A new nested adapter is built on each bind and receives its own copy of the
                    // list's elements.
                    itemView.findViewById<RecyclerView>(R.id.recycler_view_premium).adapter = SearchPremiumLabelAdapter().apply {
                        putItems(watchSellModels)
                    }
                }

            }
            TYPE_FREE -> {
                itemView.findViewById<RecyclerView>(R.id.recycler_view_normal).adapter = SearchNormalWatchAdapter().apply {
                    putItems(watchModels)
                }
            }

        }

    }

    override fun getItemCount(): Int {
        // Returns 2 whenever either list has items, so the free row exists even when it is empty,
        // and the premium row exists even without premium watches.
        return if (watchSellModels.isEmpty() && watchModels.isEmpty()) 0 else 2
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is always the premium section, and every other position is the free list.
        return if(position == 0) TYPE_PREMIUM else TYPE_FREE
    }
}
