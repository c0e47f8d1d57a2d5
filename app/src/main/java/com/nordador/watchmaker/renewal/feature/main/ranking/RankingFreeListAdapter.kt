/*
 * Binds paged WatchModel items into ranking rows. Each bind turns the adapter position into a
 * one-based rank. It hides the details of private watches, tints the top three ranks and shows the
 * rank change. Admin accounts also see the raw index. Clicks send the item and its rank to the
 * onClick callback passed in.
 */
package com.nordador.watchmaker.renewal.feature.main.ranking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.databinding.ListItemRankingBinding
import com.nordador.watchmaker.utils.PreferenceUtil

class RankingFreeListAdapter(
    private val onClick: (item: WatchModel, idx: Int) -> Unit
) : PagingDataAdapter<WatchModel, RankingFreeListAdapter.RankingListViewHolder>(DataDifferentiator) {

    /**
     * Total item count, set from outside. When a bound row's one-based rank equals it, a toast
     * marks the end of the list; null turns the check off.
     */
    var dbItemCount: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingListViewHolder {
        val binding = ListItemRankingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankingListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RankingListViewHolder, position: Int) {
        getItem(position)?.let { item ->
            val remoteWatch = item
            with(holder.binding) {
                // Private rows hide the info and drop the click listener. Each branch sets every
                // visibility, because holders are reused between rows.
                if (remoteWatch.isPrivate) {
                    layoutWatchInfo.visibility = View.INVISIBLE
                    tvPrivate.visibility = View.VISIBLE
                    viewIndexPrivate.visibility = View.VISIBLE
                    imgWatch.initDefault()
                    root.setOnClickListener(null)
                } else {
                    layoutWatchInfo.visibility = View.VISIBLE
                    tvPrivate.visibility = View.INVISIBLE
                    viewIndexPrivate.visibility = View.INVISIBLE
                    rankNumListItem.text = "${position + 1}"
                    itemCardTitle.text = item.appName
                    itemCardAuthor.text = item.author?.nickname
                    imgWatch.setView(item.device.modelName.orEmpty(), item.device.modelVariation.orEmpty(), false, item.images.preview)
                    badge.setWatchModel(item)

                    // Rank is position plus one, so position 0 is rank 1 and gets the darkest tint
                    // below.
                    val ranking = position + 1

                    when (ranking) {
                        1 -> {
                            viewBgTop.setBackgroundResource(R.color.tint_mint_700)
                        }
                        2 -> {
                            viewBgTop.setBackgroundResource(R.color.tint_mint_300)
                        }
                        3 -> {
                            viewBgTop.setBackgroundResource(R.color.tint_mint_200)
                        }
                        else -> {
                            viewBgTop.setBackgroundResource(R.color.common_transparent)
                        }
                    }

                    // Captures the rank rather than the position, so the callback receives the
                    // one-based value.
                    root.setOnClickListener {
                        onClick(item, ranking)
                    }

                    // A lastIndex of 0 marks a new entry. Otherwise gap is lastIndex minus index:
                    // lastIndex 7 and index 4 give 3, which goes with the rank to
                    // setRankingChange.
                    if (item.lastIndex == 0) {
                        tvNew.visibility = View.VISIBLE
                        bgRankFlow.setRankingChange(ranking, 0)
                        tvRealIndex.text = "${item.index}(new)"
                    } else {
                        tvNew.visibility = View.INVISIBLE
                        val gap: Int = item.lastIndex - item.index
                        bgRankFlow.setRankingChange(ranking, gap)
                        tvRealIndex.text = "${item.index}(${gap})"
                    }

                    // 관리자 이상일 경우에만 real index 노출
                    val isAdmin = PreferenceUtil.instance(holder.itemView.context).run { getAppConfig().main?.isAdminAccount(account?.email) ?: false }

                    // Admin status is read from preferences on every bind. For other accounts the
                    // index label is GONE, so it takes no space.
                    if (isAdmin) {
                        tvRealIndex.visibility = View.VISIBLE
                    } else {
                        tvRealIndex.visibility = View.GONE
                    }
                }
            }

            /** fetch limit check and show Toast */
            dbItemCount?.let {
                // With dbItemCount 50, the toast shows when position 49 binds, and again whenever
                // that row is rebound.
                if (position + 1 == dbItemCount) {
                    Toast.makeText(holder.itemView.context, R.string.ranking_last_item, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    class RankingListViewHolder(val binding: ListItemRankingBinding) : RecyclerView.ViewHolder(binding.root)
    
    /**
     * Both callbacks return false, so DiffUtil treats every item as different and changed, and
     * rows are rebound instead of matched.
     */
    object DataDifferentiator :
        DiffUtil.ItemCallback<WatchModel>(){
        
        override fun areItemsTheSame(
            oldItem: WatchModel,
            newItem: WatchModel
        ): Boolean = false
        
        override fun areContentsTheSame(
            oldItem: WatchModel,
            newItem: WatchModel
        ): Boolean = false
    }
}
