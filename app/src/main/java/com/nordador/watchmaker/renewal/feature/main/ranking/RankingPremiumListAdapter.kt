/*
 * Shows a paged list of ranked watch sales, one row per item, and reports taps back through the
 * constructor callback. Hidden items show a private placeholder and cannot be tapped. Visible
 * items show a rank taken from the adapter position, a tinted header for the top three and a
 * rank-change indicator. The raw index is shown only to admin accounts. When dbItemCount is set,
 * binding the row at that rank shows an end-of-list toast.
 */
package com.nordador.watchmaker.renewal.feature.main.ranking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.models.watchsells.WatchSellModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.databinding.ListItemRankingBinding
import com.nordador.watchmaker.utils.PreferenceUtil

/**
 * onClick receives the tapped item and its 1-based rank, which is position + 1.
 */
class RankingPremiumListAdapter(private val onClick: (WatchSellModel, Int) -> Unit) : PagingDataAdapter<WatchSellModel, RankingPremiumListAdapter.RankingListViewHolder>(
    DataDifferentiator
) {

    /**
     * Total item count supplied from outside; while it is null the last-item toast never fires,
     * since position + 1 never equals null.
     */
    var dbItemCount : Int? = null

    override fun onBindViewHolder(holder: RankingListViewHolder, position: Int) {
        // getItem can return null for rows not yet loaded; such rows are left as they were last
        // bound.
        val item = getItem(position)

        if (item != null) {

            //private 설정 했을 때
            if (item.isHidden){
                // INVISIBLE rather than GONE keeps the row's layout space while the private label
                // covers it.
                holder.binding.layoutWatchInfo.visibility = View.INVISIBLE
                holder.binding.tvPrivate.visibility = View.VISIBLE
                holder.binding.viewIndexPrivate.visibility = View.VISIBLE
                holder.binding.imgWatch.initDefault()
                // Holders are recycled, so the listener from a previously bound item must be
                // removed here.
                holder.binding.root.setOnClickListener(null)
            }
            else{
                // Each view toggled in the hidden branch is reset here, because a recycled holder
                // may still carry hidden-state visibility.
                holder.binding.layoutWatchInfo.visibility = View.VISIBLE
                holder.binding.tvPrivate.visibility = View.INVISIBLE
                holder.binding.viewIndexPrivate.visibility = View.INVISIBLE
                // The shown rank is the list position, not item.index, which only appears in the
                // admin text below.
                holder.binding.rankNumListItem.text = (position+1).toString()
                holder.binding.itemCardTitle.text = item.title
                holder.binding.itemCardAuthor.text = item.watch?.author?.nickname
                holder.binding.imgWatch.setView(
                    item.watch?.device?.modelName.orEmpty(),
                    item.watch?.device?.modelVariation.orEmpty(),
                    false,
                    item.watch?.images?.preview
                )
                holder.binding.badge.setWatchSellModel(item, false)

                //랭킹에 따른 background color
                when(position+1){
                    // Ranks 1–3 get mint tints from darkest to lightest; every other rank is reset
                    // to transparent so recycled rows lose an earlier tint.
                    1 -> holder.binding.viewBgTop.setBackgroundResource(R.color.tint_mint_700)
                    2 -> holder.binding.viewBgTop.setBackgroundResource(R.color.tint_mint_300)
                    3 -> holder.binding.viewBgTop.setBackgroundResource(R.color.tint_mint_200)
                    else -> holder.binding.viewBgTop.setBackgroundResource(R.color.common_transparent)
                }

                holder.binding.root.setOnClickListener {
                    // The rank is captured at bind time, so it reflects the position when the row
                    // was last bound.
                    onClick(item, position + 1)
                }


                //이전 ranking 데이터가 없으면 ranking 변화 없음과(0) new 표시
                if (item.lastIndex == 0){
                    holder.binding.tvNew.visibility = View.VISIBLE
                    holder.binding.bgRankFlow.setRankingChange(position + 1, 0)
                    holder.binding.tvRealIndex.text = "${item.index}(new)"
                }
                else{
                    //이번 랭킹 인덱스와 이전 랭킹 인덱스를 계산해서 아이콘 표시
                    holder.binding.tvNew.visibility = View.INVISIBLE
                    // Positive means the item moved up: lastIndex 5 and index 2 give 3, shown as
                    // "2(3)".
                    val rankChange = item.lastIndex - item.index
                    holder.binding.bgRankFlow.setRankingChange(position + 1, rankChange)
                    holder.binding.tvRealIndex.text = "${item.index}($rankChange)"
                }

                // The admin check reads the stored app config and account email on every bind.
                if (PreferenceUtil.instance(holder.itemView.context).getAppConfig().main?.isAdminAccount(PreferenceUtil.instance(holder.itemView.context).account?.email) == true) {
                    holder.binding.tvRealIndex.visibility = View.VISIBLE
                } else {
                    holder.binding.tvRealIndex.visibility = View.GONE
                }
            }
            // This check sits outside the hidden/visible branches, so a hidden last row also
            // triggers the toast, and it fires again each time that row is rebound.
            when(position+1){
                dbItemCount -> {
                    // 가장 마지막 아이템일 경우 toast
                    Toast.makeText(holder.itemView.context, R.string.ranking_last_item, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    class RankingListViewHolder(val binding: ListItemRankingBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingListViewHolder {
        return RankingListViewHolder(
            ListItemRankingBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    object DataDifferentiator : DiffUtil.ItemCallback<WatchSellModel>() {

        /**
         * Every pair is reported as different, so each new PagingData submission rebinds all rows
         * instead of matching unchanged ones.
         */
        override fun areItemsTheSame(oldItem: WatchSellModel, newItem: WatchSellModel) = false
        override fun areContentsTheSame(oldItem: WatchSellModel, newItem: WatchSellModel) = false

    }
}
